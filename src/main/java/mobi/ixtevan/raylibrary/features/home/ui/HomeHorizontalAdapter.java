/*
 * Binds feature tiles for the three-column home grid. Each tile shows the feature's display name
 * and icon, takes its card background and any icon tint from AppConfig, and opens the feature on
 * tap. The list is used exactly as passed in, so any filtering happens before the adapter gets it.
 */
package mobi.ixtevan.raylibrary.features.home.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.appconfiguration.model.FeatureConfiguration;
import mobi.ixtevan.raylibrary.databinding.ItemHomeHorizontalBinding;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.features.FeatureActionHelper;
import mobi.ixtevan.raylibrary.utils.features.FeaturesHandler;

public class HomeHorizontalAdapter extends RecyclerView.Adapter<HomeHorizontalAdapter.ViewHolder> {

	private FragmentActivity activity;
	private List<Feature> features;

	public HomeHorizontalAdapter(List<Feature> features, FragmentActivity activity) {
		this.features = features;
		this.activity = activity;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Context context = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);

		return new ViewHolder(ItemHomeHorizontalBinding.inflate(inflater, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int position) {
		Feature feature = features.get(position);
		ItemHomeHorizontalBinding binding = viewHolder.binding;

		binding.textViewCardViewName.setText(feature.getDisplayName());
		// The SVG icon URL is tried first, and the FeaturesHandler icon is the fallback.
		binding.imageViewCardView.setGlideSvgImageUrlOrFallback(feature.getSvgIconFilledWithDomainPriority(), FeaturesHandler.getFeatureIcon(feature));

		// GRAY and TRANSPARENT override the card colour; any other setting keeps the layout's own
		// background.
		switch (AppConfig.homeFeatureCardBackground) {
			case GRAY:
				binding.cardView.setCardBackgroundColor(binding.getRoot().getResources().getColor(R.color.color_neutral_background));
				break;
			case TRANSPARENT:
				binding.cardView.setCardBackgroundColor(ColorStateList.valueOf(Color.TRANSPARENT));
				break;
			default:
				break;
		}

		// Changing feature color according to config
		if (AppConfig.featuresIconColorConfigurationMap != null) {
			// Tints are looked up by feature name, and a feature with no entry keeps its untinted
			// icon. The hex value must be in a form Color.parseColor accepts, such as #RRGGBB.
			FeatureConfiguration featureConfiguration = AppConfig.featuresIconColorConfigurationMap.get(feature.getName());
			if (featureConfiguration != null)
				binding.imageViewCardView.setImageTintList(ColorStateList.valueOf(Color.parseColor(featureConfiguration.getColorHex())));
		}

		// Taps open the feature directly, with no bottom-tab check; HomeFragment has already
		// filtered out bottom-tab features.
		binding.getRoot().setOnClickListener(v -> FeatureActionHelper.openFeature(activity, feature));
	}

	@Override
	public int getItemCount() {
		return features.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Each position reports its own view type, so RecyclerView reuses a holder only for the
		// same position.
		return position;
	}

	static class ViewHolder extends RecyclerView.ViewHolder {

		private ItemHomeHorizontalBinding binding;

		public ViewHolder(ItemHomeHorizontalBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
