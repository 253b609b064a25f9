/*
 * Binds highlight cards into slider pages, each showing a title and an image that opens a zoomable
 * view when tapped. Cards linked to a feature show only a view button that asks HighLightsActivity
 * to open that feature. Other cards show their description with links made tappable, plus their
 * attachments, with downloads routed through downloadingInterface. The context given to the
 * constructor must be a HighLightsActivity, since both branches cast it.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.ImageZoomInOutActivity;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentsView;
import mobi.ixtevan.raylibrary.features.highlights.HighLightsActivity;
import mobi.ixtevan.raylibrary.object.Card;
import mobi.ixtevan.raylibrary.utils.DownloadingInterface;
import mobi.ixtevan.raylibrary.utils.html.HtmlUtils;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public class HighlightsAdapter extends RecyclerView.Adapter<HighlightsAdapter.ViewHolder> {

    private Context context;
    private List<Card> cards;
    private DownloadingInterface downloadingInterface;

    public HighlightsAdapter(Context context, List<Card> objects, DownloadingInterface downloadingInterface) {
        this.context = context;
        cards = objects;
        this.downloadingInterface = downloadingInterface;
    }

    @NonNull
    @Override
    public HighlightsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_highlight, parent, false);
        return new HighlightsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HighlightsAdapter.ViewHolder holder, int position) {
        Card card = cards.get(position);

        String cardImageUrl = card.getImageUrl();
        // Falls back to the place_holder drawable; the zoom listener below reuses the same URL.
        ImageHandler.loadImageScaleDown(cardImageUrl, R.drawable.place_holder, holder.cardImageView);

        holder.titleTextView.setText(card.getTitle());

        holder.cardImageView.setOnClickListener(v -> ImageZoomInOutActivity.openImage(context, R.string.highlight, cardImageUrl));

        // A non-zero feature id selects the button branch; zero means a plain card with
        // description and attachments.
        if(card.getFeatureId() != 0) {
            holder.descriptionTextView.setVisibility(View.GONE);
            holder.viewButton.setVisibility(View.VISIBLE);
            holder.viewButton.setOnClickListener(view ->((HighLightsActivity)context).openFeature(card));
        } else {
            holder.viewButton.setVisibility(View.GONE);
            // Converts the description text so any links in it become tappable.
            HtmlUtils.convertTextToHyperlink(holder.descriptionTextView, card.getDescription());
            holder.attachmentsView.setAttachments((HighLightsActivity) context, card.getAttachments(), false, downloadingInterface);
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder tied to its own card, so the hidden
        // description or button of one card is not carried into another.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private FFButton viewButton;
        private CustomImageView cardImageView;
        private FFTextView titleTextView , descriptionTextView;
        private AttachmentsView attachmentsView;

        public ViewHolder(final View itemView) {
            super(itemView);
            cardImageView = itemView.findViewById(R.id.imageView_highlights);
            titleTextView = itemView.findViewById(R.id.textView_title);
            descriptionTextView = itemView.findViewById(R.id.textView_description);
            viewButton = itemView.findViewById(R.id.view_button);
            attachmentsView = itemView.findViewById(R.id.attachmentsView);
        }
    }
}
