package mobi.ixtevan.raylibrary.common.searchfilter.model;

import java.io.Serializable;

/**
 * One option of a selection filter: the value sent back when it is picked and the label shown.
 */
public class SearchFilterValue implements Serializable {

    private String value;
    private String displayValue;

    public String getValue() {
        return value;
    }

    public String getDisplayValue() {
        return displayValue;
    }
}
