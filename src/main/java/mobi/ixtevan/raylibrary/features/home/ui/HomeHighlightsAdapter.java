/*
 * Shows home highlight cards in a RecyclerView, loading each card's image and routing taps. A card
 * tied to a feature id either selects that feature's bottom tab or opens the feature. A card
 * without one opens HighLightsActivity on all cards at the tapped position.
 */
package mobi.ixtevan.raylibrary.features.home.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler;
import mobi.ixtevan.raylibrary.databinding.ItemHomeHighlightBinding;
import mobi.ixtevan.raylibrary.features.highlights.HighLightsActivity;
import mobi.ixtevan.raylibrary.object.Card;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.features.FeatureActionHelper;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;

public class HomeHighlightsAdapter extends RecyclerView.Adapter<HomeHighlightsAdapter.ViewHolder> {

	private List<Card> cards;
	private FragmentActivity activity;

	public HomeHighlightsAdapter(FragmentActivity activity, List<Card> cards) {
		this.activity = activity;
		this.cards = cards;
	}

	public HomeHighlightsAdapter(FragmentActivity activity, List<Card> cards, boolean fromHomeScreen) {
		this.activity = activity;
		this.cards = cards;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Context context = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);

		return new ViewHolder(ItemHomeHighlightBinding.inflate(inflater, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int position) {
		ItemHomeHighlightBinding binding = viewHolder.binding;

		Card card = cards.get(position);

		// The placeholder drawable shows until the image at the card's URL has loaded.
		ImageHandler.loadImageScaleDown(card.getImageUrl(), R.drawable.place_holder, binding.image);

		binding.getRoot().setOnClickListener(v -> {
			// Zero marks a card with no feature. For featureId 12, the feature is looked up in the
			// active domain, and if it is a bottom tab, its tab is selected instead of opening the
			// feature. A lookup that finds nothing makes the tap do nothing.
			if (card.getFeatureId() != 0) {
				Domain activeDomain = DomainManager.getActiveDomain();
				Feature feature = activeDomain.getFeatureByID(String.valueOf(card.getFeatureId()));

				if (feature != null) {
					if (BottomTabsHandler.get().hasFeature(feature)) {
						MainActivity.selectBottomTab(BottomTabsHandler.get().getFeatureIndex(feature));
					} else
						FeatureActionHelper.openFeature(activity, feature);
				}
			} else {
				Intent intent = new Intent(activity, HighLightsActivity.class);
				// A new ArrayList of every card is sent with the tapped position, so the activity
				// opens on that card. Its result goes back to the host activity under
				// HighlightRequestCode.
				intent.putExtra(HighLightsActivity.ARG_CARDS, new ArrayList<>(cards));
				intent.putExtra(HighLightsActivity.ARG_SELECTED_CARD_POSITION, position);
				activity.startActivityForResult(intent, HighLightsActivity.HighlightRequestCode);
			}
		});
	}

	@Override
	public int getItemCount() {
		return cards.size();
	}

	/**
	 * Keeps the inflated binding so that binding a row needs no further view lookups.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {
		private ItemHomeHighlightBinding binding;

		public ViewHolder(ItemHomeHighlightBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
