/*
 * Shows a list of Entitlement objects with one EntitlementItemView per row. The rows are built in
 * code rather than inflated from a layout, and each one is stretched to the parent's width.
 */
package mobi.ixtevan.raylibrary.leave_request.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.ixtevan.raylibrary.leave_request.custom_view.EntitlementItemView;
import mobi.ixtevan.raylibrary.object.Entitlement;

public class EntitlementRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is kept by reference, so changes the caller makes appear once the adapter is
     * notified.
     */
    private List<Entitlement> entitlements;

    public EntitlementRequestAdapter(List<Entitlement> entitlements) {
        this.entitlements = entitlements;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EntitlementItemView entitlementItemView = new EntitlementItemView(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        entitlementItemView.setLayoutParams(layoutParams);
        return new ViewHolder(entitlementItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Entitlement entitlement = entitlements.get(position);
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.entitlementView.setEntitlement(entitlement, true);
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView's default returns 0 for every position, so all rows share one view type and
        // one kind of holder.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return entitlements.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private EntitlementItemView entitlementView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // itemView must be an EntitlementItemView, which is what onCreateViewHolder builds.
            entitlementView = (EntitlementItemView) itemView;
        }
    }
}
