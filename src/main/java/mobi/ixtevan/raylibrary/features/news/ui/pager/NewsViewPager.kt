/*
 * Shows a swipeable run of news details and keeps a toolbar share button in step with the visible
 * item. newInstance packs the item list and starting page into arguments. onCreate copies them
 * into an activity-scoped view model, and onViewCreated reads them back to build the pager.
 * Because that view model is shared through the activity, its fields outlive this fragment's view
 * and are overwritten by each new instance's arguments. Sharing sends the item's title and
 * description as plain text through the system app picker.
 */
package mobi.ixtevan.raylibrary.features.news.ui.pager

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.base_mvvm.BaseFragment
import mobi.ixtevan.raylibrary.databinding.FragmentNewsViewPagerBinding
import mobi.ixtevan.raylibrary.features.news.model.NewsItem
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class NewsViewPager : Hilt_NewsViewPager<NewsViewPagerViewModel>() {
    /**
     * Scoped to the host activity, so the items survive view recreation and are shared with any
     * other user of this view model in that activity.
     */
    override val viewModel: NewsViewPagerViewModel by activityViewModels()

    private lateinit var _binding: FragmentNewsViewPagerBinding
    private lateinit var viewPagerAdapter: NewsDetailsViewPagerAdapter

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            getString(R.string.news),
            RayToolbar.Type.MAIN,
            isDrawerEnabled = true,
            isBackEnabled = !BottomTabsHandler.get().hasFeature("news")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no arguments were set, this is skipped and the view model keeps its current values.
        arguments?.let {
            viewModel.newsDetailsFragmentsItems =
                it.getParcelableArrayList<NewsItem>(ARGS_NEWS_ITEMS) as ArrayList<NewsItem>
            viewModel.initialId = it.getInt(ARG_NEWS_ID_INITIAL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewsViewPagerBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Depends on onCreate having already filled the view model.
        setupViewPager(viewModel.newsDetailsFragmentsItems, viewModel.initialId)
    }

    private fun setupViewPager(newsItemsList: ArrayList<NewsItem>, initialItemPos: Int) {
        viewPagerAdapter = NewsDetailsViewPagerAdapter(this@NewsViewPager, newsItemsList)
        _binding.newsDetailsViewpager.apply {
            adapter = viewPagerAdapter
            // The initial id is used directly as a page index, so it must lie within 0 until the
            // list size, or the lookup below throws. Passing false jumps to that page without a
            // scroll animation.
            setCurrentItem(initialItemPos, false)
            // onPageSelected may not fire for the initial item, so the share button is set here
            // too; items with a null description share the title alone.
            newsItemsList[initialItemPos].description.orEmpty().apply {
                setupShareButton(newsItemsList[initialItemPos].title, this)
            }

            // Keep the share button pointing at the currently shown item
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    newsItemsList[position].description.orEmpty().apply {
                        setupShareButton(newsItemsList[position].title, this)
                    }
                }
            })
        }
    }

    private fun setupShareButton(title: String, description: String) {
        // Each call registers a click action that captures this title and description, so the
        // button shares the most recently selected item.
        toolbar.setRightButton(R.drawable.ic_share_native) {
            Intent().apply {
                action = Intent.ACTION_SEND
                // For example, title Storm and description Roads closed become Storm, a blank
                // line, then Roads closed.
                putExtra(Intent.EXTRA_TEXT, "$title\n\n$description")
                type = "text/plain"
            }.also { intent ->
                startActivity(
                    Intent.createChooser(
                        intent,
                        null
                    )
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            newsDetailsItems: ArrayList<NewsItem>,
            initialId: Int
        ) = NewsViewPager().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARGS_NEWS_ITEMS, newsDetailsItems)
                putInt(ARG_NEWS_ID_INITIAL, initialId)
            }
        }
    }
}
