/*
 * Shows a news screen with horizontal banner cards, category chips and a paged news list, all fed
 * by an activity-scoped NewsViewModel that is also bound to the layout. onViewCreated registers
 * the observers, search bar and snap helper, then requests categories. Each categories emission
 * can rebuild the chips and always recreates the list adapter; later newsItems emissions either
 * replace or append to that adapter. Chip selection, search, clearing search and reaching the list
 * end all call back into the view model, whose currentChipId, isSearching, searchString and
 * pageNumber fields the fragment reads and writes directly.
 */
package mobi.ixtevan.raylibrary.features.news.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.material.chip.Chip
import com.google.android.material.transition.Hold
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.customviews.search.SearchBar
import mobi.ixtevan.raylibrary.databinding.FragmentNewsBinding
import mobi.ixtevan.raylibrary.features.news.model.NewsCategory
import mobi.ixtevan.raylibrary.features.news.model.NewsItem
import mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsFragment
import mobi.ixtevan.raylibrary.features.news.ui.pager.NewsViewPager
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.addFragment
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class NewsFragment: Hilt_NewsFragment<NewsViewModel>(), SearchBar.Callback {

    /**
     * Scoped to the activity, so this state is shared with other fragments there and outlives this
     * fragment's view.
     */
    override val viewModel: NewsViewModel by activityViewModels()
    /**
     * Assigned in onCreateView, so every method using it needs the view to exist.
     */
    private lateinit var _binding: FragmentNewsBinding
    private lateinit var bannerItemsRecyclerViewAdapter: BannersAdapter
    /**
     * Only assigned in setupNewsListRecycler, which runs from the categories observer, so the
     * newsItems observer and the search callbacks assume categories have arrived at least once.
     */
    private lateinit var newsItemsRecyclerViewAdapter: NewsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hold keeps this fragment's view in place while the fragment added over it runs its enter
        // transition.
        exitTransition = Hold()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewsBinding.inflate(inflater, container, false)
        // The view's lifecycle is used so the layout's LiveData bindings stop when the view is
        // destroyed, not when the fragment is.
        _binding.lifecycleOwner= viewLifecycleOwner
        _binding.viewModel = viewModel
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupSearchBar()
        setupSnapHelper()

        // Called after the observers are registered, so its result is delivered to them.
        viewModel.getCategories(true)
    }

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(title = this.getString(R.string.news),
            type = RayToolbar.Type.MAIN,
            isShowShadow = true,
            backButtonFlag = !BottomTabsHandler.get().hasFeature("news"))
    }

    private fun setupObservers(){
        viewModel.bannerItems.observe(viewLifecycleOwner){ bannersList ->
            if(!viewModel.isSimpleNews){
                // The cast requires the emitted list to be an ArrayList, and banners are never
                // built in simple news mode.
                setupBanners(bannersList as ArrayList<NewsItem>)
            }
        }
        viewModel.newsCategories.observe(viewLifecycleOwner) {newsCategoriesList ->
            if(newsCategoriesList.second && !viewModel.isSimpleNews) setupChips(newsCategoriesList.first)
            setupNewsListRecycler(!viewModel.isSimpleNews)
            // Requires at least one category, because the first category's news fills the new
            // adapter.
            newsItemsRecyclerViewAdapter.setList(newsCategoriesList.first[0].news)
        }
        // Three cases: with chip 0 and no search, the list is replaced; with a search on page 1,
        // it is replaced; otherwise a page is appended. For example, 20 items on chip 5 plus a
        // next page of 10 gives 30, unless the adapter was emptied first, in which case the page
        // replaces it.
        viewModel.newsItems.distinctUntilChanged().observe(viewLifecycleOwner){ pair ->
            pair?.let{
                when{
                    viewModel.currentChipId == 0 && !viewModel.isSearching -> {
                        newsItemsRecyclerViewAdapter.setList(it.first, false)
                    }
                    viewModel.isSearching && viewModel.pageNumber == 1 -> newsItemsRecyclerViewAdapter.setList(it.first, it.second)
                    else -> {
                        if(newsItemsRecyclerViewAdapter.itemCount==0){
                            newsItemsRecyclerViewAdapter.setList(it.first, it.second)
                        }else newsItemsRecyclerViewAdapter.addToList(it.first, it.second)
                    }
                }
            }
        }
        viewModel.showErrorOnMainScreen.observe(viewLifecycleOwner){ showError ->
            if(showError){
                // On error the search button is removed, so search can't start over the error
                // text.
                _binding.toolbar.hideExtraButton()
                _binding.errorDataText.setVisible()
                _binding.noDataDescText.setGone()

            }
            else{
                // Search mode hides the banners and chips before the search bar appears.
                _binding.toolbar.setExtraButton(R.drawable.ic_search) {
                    setSearchUI(true)
                    _binding.toolbar.searchBar.show()
                }
                _binding.errorDataText.setGone()
            }
        }
    }

    private fun setupChips(newsCategoriesList: List<NewsCategory>){
        // The listener of an earlier call is dropped first, so checking the new first chip below
        // does not fire it and reload the list.
        _binding.categoriesChipGroup.setOnCheckedStateChangeListener(null)
        _binding.categoriesChipGroup.removeAllViews()
        //Creating the chips
        for(category in newsCategoriesList){
            val chip = createChip(category.title)
            // The chip id is the category id, so the checked ids in the listener map straight back
            // to a category.
            chip.id = category.id
            _binding.categoriesChipGroup.addView(chip)
        }
        //Setting up the first chip to be selected
        val chip = _binding.categoriesChipGroup.getChildAt(0) as Chip
        chip.isChecked = true

        _binding.categoriesChipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            viewModel.currentChipId = checkedIds[0]
            // Emptying the adapter first makes the next newsItems emission fill it through the
            // empty-adapter branch instead of appending.
            newsItemsRecyclerViewAdapter.setList(emptyList())
            if(viewModel.currentChipId == 0){
                viewModel.getCategories(false)
            }else{
                viewModel.getNewsByCategory(checkedIds[0], true)
            }
        }
    }

    private fun createChip(label: String): Chip {
        val chip = Chip(context)
        chip.text = label
        chip.isCheckable = true
        return chip
    }

    private fun setupNewsListRecycler(isAdvancedNews: Boolean) {
        val listener = NewsListListener(
            { item, position, view ->
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction().apply {
                    if (view != null) {
                        addSharedElement(view, view.transitionName)
                    }
                    add(R.id.container,
                        if(viewModel.isSearching){
                            viewModel.setCurrentNewsItems(newsItemsRecyclerViewAdapter)
                            NewsViewPager.newInstance(ArrayList(viewModel.currentNewsItems.map { it }), position)
                        }else{
                            NewsDetailsFragment.newInstance(item)
                        }
                        )
                    // This fragment is hidden, not replaced, so its view and list stay alive, and
                    // the back callback checks isHidden.
                    hide(this@NewsFragment)
                    addToBackStack(null)
                    commit()
                }
            },
            {
                // Loads the next page of the current search or category, with isReset set to
                // false.
                if(viewModel.isSearching) viewModel.searchNews(viewModel.searchString, isReset = false)
                else viewModel.getNewsByCategory(viewModel.currentChipId, isReset = false)
            }
        )
        newsItemsRecyclerViewAdapter = NewsListAdapter(listener, isAdvancedNews)
        _binding.newsList.adapter = newsItemsRecyclerViewAdapter
    }

    private fun setupBanners(data: List<NewsItem>) {
        bannerItemsRecyclerViewAdapter = BannersAdapter(data, NewsBannerListener(
            {_, position, _ ->
                addFragment(
                    R.id.container,
                    NewsViewPager.newInstance(ArrayList(data), position),
                    null
                )
            }
        ))

        _binding.bannerCardsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        _binding.bannerCardsList.adapter = bannerItemsRecyclerViewAdapter
    }

    private fun setupSnapHelper(){
        val snapHelper = LinearSnapHelper()
        // The snap helper settles the horizontal banner list on a single card after a scroll or
        // fling.
        snapHelper.attachToRecyclerView(_binding.bannerCardsList)
    }

    private fun setupSearchBar(){
        _binding.toolbar.searchBar.setCallback(this)
        _binding.toolbar.searchBar.triggerSearchOnTextChanges()
        // The callback is tied to the view lifecycle; while this screen is shown and the search bar is
        // visible, back closes it and restores the list instead of leaving the screen. While this
        // screen is hidden behind details, back is passed on to the back stack. Otherwise
        // the callback removes itself and re-dispatches back, so the next press goes to the normal
        // back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if(isHidden){
                // The callback is turned off while back is dispatched again, so the press goes to
                // the back stack and not back into this callback; it is turned on again for when
                // the screen is shown.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
            else if(_binding.toolbar.searchBar.visibility == View.VISIBLE){
                _binding.toolbar.searchBar.setGone()
                onSearchCleared()
            }
            else {
                this.remove()
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onSearchForText(searchString: String) {
        // Clears the recycler view adapter
        newsItemsRecyclerViewAdapter.setList(emptyList())
        viewModel.isSearching = true
        viewModel.searchString = searchString
        // The true argument starts a fresh search rather than loading the next page.
        viewModel.searchNews(searchString, true)
    }

    override fun onSearchCleared() {
        setSearchUI(false)
        viewModel.isSearching = false
        // Resetting to page 1 means a later search's first results hit the replace branch of the
        // newsItems observer.
        viewModel.pageNumber = 1

        // Clears the recycler view adapter
        newsItemsRecyclerViewAdapter.setList(emptyList())

        // This reloads the same source a chip selection would, so the list returns to the selected
        // category.
        if (viewModel.currentChipId == 0) viewModel.getCategories(false)
        else viewModel.getNewsByCategory(viewModel.currentChipId)
    }

    private fun setSearchUI(isSearching: Boolean){
        // Banners and chips are hidden while searching, and both are shown again when search is
        // cleared.
        _binding.bannerCardsList.visibility = if (isSearching) View.GONE else View.VISIBLE
        _binding.categoriesChipGroup.visibility = if (isSearching) View.GONE else View.VISIBLE
    }

}
