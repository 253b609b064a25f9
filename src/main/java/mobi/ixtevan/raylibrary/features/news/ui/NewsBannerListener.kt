/*
 * Wraps a click lambda so banner adapters can report the clicked news item, its position and an
 * optional view.
 */
package mobi.ixtevan.raylibrary.features.news.ui

import android.view.View
import mobi.ixtevan.raylibrary.features.news.model.NewsItem

open class NewsBannerListener(val clickListener: (NewsItem, Int,View?)->Unit) {
    fun onClick(newsItem: NewsItem,position:Int,v: View?) =
        clickListener(newsItem, position,v)
}
