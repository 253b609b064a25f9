/*
 * Holds an optional background string and a mutable HashMap of feature settings keyed by string.
 */
package mobi.ixtevan.raylibrary.appconfiguration.model

data class AppHomeConfiguration(val homeFeatureCardBackground: String? = null,
                                val featuresConfiguration: HashMap<String, FeatureConfiguration>? = null)
