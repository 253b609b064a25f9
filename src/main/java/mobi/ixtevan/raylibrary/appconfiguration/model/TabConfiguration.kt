/*
 * Immutable tab settings where only index and feature are required and the rest default to null or
 * false.
 */
package mobi.ixtevan.raylibrary.appconfiguration.model

data class TabConfiguration(
    val index: Int,
    val feature: String,
    val title: String? = null,
    val overrideDisplayNameResId: String? = null,
    val icon: String? = null,
    val hideIfNotAvailable: Boolean = false
)
