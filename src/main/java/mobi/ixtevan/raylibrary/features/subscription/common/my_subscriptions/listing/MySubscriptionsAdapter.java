/*
 * Renders the subscription list in a RecyclerView, reading every item and the item count from the
 * presenter rather than holding a list of its own, so the presenter's data must change before the
 * adapter is notified. Each position's view type comes from the item's own type: 1 produces a
 * loader row and any other value a subscription card. Only view type 0 is bound. The card shows
 * titles, a date, a state badge and an invalid-payment warning, and a tap forwards the row's
 * details to the callback listener. The archived flag, fixed at construction, changes the date
 * label and hides the state badge.
 */
package mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionCategory;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.MySubscriptionsContract;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.listing.items.MySubscriptionDetailItem;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.listing.items.MySubscriptionListItem;
import mobi.ixtevan.raylibrary.utils.StatusUtils;
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter;

public class MySubscriptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OnCallbackListener listener;
    private MySubscriptionsContract.Presenter presenter;
    private LayoutInflater inflater;
    /**
     * Fixed for the life of the adapter: when true, every card labels its date as expired and
     * hides the state badge.
     */
    private boolean isArchived;

    public MySubscriptionsAdapter(Context context,
                                  MySubscriptionsContract.Presenter presenter,
                                  boolean isArchived,
                                  OnCallbackListener listener) {
        this.context = context;
        this.presenter = presenter;
        this.listener = listener;
        this.isArchived = isArchived;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Delegates to the presenter, which owns the list; callers treat a null result as view type 0
     * or a hidden card.
     */
    private MySubscriptionListItem getItemAt(int position) {
        return presenter.getListItemAtPosition(position);
    }

    @Override
    public int getItemViewType(int position) {
        MySubscriptionListItem listItem = getItemAt(position);
        // A missing item falls back to view type 0, so onBindViewHolder then finds null again and
        // hides the card.
        return listItem != null ? listItem.getType() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 1 selects the loader layout; every other type, including the 0 fallback, gets a
        // subscription card.
        if (viewType != 1) {
            View view = inflater.inflate(R.layout.item_my_subscription, parent, false);
            return new SubscriptionViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_loader, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loader rows and any type other than 0 get no binding.
        if (holder.getItemViewType() == 0) {
            SubscriptionViewHolder vh = (SubscriptionViewHolder) holder;
            // The cast relies on a type-0 position holding a MySubscriptionDetailItem.
            MySubscriptionDetailItem item = (MySubscriptionDetailItem) getItemAt(position);
            if (item == null) {
                // Holders are recycled and may still be visible from an earlier bind, so a missing
                // item explicitly hides the card.
                vh.vMySubscription.setVisibility(View.GONE);
                return;
            }
            SubscriptionDetails details = item.getDetails();
            if (details == null) {
                vh.vMySubscription.setVisibility(View.GONE);
                return;
            }
            // Restores visibility in case an earlier bind of this recycled holder hid it.
            vh.vMySubscription.setVisibility(View.VISIBLE);
            fillTitles(vh, details.getBundleTitle(), details.getCategory(), details.getModelTitle());
            boolean isAutoRenewable = details.isAutoRenewable();
            fillDateField(vh, details.getNextBillingDateTimestamp(), isAutoRenewable);
            fillSubscriptionState(vh, details.getSubscriptionState(), isAutoRenewable);
            warnPaymentMethod(vh, details.isInvalidPaymentMethod());
            // The listener is replaced on every bind, so a recycled card reports the details of
            // its current position, not a previous one.
            vh.vMySubscription.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSubscriptionSelected(details);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return presenter.getListItemsCount();
    }

    private void fillTitles(SubscriptionViewHolder holder,
                            String bundleTitle,
                            SubscriptionCategory category,
                            String modelTitle) {
        // Each field is set to VISIBLE or GONE on both paths because recycled holders keep the
        // visibility from their last bind.
        if (bundleTitle != null) {
            holder.tvBundleTitle.setVisibility(View.VISIBLE);
            holder.tvBundleTitle.setText(bundleTitle);
        } else {
            holder.tvBundleTitle.setVisibility(View.GONE);
        }
        // The category line shows only when both the category and its name are non-null.
        if (category != null) {
            String categoryName = category.getName();
            if (categoryName != null) {
                holder.tvCategoryTitle.setVisibility(View.VISIBLE);
                holder.tvCategoryTitle.setText(categoryName);
            } else {
                holder.tvCategoryTitle.setVisibility(View.GONE);
            }
        } else {
            holder.tvCategoryTitle.setVisibility(View.GONE);
        }
        if (modelTitle != null) {
            holder.tvModelTitle.setVisibility(View.VISIBLE);
            holder.tvModelTitle.setText(modelTitle);
        } else {
            holder.tvModelTitle.setVisibility(View.GONE);
        }
    }

    private void warnPaymentMethod(SubscriptionViewHolder holder, boolean isInvalidPayment) {
        if (isInvalidPayment) {
            holder.tvInvalid.setVisibility(View.VISIBLE);
        } else {
            holder.tvInvalid.setVisibility(View.GONE);
        }
    }

    private void fillDateField(SubscriptionViewHolder holder, long dateTimestamp, boolean isAutoRenewable) {
        // A zero timestamp means no date, so both the label and the date are hidden.
        if (dateTimestamp != 0) {
            holder.tvEndCycle.setVisibility(View.VISIBLE);
            holder.tvEndCycleDate.setVisibility(View.VISIBLE);
            String title;
            // The archived check comes first: for example, an archived, auto-renewable
            // subscription still reads as expired in the danger color.
            if (isArchived) {
                title = getString(R.string.expired_on) + ":";
                holder.tvEndCycleDate.setTextColor(StatusUtils.getColorFromContext(StatusUtils.Color.DANGER));
            } else if (isAutoRenewable) {
                title = getString(R.string.renews_on) + ":";
                // Setting the theme's colorOnSurface clears a danger color left on this holder by
                // an earlier bind.
                holder.tvEndCycleDate.setTextColor(MaterialColors.getColor(holder.tvEndCycleDate, R.attr.colorOnSurface));
            } else {
                title = getString(R.string.expires_on) + ":";
                holder.tvEndCycleDate.setTextColor(StatusUtils.getColorFromContext(StatusUtils.Color.DANGER));
            }
            holder.tvEndCycle.setText(title);
            // The millisecond timestamp is turned into display text by StringDateConverter.
            String date = StringDateConverter.getDateFromMillis((dateTimestamp));
            holder.tvEndCycleDate.setText(date);
        } else {
            holder.tvEndCycle.setVisibility(View.GONE);
            holder.tvEndCycleDate.setVisibility(View.GONE);
        }
    }

    private void fillSubscriptionState(SubscriptionViewHolder holder,
                                       SubscriptionDetails.SubscriptionState state,
                                       boolean isAutoRenewable) {
        // Archived cards never show a state badge, whatever the state.
        if (isArchived) {
            holder.tvState.setVisibility(View.GONE);
        } else {
            holder.tvState.setVisibility(View.VISIBLE);
            switch (state) {
                case POSTED:
                    holder.tvState.setText(R.string.pending_payment);
                    holder.tvState.setTextColor(StatusUtils.getColorFromContext(StatusUtils.Color.PENDING));
                    break;
                case SUBSCRIBED:
                    // SUBSCRIBED reads as subscribed when the subscription auto-renews and as
                    // active otherwise; both use the success color.
                    if (isAutoRenewable) {
                        holder.tvState.setText(R.string.subscribed);
                    } else {
                        holder.tvState.setText(R.string.active);
                    }
                    holder.tvState.setTextColor(StatusUtils.getColorFromContext(StatusUtils.Color.SUCCESS));
                    break;
                case UNSUBSCRIBED:
                    holder.tvState.setText(R.string.unsubscribed);
                    holder.tvState.setTextColor(StatusUtils.getColorFromContext(StatusUtils.Color.DANGER));
                    break;
                case FAILED:
                    holder.tvState.setText(R.string.failed);
                    holder.tvState.setTextColor(StatusUtils.getColorFromContext(StatusUtils.Color.DANGER));
                    break;
            }
        }
    }

    /**
     * Resolves a string resource through the context passed to the constructor.
     */
    private String getString(int resource) {
        return context.getResources().getString(resource);
    }

    /**
     * Looks up the card's views once per inflation, so each bind reuses them instead of searching
     * again.
     */
    static class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        private View vMySubscription;
        private TextView tvCategoryTitle;
        private TextView tvBundleTitle;
        private TextView tvModelTitle;
        private TextView tvState;
        private TextView tvInvalid;
        private TextView tvEndCycle;
        private TextView tvEndCycleDate;

        SubscriptionViewHolder(View view) {
            super(view);
            tvCategoryTitle = view.findViewById(R.id.tvCategoryTitle);
            vMySubscription = view.findViewById(R.id.vMySubscription);
            tvState = view.findViewById(R.id.tvState);
            tvInvalid = view.findViewById(R.id.tvInvalid);
            tvBundleTitle = view.findViewById(R.id.tvBundleTitle);
            tvModelTitle = view.findViewById(R.id.tvModelTitle);
            tvEndCycle = view.findViewById(R.id.tvEndCycle);
            tvEndCycleDate = view.findViewById(R.id.tvEndCycleDate);
        }
    }

    /**
     * Holds a loader row, which has nothing to bind.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the SubscriptionDetails of a tapped card; the adapter skips the call when no
     * listener was given.
     */
    public interface OnCallbackListener {
        void onSubscriptionSelected(SubscriptionDetails subscriptionDetails);
    }
}
