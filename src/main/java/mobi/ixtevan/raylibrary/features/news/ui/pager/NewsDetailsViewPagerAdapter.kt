/*
 * Feeds a ViewPager2 with one NewsDetailsFragment per news item, each created with its main
 * toolbar hidden.
 */
package mobi.ixtevan.raylibrary.features.news.ui.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import mobi.ixtevan.raylibrary.features.news.model.NewsItem
import mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsFragment

class NewsDetailsViewPagerAdapter(fragment: Fragment, private val newsItems: List<NewsItem>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = newsItems.size

    /**
     * Builds a fragment for every item, then returns the one at position. The page count equals
     * the list size, so position always indexes an existing entry.
     */
    override fun createFragment(position: Int): Fragment =
        newsItems.map { NewsDetailsFragment.newInstance(it, hideMainToolbar = true) }
            .toMutableList()[position]
}
