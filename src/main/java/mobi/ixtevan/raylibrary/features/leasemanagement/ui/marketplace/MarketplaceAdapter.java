/*
 * Shows marketplace units in a RecyclerView, optionally followed by one loader row that stands for
 * the next page. The backing list holds MarketplaceUnit objects and at most one ListLoaderItem,
 * always at the end, and each position's view type is decided by instanceof. Binding the loader
 * row tells the callback the user reached the bottom, so the owner fetches more and passes the
 * page to addToList, which swaps out the old loader. setList replaces everything.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderItem;
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder;
import mobi.ixtevan.raylibrary.databinding.ItemMarketplaceUnitBinding;
import mobi.ixtevan.raylibrary.features.cards.objects.Attachment;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.MarketplaceUnit;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;

public class MarketplaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    interface Callback {
        void onPropertyClicked(MarketplaceUnit unit);

        void onScrolledToBottom();
    }

    private static final int TYPE_LOADER = 1;
    private static final int TYPE_UNIT = 2;

    private final Callback callback;
    /**
     * Typed as Object so unit rows and the loader marker share one list, whose indexes are the
     * adapter positions.
     */
    private final List<Object> units = new ArrayList<>();

    public MarketplaceAdapter(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADER) {
            return new ListLoaderViewHolder(inflater.inflate(R.layout.item_loader, parent, false));
        } else {
            return new ViewHolder(ItemMarketplaceUnitBinding.inflate(inflater, parent, false));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The loader is bound when it scrolls into view, which is the paging trigger; it can fire
        // again if the row is rebound before the next page replaces it.
        if (getItemViewType(position) == TYPE_LOADER) {
            if (callback != null)
                callback.onScrolledToBottom();
        } else {
            MarketplaceUnit unit = (MarketplaceUnit) units.get(position);
            ItemMarketplaceUnitBinding binding = ((ViewHolder) holder).binding;
            Attachment image = null;
            // Picks the unit's first image, else its building's first image, else none.
            if (unit.getImages() != null && !unit.getImages().isEmpty())
                image = unit.getImages().get(0);
            else if (unit.getBuilding() != null && unit.getBuilding().getImages() != null && !unit.getBuilding().getImages().isEmpty())
                image = unit.getBuilding().getImages().get(0);

            // Setting the placeholder explicitly keeps a recycled row from showing the previous
            // unit's picture.
            if (image != null)
                ImageHandler.loadImage(image.getMediaUrl(), R.drawable.place_holder, binding.unitImage);
            else
                binding.unitImage.setImageResource(R.drawable.place_holder);

            binding.unitName.setText(unit.getName());

            // Example: monthly 500, daily 20 and currency EUR give "500 EUR / month | 20 EUR /
            // day" using the month and day strings; only daily gives "20 EUR / day"; neither
            // leaves price empty and hides the row.
            String price = "";
            if (unit.getMonthlyPrice() != null)
                price = unit.getMonthlyPrice() + " " + unit.getCurrency() + " / " + binding.getRoot().getContext().getString(R.string.month);

            if (unit.getDailyPrice() != null){
                if (!TextUtils.isEmpty(price))
                    price += " | ";

                price += unit.getDailyPrice() + " " + unit.getCurrency() + " / " + binding.getRoot().getContext().getString(R.string.day);
            }

            if (!TextUtils.isEmpty(price)) {
                binding.unitPrice.setText(price);
                binding.unitPrice.setVisibility(View.VISIBLE);
            } else
                binding.unitPrice.setVisibility(View.GONE);

            // The listener is set on each bind so that a recycled row opens the unit it now shows.
            if (callback != null)
                binding.getRoot().setOnClickListener(v -> callback.onPropertyClicked(unit));
        }
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a MarketplaceUnit, which here means the ListLoaderItem, is treated
        // as the loader row.
        return units.get(position) instanceof MarketplaceUnit ? TYPE_UNIT : TYPE_LOADER;
    }

    public void setList(List<MarketplaceUnit> list, boolean showLoader) {
        units.clear();
        units.addAll(list);

        if (showLoader)
            units.add(new ListLoaderItem());

        notifyDataSetChanged();
    }

    public void addToList(List<MarketplaceUnit> list, boolean showLoader) {
        // Example: 10 units plus a loader (size 11) remove the loader at position 10; adding 10
        // units with more to come gives size 21 and notifyItemRangeInserted(10, 11).
        int loaderPosition = units.size() - 1;
        if (units.get(loaderPosition) instanceof ListLoaderItem) {
            units.remove(loaderPosition);
            notifyItemRemoved(loaderPosition);
        }

        int start = units.size();
        units.addAll(list);

        if (showLoader)
            units.add(new ListLoaderItem());

        // Inserts the rows added after the last unit: the new units and, with more pages, the
        // loader.
        notifyItemRangeInserted(start, units.size() - start);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemMarketplaceUnitBinding binding;

        public ViewHolder(ItemMarketplaceUnitBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
