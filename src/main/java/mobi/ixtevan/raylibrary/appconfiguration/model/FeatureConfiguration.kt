/*
 * Wraps one required colorHex string; no format is checked here.
 */
package mobi.ixtevan.raylibrary.appconfiguration.model

data class FeatureConfiguration(
    val colorHex: String,
)
