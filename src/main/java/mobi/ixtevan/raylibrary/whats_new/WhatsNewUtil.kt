/*
 * Builds a fixed list of what's-new entries once, when the object is first touched, and derives
 * two read-only lists from it. Entries are added only when the active domain id is "1". Each entry
 * must pass a feature check against the domain and the bottom tabs configuration, and one list
 * also keeps only entries newer than the stored universal version. All of this runs in the
 * initializer, so later changes to the domain, its features or the stored version leave both lists
 * unchanged.
 */
package mobi.ixtevan.raylibrary.whats_new

import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.utils.S

object WhatsNewUtil {

    /**
     * Read from preferences on first access, which happens during the initializer below, so the
     * value stays fixed for the life of the process.
     */
    private val savedUniversalVersion by lazy {
        S.prefs.universalVersionNumber
    }

    /**
     * Filled only in the initializer and read by both filters; for any other domain it stays
     * empty, and then both public lists are empty too.
     */
    private val whatsNewList = mutableListOf<WhatsNew>()

    val filteredByLatestVersionWhatsNewList: List<WhatsNew>
    val filteredByAvailableFeaturesWhatsNewList: List<WhatsNew>

    init {
        if (DomainManager.getActiveDomainId() == "1") {
            whatsNewList.addAll(
                listOf(
                    WhatsNew(
                        71,
                        "visit_management",
                        R.string.visitor_management,
                        "Current version is 71",
                        R.drawable.icon_visit_mgmt
                    ),
                    WhatsNew(
                        71,
                        "news",
                        R.string.news,
                        "This should show 1 check whats new",
                        R.drawable.icon_news
                    ),
                    WhatsNew(
                        71,
                        "visit_management",
                        R.string.visitor_management,
                        "This should show 2 check whats newcheck whats newcheck whats newcheck whats newcheck whats newcheck whats newcheck whats newcheck whats whats newcheck whats newcheck whats newcheck whats newcheck whats newcheck whats new",
                        R.drawable.icon_visit_mgmt
                    ),
                    WhatsNew(
                        71,
                        "visit_management",
                        R.string.visitor_management,
                        "This should show 3 check whats newcheck whats newcheck whats newcheck whats newcheck whats newcheck whats newcheck whats newchec newcheck whats newcheck whats newcheck whats newcheck whats newcheck whats newcheck whats new",
                        R.drawable.icon_visit_mgmt
                    ),
                    WhatsNew(
                        71,
                        "visit_management",
                        R.string.visitor_management,
                        "This should show 4 check whats newcheck whats newcheck whats newcheck whats newcheck whats newcheck whats newcheck wha whats newcheck whats newcheck whats newcheck whats newcheck whats newcheck whats newcheck whats new",
                        R.drawable.icon_visit_mgmt
                    ),
                    WhatsNew(
                        71,
                        "news",
                        R.string.news,
                        "This should show 5 check whats newsss",
                        R.drawable.icon_news
                    )
                )
            )
        }

        // Only entries newer than the stored version; nothing when no version is stored (-1)
        filteredByLatestVersionWhatsNewList = whatsNewList.filter {
            // With a stored version of 70, every entry here (version 71) passes the version part;
            // with 71 or higher, none does.
            savedUniversalVersion != -1
                    && it.universalVersion > savedUniversalVersion
                    && (it.forceShow || isFeatureAvailable(it))
        }

        // Same feature rule as above but with no version limit, so entries from versions already
        // seen are kept too.
        filteredByAvailableFeaturesWhatsNewList = whatsNewList.filter {
            it.forceShow || isFeatureAvailable(it)
        }
    }

    /**
     * A null or empty feature key gives false, so such an entry shows only when forceShow is set;
     * otherwise the domain's features are checked first and the bottom tabs second.
     */
    private fun isFeatureAvailable(whatsNew: WhatsNew) =
        !whatsNew.feature.isNullOrEmpty()
                && (DomainManager.hasFeature(whatsNew.feature)
                || BottomTabsHandler.get().hasFeature(whatsNew.feature))
}
