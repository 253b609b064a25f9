/*
 * Bundle keys shared by NewsViewPager.newInstance and the pager's onCreate, one for the item list
 * and one for the starting page.
 */
@file:JvmName("NewsViewPagerKt")

package mobi.ixtevan.raylibrary.features.news.ui.pager

const val ARGS_NEWS_ITEMS = "arg_news_items"

const val ARG_NEWS_ID_INITIAL = "arg_news_id_initial"
