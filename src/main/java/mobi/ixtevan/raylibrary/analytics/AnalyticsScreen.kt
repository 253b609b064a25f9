/*
 * Gives a screen its analytics name by looking up the last dot-separated part of its class name in
 * AnalyticsScreenName.map. Unmapped classes get null.
 */
package mobi.ixtevan.raylibrary.analytics

interface AnalyticsScreen {
    val analyticsFeatureName: String?
        get() = null

    val className: String
        get() = javaClass.name.split(".").last()

    val screenName: String?
        get() = AnalyticsScreenName.map[className]
}
