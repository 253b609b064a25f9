package mobi.ixtevan.raylibrary.features.news.api

/**
 * Envelope of the news call: the server wraps the payload in "response" (beside "meta", which
 * the screens do not read).
 */
data class NewsItemDetailResponse(
    val response: NewsItemDetailResponseItems
)
