/*
 * Holds the picker's item list and result callback in a ViewModel, so the fragment can recover
 * them after recreation; these are plain fields with no observation.
 */
package mobi.ixtevan.raylibrary.common.searchablelistpicker.ui;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.common.searchablelistpicker.model.SearchablePickerItem;

public class SearchableListPickerViewModel extends ViewModel {
    /**
     * Defaults to an empty list, so the getter returns non-null until a null is set.
     */
    private List<? extends SearchablePickerItem> itemsList = new ArrayList<>();
    private SearchableListPickerFragment.CallBack callBack;

    public SearchableListPickerViewModel() {
    }

    public SearchableListPickerFragment.CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(SearchableListPickerFragment.CallBack callBack) {
        this.callBack = callBack;
    }

    public List<? extends SearchablePickerItem> getItemsList() {
        return itemsList;
    }

    public void setItemsList(List<? extends SearchablePickerItem> itemsList) {
        this.itemsList = itemsList;
    }
}
