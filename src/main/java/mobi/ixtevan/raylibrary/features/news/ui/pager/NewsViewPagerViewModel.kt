/*
 * Holds the pager's news items and starting page. The fragment writes them from its arguments in
 * onCreate and reads them back when it builds the view.
 */
package mobi.ixtevan.raylibrary.features.news.ui.pager

import javax.inject.Inject
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.features.news.data.NewsRepository
import mobi.ixtevan.raylibrary.features.news.model.NewsItem

class NewsViewPagerViewModel @Inject constructor(
    private val newsViewPagerRepository: NewsRepository
) : BaseViewModel() {

    var newsDetailsFragmentsItems: ArrayList<NewsItem> = arrayListOf()

    /**
     * The pager uses this as a page index into newsDetailsFragmentsItems.
     */
    var initialId = 0
}
