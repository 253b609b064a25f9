package mobi.ixtevan.raylibrary.common.searchfilter.model;

import java.io.Serializable;
import java.util.List;

/**
 * One filter a list screen offers (sent by the server with the list, e.g. the marketplace's
 * filters map): its key, the label shown, its type (SearchFilterType), the value currently
 * applied, the options of a selection filter, and the filter it depends on (shown only while that
 * filter's selection equals boundTo's value).
 */
public class SearchFilter implements Serializable {

    private String key;
    private String displayValue;
    private int type;
    private String value;
    private List<SearchFilterValue> values;
    private BoundTo boundTo;

    public String getKey() {
        return key;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<SearchFilterValue> getValues() {
        return values;
    }

    public BoundTo getBoundTo() {
        return boundTo;
    }

    /**
     * The filter (by key) and its selection that make this filter visible.
     */
    public static class BoundTo implements Serializable {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
