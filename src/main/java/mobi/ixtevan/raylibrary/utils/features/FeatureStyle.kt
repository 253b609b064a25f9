/*
 * Pairs a display name with a drawable resource id.
 */
package mobi.ixtevan.raylibrary.utils.features

import androidx.annotation.DrawableRes

data class FeatureStyle(val name: String, @DrawableRes val icon: Int)
