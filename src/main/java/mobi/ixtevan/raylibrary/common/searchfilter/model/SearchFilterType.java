/*
 * Integer codes for the kinds of search filter; the filter screen picks an input view for each
 * filter by these values.
 */
package mobi.ixtevan.raylibrary.common.searchfilter.model;

public class SearchFilterType {

    public static final int NUMBER = 1;
    public static final int STRING = 2;
    public static final int BOOLEAN = 3;
    public static final int SELECTION = 4;

    private SearchFilterType() {
    }
}
