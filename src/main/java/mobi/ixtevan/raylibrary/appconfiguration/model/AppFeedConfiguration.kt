/*
 * Holds an optional title-hiding flag and a feed style string, both null by default.
 */
package mobi.ixtevan.raylibrary.appconfiguration.model

data class AppFeedConfiguration(val hideFeedTitles: Boolean? = null,
                                val feedStyle: String? = null)
