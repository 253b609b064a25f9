/*
 * Contract for picker rows: getTitle supplies both the shown text and the search target.
 */
package mobi.ixtevan.raylibrary.common.searchablelistpicker.model;

public interface SearchablePickerItem {
    String getTitle();
}
