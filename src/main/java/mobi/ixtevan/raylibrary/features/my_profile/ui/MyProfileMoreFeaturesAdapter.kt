/*
 * Binds a fixed list of features to rows that show each feature's display name and icon. An icon
 * is tinted with a color from AppConfig only when a color entry exists for that feature's name.
 * Tapping a row opens its feature through FeatureActionHelper, using the activity passed in.
 */
package mobi.ixtevan.raylibrary.features.my_profile.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.databinding.ItemFeatureMoreBinding
import mobi.ixtevan.raylibrary.`object`.Feature
import mobi.ixtevan.raylibrary.utils.features.FeatureActionHelper
import mobi.ixtevan.raylibrary.utils.features.FeaturesHandler

class MyProfileMoreFeaturesAdapter(
    private val features: List<Feature>,
    private val activity:FragmentActivity
) : RecyclerView.Adapter<MyProfileMoreFeaturesAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemFeatureMoreBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFeatureMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val feature = features[position]
        holder.binding.featureNameText.setText(feature.displayName)
        // The icon is set from the feature's filled SVG URL, with an icon from FeaturesHandler
        // given as the fallback.
        holder.binding.featureImage.setGlideSvgImageUrlOrFallback(feature.svgIconFilledWithDomainPriority,
            FeaturesHandler.getFeatureIcon(feature))
        // The tint is set only when the map exists and holds an entry for feature.name; otherwise
        // this code leaves the tint unchanged.
        AppConfig.featuresIconColorConfigurationMap?.let {
            val featureConfig = it[feature.name]
            featureConfig?.let {
                // Color.parseColor throws IllegalArgumentException if colorHex is not a color
                // string it can parse.
                holder.binding.featureImage.imageTintList = ColorStateList.valueOf(Color.parseColor(it.colorHex))
            }
        }

        holder.binding.root.setOnClickListener {
            FeatureActionHelper.openFeature(activity, feature)
        }
    }

    override fun getItemCount(): Int {
        return features.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is reused only for the same position and
        // never carries another feature's tint.
        return position
    }
}
