package mobi.ixtevan.raylibrary.features.recents.ui.recentssearch

/**
 * Picks which repository search getSearchResults calls. ACCOUNT is the starting type.
 */
enum class SearchQueryType {
    /**
     * search accounts (users)
     */
    ACCOUNT,

    /**
     * search by hashtag
     */
    HASHTAG
}
