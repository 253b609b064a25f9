/*
 * Hosts the feed search screen. On open it lists recent searches from S.prefs newest first, and as
 * text changes in the toolbar search bar it asks the presenter for account or hashtag results. The
 * presenter is attached in onAttach and stopped in onDestroyView, and it reports finished queries
 * through onSearchSuccess so repeats are skipped. Chips switch between account and hashtag search
 * and rerun the current text, while clearing the search restores the recent list. The adapter's
 * loader row drives paging through onScrolledToBottom.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.recentssearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView
import mobi.ixtevan.raylibrary.customviews.search.SearchBar
import mobi.ixtevan.raylibrary.databinding.FragmentFeedSearchBinding
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class RecentsSearchFragment : Hilt_RecentsSearchFragment(), RecentsSearchAdapter.Callback, SearchBar.Callback {

    @Inject
    lateinit var presenter : RecentsSearchPresenterImpl
    private lateinit var _binding: FragmentFeedSearchBinding
    private val adapter = RecentsSearchAdapter(this)
    /**
     * Defaults to account search until the tags chip is pressed.
     */
    private var searchQueryType = SearchQueryType.ACCOUNT
    /**
     * Set only when the presenter confirms a query and reset on clear, so retyping a finished
     * query does not fetch again.
     */
    private var lastSearchQuery = ""
    /**
     * The last non-blank text, reused when the search type chip changes.
     */
    private var currentSearchString = ""

    override fun toolbarConfig(): ToolbarConfig = ToolbarConfig(R.string.search, RayToolbar.Type.MAIN, true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFeedSearchBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerAndListeners()
        setupSearchBar()
        setupRecentSearches()
    }

    /**
     * Reversed because new items are appended at the end, so stored [a, b, c] shows as c, b, a. An
     * empty store shows the no-recent-searches message instead.
     */
    private fun setupRecentSearches() {
        val searchList = S.prefs.feedSearchItems

        if (searchList.isEmpty()) {
            getRecycler().setError(R.string.no_recent_searches)

        } else {
            adapter.setList(searchList.reversed())
        }
    }

    private fun setupSearchBar() {
        // The search button reopens the bar and its title layout.
        _binding.toolbar.setExtraButton(R.drawable.ic_search) {
            _binding.toolbar.searchBar.show()
            _binding.titleBarLayout.setVisible()
        }

        _binding.toolbar.searchBar.setCallback(this@RecentsSearchFragment)

        // Shown at once so the screen opens ready for typing, with searches fired as the text
        // changes.
        _binding.toolbar.searchBar.apply {
            hideCloseIcon()
            enableBackButton(requireActivity())
            triggerSearchOnTextChanges()
            show()
        }
    }

    private fun setupRecyclerAndListeners() {
        _binding.searchItemsRecycler.apply {
            setAdapter(this@RecentsSearchFragment.adapter)
            addCustomItemDecoration()
        }

        _binding.tagsChip.setOnClickListener {
            toggleButtons(false)
        }

        _binding.accountsChip.setOnClickListener {
            toggleButtons(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        presenter.onViewStopped()
        super.onDestroyView()
    }

    /**
     * Blank or whitespace-only text is ignored and the current list stays. Real text shows the
     * type chips and empties the list before a new first-page request.
     */
    override fun onSearchForText(searchString: String) {
        if (searchString.trim().isNotEmpty())
        {
            toggleChipsVisibility(true)
            currentSearchString = searchString

            if (searchString != lastSearchQuery)
            {
                adapter.setList(listOf())
                presenter.getSearchResults(searchString, searchQueryType, true)
            }
        }
    }

    /**
     * Forgetting the last query lets the same text be searched again after clearing.
     */
    override fun onSearchCleared() {
        toggleChipsVisibility(false)
        lastSearchQuery = ""
        setupRecentSearches()
    }

    override fun onSearchSuccess(query: String) {
        lastSearchQuery = query
    }

    override fun getRecycler(): RecyclerWithLoaderView {
        return _binding.searchItemsRecycler
    }

    override fun onScrolledToBottom() {
        presenter.onScrolledToBottom()
    }

    override fun removeConnection(userId: Int, userJid: String) {
    }

    /**
     * Reruns the current text with the new type, starting from an empty list, even if that type
     * was already selected.
     */
    private fun toggleButtons(isAccountSearch: Boolean) {
        searchQueryType = if (isAccountSearch) SearchQueryType.ACCOUNT else SearchQueryType.HASHTAG

        adapter.setList(listOf())
        presenter.getSearchResults(currentSearchString, searchQueryType, true)
    }

    /**
     * true hides the title and shows the search type chips; false does the reverse.
     */
    private fun toggleChipsVisibility(hideTitle : Boolean) {
        if (hideTitle) {
            _binding.titleText.setGone()
            _binding.searchTypeChipGroup.setVisible()

        } else {
            _binding.titleText.setVisible()
            _binding.searchTypeChipGroup.setGone()
        }
    }
}
