/*
 * Binds each focal group to an inflated card that shows its name and reports taps.
 * onCreateViewHolder inflates item_subscription_focal_group into a GroupViewHolder.
 * onBindViewHolder then fills that holder's name text and sets a click handler on its card. The
 * handler passes the bound group to OnAdapterListener.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_focal_groups.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionFocalGroup;

public class SubscriptionFocalGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This field keeps the caller's list reference rather than a copy, so it reflects the caller's
     * list.
     */
    private ArrayList<SubscriptionFocalGroup> focalGroups;
    private LayoutInflater inflater;
    private OnAdapterListener listener;

    public SubscriptionFocalGroupAdapter(Context context, ArrayList<SubscriptionFocalGroup> focalGroups, OnAdapterListener listener) {
        this.focalGroups = focalGroups;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_subscription_focal_group, parent, false);
        return new GroupViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder ignores viewType and only ever builds
        // GroupViewHolder.
        GroupViewHolder groupViewHolder = ((GroupViewHolder) holder);
        SubscriptionFocalGroup subscriptionFocalGroup = focalGroups.get(i);

        groupViewHolder.tvGroupName.setText(subscriptionFocalGroup.getGroupName());
        // Each bind replaces the card's earlier click handler. Recycled cards therefore report the
        // group last bound to them, not the one they showed first.
        groupViewHolder.cvGroup.setOnClickListener(v -> {
            if (listener != null)
                listener.onGroupSelected(subscriptionFocalGroup);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return focalGroups == null ? 0 : focalGroups.size();
    }

    public interface OnAdapterListener {

        void onGroupSelected(SubscriptionFocalGroup subscriptionFocalGroup);
    }

    /**
     * Looks up the card and name views once per inflated item so that binds can reuse them.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder {

        private CardView cvGroup;
        private TextView tvGroupName;

        GroupViewHolder(@NonNull View itemView) {
            super(itemView);

            cvGroup = itemView.findViewById(R.id.cvGroup);
            tvGroupName = itemView.findViewById(R.id.tvGroupName);
        }
    }
}
