/*
 * Shows a list of Feature objects as cards in a RecyclerView, each card inflated from
 * ItemHomeVerticalBinding and bound from the feature plus app-wide AppConfig settings.
 * onBindViewHolder sets the name and icon, picks the card background and an optional icon tint
 * from AppConfig, and wires a click that records the feature in S.prefs and then opens it through
 * FeatureActionHelper with the host fragment's activity. The list is stored as the reference the
 * caller passed, so binding reads whatever that list holds at bind time.
 */
package mobi.ixtevan.raylibrary.features.home.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.appconfiguration.model.FeatureConfiguration;
import mobi.ixtevan.raylibrary.databinding.ItemHomeVerticalBinding;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.features.FeatureActionHelper;
import mobi.ixtevan.raylibrary.utils.features.FeaturesHandler;

public class HomeVerticalAdapter extends RecyclerView.Adapter<HomeVerticalAdapter.ViewHolder> {

    private List<Feature> features;
    /**
     * Used only when a card is clicked, to get the activity that opens the feature.
     */
    private HomeFragment homeFragment;

    public HomeVerticalAdapter(List<Feature> features, HomeFragment context) {
        this.features = features;
        this.homeFragment = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemHomeVerticalBinding binding;

        ViewHolder(ItemHomeVerticalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public HomeVerticalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(ItemHomeVerticalBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        var feature = features.get(position);
        var binding = holder.binding;

        binding.textViewCardViewName.setText(feature.getDisplayName());
        // Passes the feature's SVG icon URL together with a fallback icon chosen by
        // FeaturesHandler for the same feature.
        binding.imageViewCardView.setGlideSvgImageUrlOrFallback(feature.getSvgIconFilledWithDomainPriority(),
                FeaturesHandler.getFeatureIcon(feature));

        // The background comes from one app-wide setting, so every card in the list gets the same
        // color; a value outside these two cases leaves the background as inflated.
        switch (AppConfig.homeFeatureCardBackground) {
            case TRANSPARENT -> binding.cardView.setCardBackgroundColor(ColorStateList.valueOf(Color.TRANSPARENT));
            case GRAY -> binding.cardView.setCardBackgroundColor(binding.getRoot().getResources().getColor(R.color.color_neutral_background));
        }

        // The tint is looked up by the feature's name; with no map or no entry for that name, no
        // tint is set here. colorHex must be a string Color.parseColor accepts, such as "#FF0000",
        // otherwise it throws IllegalArgumentException.
        var featuresIconColorConfigurationMap = AppConfig.featuresIconColorConfigurationMap;
        if (featuresIconColorConfigurationMap != null) {
            FeatureConfiguration featureConfiguration = featuresIconColorConfigurationMap.get(feature.getName());
            if (featureConfiguration != null) {
                binding.imageViewCardView.setImageTintList(ColorStateList.valueOf(Color.parseColor(featureConfiguration.getColorHex())));
            }
        }

        // The usage record is stored before the feature is opened.
        binding.getRoot().setOnClickListener(l -> {
            S.prefs.setUsabilityFeatures(feature);
            FeatureActionHelper.openFeature(homeFragment.getActivity(), feature);
        });
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    @Override
    public int getItemViewType(int position){
        return position;
    }
}
