/*
 * RecyclerView adapter for the searchable picker: it keeps a full list and a filtered view of it,
 * renders each title and reports taps through CallBack. The Filter lowercases the query and keeps
 * the items whose lowercased title contains it. publishResults then swaps the filtered list in and
 * redraws. Binding and counting always read the filtered list, so positions refer to the current
 * search result.
 */
package mobi.ixtevan.raylibrary.common.searchablelistpicker.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.common.searchablelistpicker.model.SearchablePickerItem;
import mobi.ixtevan.raylibrary.databinding.ItemSearchableListPickerBinding;
import mobi.ixtevan.raylibrary.utils.ThrottledClickListener;

public class SearchableListPickerAdapter extends RecyclerView.Adapter<SearchableListPickerAdapter.ViewHolder> implements Filterable {
    /**
     * Master copy that every search runs against; it is never replaced, only cleared and refilled
     * by setList.
     */
    private final List<SearchablePickerItem> itemsList = new ArrayList<>();
    private final CallBack callback;
    /**
     * What is displayed. It may point at the caller's list, the master copy or a filter result, so
     * it must not be modified in place.
     */
    private List <? extends SearchablePickerItem> itemsListFiltered;

    public SearchableListPickerAdapter(List<? extends SearchablePickerItem> list, CallBack callback) {
        this.itemsList.addAll(list);
        this.callback = callback;
        // Until the first filter runs, rows come from the list passed in, not from the copy above.
        itemsListFiltered = list;
    }

    public void setList(List<SearchablePickerItem> itemsList) {
        this.itemsList.clear();
        this.itemsList.addAll(itemsList);
        // Shows every item again, discarding any active filter result.
        itemsListFiltered = this.itemsList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSearchableListPickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Looked up in the filtered list, so the item matches the row shown even while a search is
        // active.
        SearchablePickerItem item = itemsListFiltered.get(position);
        ItemSearchableListPickerBinding binding = holder.binding;

        holder.binding.title.setText(item.getTitle());
        if (callback != null) {
            // The listener closes over this item, and rebinding a recycled holder replaces it, so
            // a tap reports the row's current item.
            binding.getRoot().setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick(View v) {
                    callback.onItemSelected(item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null-guarded so that an adapter with no list yet reports zero rows.
        return itemsListFiltered != null ? itemsListFiltered.size() : 0;
    }



    @Override
    public Filter getFilter() {
        return filter;
    }

    private Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Lowercasing both sides makes the match case-insensitive: query "Pa" matches title
            // "Spain" because "spain" contains "pa". Android runs performFiltering on a worker
            // thread.
            String charString = charSequence.toString().toLowerCase();
            List<SearchablePickerItem> filteredList = new ArrayList<>();

            if (charString.isEmpty()) {
                // An empty query returns the master list itself, restoring all items.
                filteredList = itemsList;
            } else {
                for (SearchablePickerItem item : itemsList) {
                    if (item.getTitle().toLowerCase().contains(charString)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the UI thread, where the displayed list may be swapped and the adapter
            // notified.
            itemsListFiltered = (List<SearchablePickerItem>) filterResults.values;
            notifyDataSetChanged();
        }
    };

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSearchableListPickerBinding binding;

        public ViewHolder(ItemSearchableListPickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface CallBack {
        void onItemSelected(SearchablePickerItem item);
    }
}
