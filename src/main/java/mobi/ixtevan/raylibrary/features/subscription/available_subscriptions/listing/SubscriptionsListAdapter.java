/*
 * Binds subscription bundles to large item cards: each row shows the bundle's lowest model price,
 * title, description and image, and forwards a tap to the listener. There is a single view type,
 * so every row uses the same binding-backed ViewHolder. The constructor keeps the given bundle
 * list by reference.
 */
package mobi.ixtevan.raylibrary.features.subscription.available_subscriptions.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionBundle;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionPrice;
import mobi.ixtevan.raylibrary.databinding.ItemSubscriptionBundleLargeBinding;
import mobi.ixtevan.raylibrary.features.subscription.common.listing.SubscriptionCategoryBundlesAdapter;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;

public class SubscriptionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // VARIABLES
    private Context context;
    private ArrayList<SubscriptionBundle> arrayBundles;
    private boolean hasMax;
    private LayoutInflater inflater;
    private SubscriptionCategoryBundlesAdapter.OnCallbackListener listener;

    public SubscriptionsListAdapter(Context context, ArrayList<SubscriptionBundle> bundles, SubscriptionCategoryBundlesAdapter.OnCallbackListener listener) {
        this.arrayBundles = bundles;
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        hasMax = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated with the parent but not attached, because RecyclerView attaches item views
        // itself.
        ItemSubscriptionBundleLargeBinding binding = ItemSubscriptionBundleLargeBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ItemSubscriptionBundleLargeBinding binding = viewHolder.binding;
        SubscriptionBundle subscriptionBundle = arrayBundles.get(position);
        // A null entry still takes up a position but is left unbound.
        if (subscriptionBundle == null) return;
        // Set price
        SubscriptionPrice subscriptionPrice = subscriptionBundle.getLowestModelPrice();
        if (subscriptionPrice != null) {
            binding.llPrice.setVisibility(View.VISIBLE);
            String currency = subscriptionPrice.getCurrency().toUpperCase();
            String valueString;
            if (subscriptionPrice.getValue() == 0) {
                valueString = context.getString(R.string.free).toUpperCase();
            } else {
                valueString = currency + " " + subscriptionPrice.getValue();
            }
            binding.tvPrice.setText(valueString);
        } else {
            binding.llPrice.setVisibility(View.GONE);
        }
        // Set title and description
        binding.tvTitle.setText(subscriptionBundle.getTitle());
        binding.tvDescription.setText(subscriptionBundle.getDescription());
        // Load image
        ImageHandler.loadImage(subscriptionBundle.getImageUri(), R.drawable.place_holder, binding.ivImage);
        // The listener is set again on each bind, so it captures the bundle now at this position;
        // a null listener makes taps do nothing.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) listener.onBundleSelected(subscriptionBundle);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which covers a missing "sub_bundle" argument in the hosting
        // fragment.
        return arrayBundles != null ? arrayBundles.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the generated binding so onBindViewHolder can reach the row's views without
         * lookups.
         */
        private ItemSubscriptionBundleLargeBinding binding;

        ViewHolder(ItemSubscriptionBundleLargeBinding itemSubscriptionBundleLargeBinding) {
            super(itemSubscriptionBundleLargeBinding.getRoot());
            binding = itemSubscriptionBundleLargeBinding;
        }
    }
}
