/*
 * Binds a list of Deal objects into RecyclerView rows inflated from item_deal. onCreateViewHolder
 * inflates a row, and its ViewHolder looks up the three views once. onBindViewHolder then fills
 * those views for the given position and attaches a click listener, which starts
 * DealDetailsActivity from the context passed to the constructor.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.DealDetailsActivity;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.object.Deal;
import mobi.ixtevan.rayui.FFTextView;

/**
 * Lists the deals of one category: thumbnail, title and merchant; a tap opens the deal's details
 * with the whole deal as the "deal" extra, as the banner pager does.
 */
public class DealsAdapter extends RecyclerView.Adapter<DealsAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Never null after construction, so getItemCount and onBindViewHolder need no null check; the
     * caller's list is kept by reference, so its changes show once the adapter is notified.
     */
    private final ArrayList<Deal> deals;

    /**
     * A null list is shown as an empty one.
     */
    public DealsAdapter(Context context, ArrayList<Deal> deals) {
        this.mContext = context;
        this.deals = deals != null ? deals : new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's root params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Deal deal = deals.get(position);

        holder.thumbnailImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The thumbnail is preferred; deals without one show their banner image.
        String image = deal.getImageThumbnail() != null && !deal.getImageThumbnail().isEmpty()
                ? deal.getImageThumbnail() : deal.getImageUrl();
        holder.thumbnailImageView.setImageUrlScaleDown(image, R.drawable.item_news_banners_placeholder);
        holder.titleTextView.setText(deal.getTitle());
        holder.descriptionTextView.setText(deal.getMerchant());

        // The listener is replaced on each bind and captures this position's deal, so a recycled
        // row opens the deal it now shows rather than an earlier one.
        holder.itemView.setOnClickListener(v -> {
            Intent dealIntent = new Intent(mContext, DealDetailsActivity.class);
            // putExtra only accepts the whole Deal if it is Parcelable or Serializable; the
            // details screen must read it back under the same "deal" key.
            dealIntent.putExtra("deal", deal);
            mContext.startActivity(dealIntent);
        });
    }

    @Override
    public int getItemCount() {
        // Zero for an empty or null input list, since the constructor replaced null with an empty
        // list.
        return deals.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final CustomImageView thumbnailImageView;
        private final FFTextView titleTextView;
        private final FFTextView descriptionTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a row does no view searches.
            thumbnailImageView = itemView.findViewById(R.id.imageView_thumbnail);
            titleTextView = itemView.findViewById(R.id.textView_title);
            descriptionTextView = itemView.findViewById(R.id.textView_description);
        }
    }
}
