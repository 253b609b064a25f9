/*
 * Shows subscription bundles as large cards in a RecyclerView and can cap how many are shown. Each
 * card gets the bundle's title and image. When the bundle reports a lowest model price, the card
 * also gets a price tag. Tapping a card passes that bundle to the callback listener. getItemCount
 * sets how many positions RecyclerView binds, so the cap also keeps onBindViewHolder from reaching
 * bundles past it.
 */
package mobi.ixtevan.raylibrary.features.subscription.common.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionBundle;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionPrice;
import mobi.ixtevan.raylibrary.databinding.ItemSubscriptionBundleLargeBinding;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;

public class SubscriptionCategoryBundlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the bundle whose card was tapped.
     */
    public interface OnCallbackListener {
        void onBundleSelected(SubscriptionBundle bundle);
    }

    private Context context;
    private LayoutInflater inflater;

    private OnCallbackListener listener;

    private ArrayList<SubscriptionBundle> arrayBundles;
    /**
     * Read only when hasMax is true. The three-argument constructor leaves it at 0 and sets hasMax
     * false, so no cap applies there.
     */
    private int maxBundles;
    private boolean hasMax;

    /**
     * Capped variant: for example, 7 bundles with maxBundles 3 shows 3 cards.
     */
    public SubscriptionCategoryBundlesAdapter(Context context, ArrayList<SubscriptionBundle> arrayBundles, int maxBundles, OnCallbackListener listener) {
        this.arrayBundles = arrayBundles;
        this.maxBundles = maxBundles;
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        hasMax = true;
    }

    public SubscriptionCategoryBundlesAdapter(Context context, ArrayList<SubscriptionBundle> arrayBundles, OnCallbackListener listener) {
        this.arrayBundles = arrayBundles;
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        hasMax = false;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so cards take the parent's theme.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(ItemSubscriptionBundleLargeBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemSubscriptionBundleLargeBinding binding = ((ViewHolder) holder).binding;

        // Positions stay below the item count, so get() stays within the list. A null entry leaves
        // the recycled view with whatever it showed before.
        final SubscriptionBundle bundle = arrayBundles.get(position);
        if (bundle == null) {
            return;
        }
        SubscriptionPrice lowestModelPrice = bundle.getLowestModelPrice();

        // A price of exactly 0.0 shows the upper-cased free string. Otherwise the upper-cased
        // currency and the value are shown, so "usd" with 4.99 gives "USD 4.99".
        if (lowestModelPrice != null) {
            binding.tag.setVisibility(View.VISIBLE);

            String currency = lowestModelPrice.getCurrency().toUpperCase();
            String priceText = lowestModelPrice.getValue() == 0.0 ? context.getString(R.string.free).toUpperCase() : currency + " " + lowestModelPrice.getValue();
            binding.tvPrice.setText(priceText);
        }
        else{
            // Without a lowest price the whole tag is hidden.
            binding.tag.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(bundle.getTitle());
        ImageHandler.loadImage(bundle.getImageUri(), R.drawable.place_holder, binding.ivImage);

        // The lambda captures this position's bundle. A null listener turns the tap into a no-op.
        binding.getRoot().setOnClickListener(view -> {
            if (listener != null) {
                listener.onBundleSelected(bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero. With a cap the count is min(size, max): 10 bundles with max
        // 4 gives 4, and 2 bundles with max 4 gives 2.
        int size = 0;
        if (hasMax) {
            if (arrayBundles != null) {
                size = Math.min(arrayBundles.size(), maxBundles);
            }
        }
        else{
            if (arrayBundles != null) {
                size = arrayBundles.size();
            }
        }

        return size;
    }

    /**
     * Keeps the generated binding so views are reached without lookups. It is only created in
     * onCreateViewHolder, which is what makes the cast in onBindViewHolder hold.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSubscriptionBundleLargeBinding binding;

        ViewHolder(ItemSubscriptionBundleLargeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
