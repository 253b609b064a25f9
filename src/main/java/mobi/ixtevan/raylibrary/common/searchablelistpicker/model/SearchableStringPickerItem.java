package mobi.ixtevan.raylibrary.common.searchablelistpicker.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker item that is just its text, e.g. a country name with its flag and ISO code.
 */
public class SearchableStringPickerItem implements SearchablePickerItem {

    private final String title;

    public SearchableStringPickerItem(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * One item per string, in the same order.
     */
    public static List<SearchablePickerItem> toList(List<String> titles) {
        List<SearchablePickerItem> items = new ArrayList<>(titles.size());
        for (String title : titles) {
            items.add(new SearchableStringPickerItem(title));
        }
        return items;
    }

    @Override
    public String toString() {
        return title;
    }
}
