/*
 * Bundles two callbacks for a news list: one for item clicks, which receives the position and an
 * optional view, and one for loading the next page when the loader row appears.
 */
package mobi.ixtevan.raylibrary.features.news.ui

import android.view.View
import mobi.ixtevan.raylibrary.features.news.model.NewsItem

open class NewsListListener(val clickListener: (NewsItem, Int, View?)->Unit, val scrollToBottomListener:()->Unit) {
    fun onClick(newsItem: NewsItem, position: Int, v: View?) =
        clickListener(newsItem, position,v)
    fun onScrollToBottom() {
        scrollToBottomListener()
    }
}
