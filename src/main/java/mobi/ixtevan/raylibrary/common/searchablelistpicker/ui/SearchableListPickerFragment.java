/*
 * Full-screen picker that lists SearchablePickerItem rows, filters them from the toolbar search
 * bar and returns the chosen item through CallBack before going back. The list and callback given
 * to newInstance live only in fields. onViewCreated copies them into a
 * SearchableListPickerViewModel, and when the fragment is recreated with empty fields it reads
 * them back from there. Search text goes to the adapter's Filter; a tap or clearing the search
 * ends the picker.
 */
package mobi.ixtevan.raylibrary.common.searchablelistpicker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.common.searchablelistpicker.model.SearchablePickerItem;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.databinding.FragmentSearchableListPickerBinding;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class SearchableListPickerFragment extends BaseFragment implements SearchBar.Callback, SearchableListPickerAdapter.CallBack {
    private FragmentSearchableListPickerBinding binding;
    private SearchableListPickerViewModel viewModel;
    private SearchableListPickerAdapter adapter;
    /**
     * Starts empty so that the first non-empty query always filters.
     */
    private String lastSearchedValue = "";
    private List<? extends SearchablePickerItem> itemsList;
    private CallBack callBack;

    /**
     * Arguments are kept in plain fields, not a Bundle; the ViewModel copy made in onViewCreated
     * is what lets them outlive recreation.
     */
    public static SearchableListPickerFragment newInstance(List<? extends SearchablePickerItem> itemsList, CallBack callBack) {
        SearchableListPickerFragment fragment = new SearchableListPickerFragment();
        fragment.itemsList = itemsList;
        fragment.callBack = callBack;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchableListPickerBinding.inflate(inflater,container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(SearchableListPickerViewModel.class);
        // A null list means the fragment was rebuilt without newInstance's fields, so both values
        // come from the ViewModel, which is kept across configuration changes.
        if (itemsList == null) {
            itemsList = viewModel.getItemsList();
            callBack = viewModel.getCallBack();
        } else {
            viewModel.setItemsList(itemsList);
            viewModel.setCallBack(callBack);
        }
        toolbar.setupSearchAsSecondaryButton(this, true);
        toolbar.getSearchBar().show();

        // Built from the ViewModel in both branches, so it sees the same list either way.
        adapter = new SearchableListPickerAdapter(viewModel.getItemsList(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                requireContext(), layoutManager.getOrientation()
        );
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the destroyed view hierarchy is not held past onDestroyView.
        binding = null;
    }

    @Override
    public void onSearchForText(String searchString) {
        // The compare ignores case: after "ab", typing "AB" does not filter again, which gives the
        // same result because the filter lowercases anyway.
        if (!searchString.equalsIgnoreCase(lastSearchedValue)) {
            lastSearchedValue = searchString;
            if (adapter != null) {
                adapter.getFilter().filter(searchString);
            }
        }
    }

    @Override
    public void onSearchCleared() {
        // Clearing the search counts as picking nothing: the callback receives null and the picker
        // closes.
        onItemSelected(null);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig("", RayToolbar.Type.SUB, true);
    }

    @Override
    public void onItemSelected(SearchablePickerItem selectedItem) {
        // The callback is read from the ViewModel so that it is still found after recreation; a
        // selection made before onViewCreated is dropped.
        if (viewModel != null && viewModel.getCallBack() != null) {
            viewModel.getCallBack().onPickerItemSelected(selectedItem);
        }
        // Runs even when no callback exists, so the picker always closes after a choice.
        onBackPressed();
    }

    public interface CallBack {
        void onPickerItemSelected(SearchablePickerItem selectedItem);
    }
}
