/*
 * Shows a screen of posts with, in its default mode, a strip of recent items and a highlights
 * carousel above them; the factories in the companion object pick the mode by putting flags into
 * the argument bundle. onCreate reads those flags, and onViewCreated uses them to set which
 * sections show, installs the toolbar, tab and scroll listeners and the event subscriptions, then
 * asks the presenter to load. The presenter answers through the RecentsContract.View methods,
 * which switch between loader, list, empty and explore states. Row actions arrive through
 * FeedPostView.CallBack and go to the presenter or open other screens, while PostsEvents and
 * FollowershipEvents keep the adapter in step with changes made elsewhere.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.recents

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.EventDetailsActivity
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.common.ui.PostsSorter
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.databinding.FragmentRecentsBinding
import mobi.ixtevan.raylibrary.features.comments.ui.CommentsActivity
import mobi.ixtevan.raylibrary.features.feed.post_feed.PostFeedActivity
import mobi.ixtevan.raylibrary.features.followership.ui.FollowershipEvents
import mobi.ixtevan.raylibrary.features.followership.ui.FollowershipFragment
import mobi.ixtevan.raylibrary.features.home.ui.HomeHighlightsAdapter
import mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile
import mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsFragment
import mobi.ixtevan.raylibrary.features.recents.model.Recent
import mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsfeed.FeedPostView
import mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsitem.RecentItemView
import mobi.ixtevan.raylibrary.features.recents.ui.feedlikes.FeedLikesFragment
import mobi.ixtevan.raylibrary.features.recents.ui.myrecents.MyRecentsFragment
import mobi.ixtevan.raylibrary.features.recents.ui.recentssearch.RecentsSearchFragment
import mobi.ixtevan.raylibrary.features.recents.utils.RecentsUtils
import mobi.ixtevan.raylibrary.`object`.Card
import mobi.ixtevan.raylibrary.utils.CirclePagerIndicatorDecoration
import mobi.ixtevan.raylibrary.utils.PostsEvents
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.StringUtils
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.setGlideImageUrl
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
open class RecentsFragment : Hilt_RecentsFragment(), RecentsContract.View,
    FeedPostView.CallBack, PostsSorter.Callback {

    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that may run after the view is
     * gone check this field rather than going through binding, which would throw on null.
     */
    private var _binding: FragmentRecentsBinding? = null
    val binding: FragmentRecentsBinding
        get() = _binding!!
    /**
     * The mode flags are read from the arguments in onCreate; any key missing from the bundle
     * leaves its flag false.
     */
    private var isFeedMode = false
    private var isHashtagMode = false
    private var isScreenDisplayedInBottomTab = false
    private var isMyUserPostsMode = false
    /**
     * Kept so onDestroyView can remove the same listener instance that onViewCreated registered.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    @Inject
    lateinit var presenter: RecentsContract.Presenter

    /**
     * The fragment is passed as the row callback, so taps on a post come back to the
     * FeedPostView.CallBack overrides below.
     */
    val feedAdapter = RecentsFeedAdapter(this, this)
    val disposable = CompositeDisposable()
    var isUserPostsMode = false
    private val postsSorter = PostsSorter(this@RecentsFragment, this@RecentsFragment)
    /**
     * Hashtag mode with a query titles the toolbar with the query itself, for example "#news".
     * Otherwise any feed-style mode, or a bottom-tab setup with the "feed" or
     * "feed_with_highlights" feature, uses the feed title, and the rest use the activity title.
     */
    override fun toolbarConfig(): ToolbarConfig {
        return if (isHashtagMode && searchQuery.isNotEmpty()) {
            ToolbarConfig(searchQuery, RayToolbar.Type.SUB, hasBackButton)
        } else if (isFeedMode || isUserPostsMode || BottomTabsHandler.get()
                .hasFeature("feed")
            || BottomTabsHandler.get().hasFeature("feed_with_highlights")
        ) {
            ToolbarConfig(R.string.feed, RayToolbar.Type.SUB, isScreenDisplayedInBottomTab, hasBackButton)
        } else {
            ToolbarConfig(R.string.activity, RayToolbar.Type.SUB, isScreenDisplayedInBottomTab, hasBackButton)
        }
    }

    private var hasBackButton = true
    private var searchQuery = ""
    /**
     * Only the mode flags are set here; no view exists yet, so all view work waits for
     * onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            isFeedMode = requireArguments().getBoolean(ARG_IS_FEED_MODE, false)
            isUserPostsMode = requireArguments().getBoolean(ARG_IS_SINGLE_USER_POSTS_MODE, false)
            isMyUserPostsMode = requireArguments().getBoolean(ARG_IS_MY_USER_POSTS_MODE, false)
            isHashtagMode = requireArguments().getBoolean(ARG_IS_HASHTAG_MODE, false)
            searchQuery = requireArguments().getString(
                ARG_HASHTAG, "")
            // The adapter has to know about my-posts mode before any list reaches it.
            feedAdapter.setIsMyPostsMode(isMyUserPostsMode)
            // A single user's posts are never treated as the bottom-tab screen, even when a
            // bottom-tab feature is on.
            isScreenDisplayedInBottomTab = isInBottomTab() && !isUserPostsMode
            // openFeedModeWithSearchQuery puts no value under this key, so for hashtag screens
            // getBoolean returns false here.
            hasBackButton = requireArguments().getBoolean(ARG_IS_FROM_BOTTOM_TAB)
        }
    }

    /**
     * True if the bottom tabs include any one of the three features that host this screen.
     */
    private fun isInBottomTab(): Boolean {
        return BottomTabsHandler.get().hasFeature("activity")
                || BottomTabsHandler.get().hasFeature("feed")
                || BottomTabsHandler.get().hasFeature("feed_with_highlights")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRecentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The search button is added in every mode and opens the search screen in its own
        // container.
        toolbar.setExtraButton(R.drawable.ic_search) {
            FragmentContainerActivity.openFragment(context, RecentsSearchFragment())
        }

        // Sorting is offered only for the threaded feed style; a choice made there comes back
        // through onSortingChanged.
        if(AppConfig.isThreadedFeedStyle) {
            toolbar.setRightButton(R.drawable.sort_item_selector) {
                postsSorter.openSortByDialog()
            }
        }

        // The feed, single-user and hashtag modes show posts only, so the recents section, the
        // highlights and the section title are hidden.
        if (isFeedMode || isUserPostsMode || isHashtagMode) {
            hideRecentsSection()
            binding.highlightsTitle.visibility = View.GONE
            binding.highlightsRecyclerView.visibility = View.GONE
            binding.feed.visibility = View.GONE
        } else {
            if (AppConfig.hideFeedTitles) {
                binding.feed.visibility = View.GONE
                binding.highlightsTitle.visibility = View.GONE
            }
            binding.seeAll.setOnClickListener {
                // From the bottom tab, "see all" opens a new container. Otherwise the full list is
                // stacked onto the current fragment's navigation.
                if (isScreenDisplayedInBottomTab) {
                    FragmentContainerActivity.openFragment(requireContext(), MyRecentsFragment())
                } else {
                    addFragment(MyRecentsFragment())
                }
            }

            val highlightsList = arrayListOf<Card>()
            // Only the first home category that matches is used; the loop stops after copying its
            // cards.
            for (mutableCard in DomainManager.getActiveDomain().homeCategories) {
                // layout type 6 holds the highlight cards
                if (mutableCard.layoutType == 6) {
                    highlightsList.addAll(mutableCard.cards)
                    break
                }
            }
            if (highlightsList.isNotEmpty()) {
                binding.highlightsRecyclerView.layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        LanguageHandler.isRtl()
                    )
                // The snap helper lets the carousel stop on one card at a time, and the decoration
                // draws the dot indicator for the current card.
                PagerSnapHelper().attachToRecyclerView(binding.highlightsRecyclerView)
                binding.highlightsRecyclerView.addItemDecoration(
                    CirclePagerIndicatorDecoration(
                        requireContext()
                    )
                )
                binding.highlightsRecyclerView.adapter =
                    HomeHighlightsAdapter(activity, highlightsList, false)
            } else {
                binding.highlightsTitle.setGone()
                binding.highlightsRecyclerView.setGone()
            }
        }

        // Single-user mode shows the user section and hides the add-post button and the tabs.
        // My-posts mode also fills in the owner's profile header.
        if (isUserPostsMode) {
            binding.userPostsContainer.setVisible()
            binding.fabAddPost.hide()
            binding.tabsLayout.setGone()
            if (isMyUserPostsMode) {
                setupMyFeedInfo()
            }
        } else if(isHashtagMode) {
            binding.feed.setGone()
            binding.fabAddPost.hide()
            binding.tabsLayout.setGone()
        } else {
            // The default mode starts the presenter on the first tab. The tab listener is only
            // added afterwards, so this explicit call is what loads the first feed.
            presenter.onTabSelected(0)
        }

        binding.feedRecycler.layoutManager = LinearLayoutManager(context)
        binding.feedRecycler.adapter = feedAdapter

        binding.tabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only a change of tab reaches the presenter; reselecting the current tab does
                // nothing.
                presenter.onTabSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // These paddings are computed once and reused by every scroll callback, which sets 12dp
        // when the button shrinks and 16dp when it extends.
        val shrunkButtonPadding = S.utils.dipToPixels(12f)
        val extendedButtonPadding = S.utils.dipToPixels(16f)
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // The listener can still fire after the binding has been cleared, so it returns early
            // then.
            if (_binding == null) return@OnScrollChangedListener
            // Example: at scrollY 80 an extended button shrinks; back at scrollY 40 a shrunk
            // button extends. Checking isExtended first avoids calling shrink or extend on every
            // scroll event.
            if (binding.scrollview.scrollY > 75) {
                if (binding.fabAddPost.isExtended) {
                    binding.fabAddPost.setPadding(
                        shrunkButtonPadding,
                        0,
                        shrunkButtonPadding,
                        0
                    )
                    binding.fabAddPost.shrink()
                }
            } else if (!binding.fabAddPost.isExtended) {
                binding.fabAddPost.setPadding(
                    extendedButtonPadding,
                    0,
                    extendedButtonPadding,
                    0
                )
                binding.fabAddPost.extend()
            }
            // When the scroll view cannot move further down, the presenter is asked for the next
            // page. This happens on every scroll change while the view rests at the bottom.
            if (!binding.scrollview.canScrollVertically(1)) {
                presenter.onScrolledToBottom()
            }
        }
        scrollChangedListener = scrollListener
        binding.scrollview.viewTreeObserver.addOnScrollChangedListener(scrollListener)

        binding.fabAddPost.setOnClickListener {
            startActivity(Intent(requireActivity(), PostFeedActivity::class.java))
            // The callback is a single static field, so whichever screen set it last gets the
            // result. A new post is added to the list only when the All or Community feed is
            // selected.
            PostFeedActivity.callback = PostFeedActivity.Callback { feed ->
                if (feed != null && (presenter.getSelectedFeedType() == RecentsPresenterImpl.Type.ALL || presenter.getSelectedFeedType() == RecentsPresenterImpl.Type.COMMUNITY)) {
                    feedAdapter.addFeedToList(feed)
                    // The empty state is checked again after the add, so a first post hides the
                    // empty message.
                    if (isFeedListEmpty()) {
                        enableEmptyFeedState()
                    } else {
                        disableEmptyFeedState()
                    }
                }
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is stopped at once, and the reload then runs through the presenter's own
            // loader.
            binding.swipeRefreshLayout.isRefreshing = false
            presenter.onViewStarted()
            // A hashtag screen needs its query set again and the feed refreshed, just as on first
            // load.
            if(searchQuery.isNotEmpty()) {
                presenter.setCurrentSearchQuery(searchQuery)
                presenter.refreshFeed()
            }
        }

        // Edits, bulk updates and deletions made on other screens are applied to this adapter
        // without a reload.
        disposable.add(PostsEvents.onFeedUpdated.subscribe { feed ->
            feedAdapter.updateFeed(feed)
        })

        disposable.add(PostsEvents.onFeedsUpdated.subscribe { feed ->
            feedAdapter.updateAllFeeds(feed)
        })

        disposable.add(PostsEvents.onFeedDeleted.subscribe { feedId ->
            feedAdapter.deleteFeedFromList(feedId)
        })

        // Following or unfollowing someone changes what the main feed holds, so it is refreshed. A
        // single user's posts stay as they are.
        disposable.add(FollowershipEvents.onFollowUser.subscribe {
            if (!isUserPostsMode) {
                presenter.refreshFeed()
            }
        })

        disposable.add(FollowershipEvents.onUnfollowUser.subscribe {
            if (!isUserPostsMode) {
                presenter.refreshFeed()
            }
        })

        binding.userPostsContainer.visibility = View.GONE

        // Loading begins only after every listener and subscription is in place, so no early
        // callback is missed.
        presenter.onViewStarted()
        if(searchQuery.isNotEmpty()) {
            presenter.setCurrentSearchQuery(searchQuery)
            presenter.refreshFeed()
        }
    }

    /**
     * Reads the cached profile; if there is none, the header keeps whatever the layout shows.
     */
    private fun setupMyFeedInfo() {
        val userProfile = S.prefs.userProfile
        if (userProfile != null) {
            binding.userNameText.text = userProfile.profile.fullname
            val userInitials = StringUtils.getInitials(
                userProfile.profile.fname,
                userProfile.profile.lname
            )
            binding.myPostsInitialsCard.setGone()
            binding.myPostsUserImage.setVisible()
            // The user image is shown in place of the initials card. The closure receives the
            // initials and this fragment for use when the image request completes.
            binding.myPostsUserImage.setGlideImageUrl(
                userProfile.profile.image,
                R.drawable.profile_placeholder_big,
                RecentsFragmentSetupMyFeedInfoClosure(userInitials, this)
            )
            binding.followingCountText.text = userProfile.followeesCount.toString()
            binding.followersCountText.text = userProfile.followersCount.toString()
            // The count and the label of each pair open the same screen, so either one can be
            // tapped.
            binding.followingCountText.setOnClickListener {
                FragmentContainerActivity.openFragment(
                    requireContext(),
                    FollowershipFragment()
                )
            }
            binding.followingLabelText.setOnClickListener {
                FragmentContainerActivity.openFragment(
                    requireContext(),
                    FollowershipFragment()
                )
            }
            binding.followersCountText.setOnClickListener {
                FragmentContainerActivity.openFragment(
                    requireContext(),
                    FollowershipFragment.openFolloweeMode()
                )
            }
            binding.followersLabelText.setOnClickListener {
                FragmentContainerActivity.openFragment(
                    requireContext(),
                    FollowershipFragment.openFolloweeMode()
                )
            }
        }
    }


    /**
     * The presenter field is injected during super.onAttach, so it is usable only after that call.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.onViewAttached(this)
    }

    override fun onResume() {
        super.onResume()
        // Recents are hidden again on each resume in the feed modes, because presenter callbacks
        // may have shown them.
        presenter.updateLastOpenedRecent()
        if (isFeedMode || isUserPostsMode || BottomTabsHandler.get()
                .hasFeature("feed")
            || BottomTabsHandler.get().hasFeature("feed_with_highlights")
        ) {
            hideRecentsSection()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscriptions but keeps the container usable, so
        // onViewCreated can add new ones when the view is rebuilt.
        disposable.clear()
        presenter.onViewStopped()
        // The view is already detached here, so its own observer would be a fresh one; the
        // listener sits on the window's observer, reached through the decor view.
        scrollChangedListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollChangedListener = null
        _binding = null
        postsSorter.onDestroy()
    }

    /**
     * Back first scrolls a scrolled list to the top, then clears an active in-feed search outside
     * hashtag mode; only when neither applies does it return false and let normal back handling
     * run.
     */
    override fun consumeBackPress(): Boolean {
        return when {
            _binding != null && binding.scrollview.canScrollVertically(-1) -> {
                onScrollToTop()
                true
            }
            // The lateinit check keeps this from throwing if back is pressed before injection.
            !isHashtagMode && ::presenter.isInitialized && presenter.getCurrentSearchQuery().isNotBlank() -> {
                PostsEvents.searchInsideFeed("")
                true
            }
            else -> false
        }
    }

    /**
     * The list is rebuilt from nothing on every call, with one item view per recent; an empty list
     * shows the empty-state view instead.
     */
    override fun showRecents(recents: List<Recent>) {
        binding.myRecentsLoader.setGone()
        binding.myRecentsContainer.setVisible()
        binding.recentsList.removeAllViews()
        if (recents.isNotEmpty()) {
            binding.recentsList.setVisible()
            binding.emptyRecentsState.setGone()
            for (recent in recents) {
                val recentItemView = RecentItemView(requireContext())
                recentItemView.setContent(recent)
                recentItemView.setOnClickListener {
                    RecentsUtils.openRecent(activity, recent)
                }
                binding.recentsList.addView(recentItemView)
            }
        } else {
            binding.recentsList.setGone()
            binding.emptyRecentsState.setVisible()
        }
    }

    /**
     * The loader state hides the list, both empty states and the my-posts header;
     * setFeedLoadingComplete brings back the parts the current mode uses.
     */
    override fun showFeedLoader() {
        binding.feedLoader.setVisible()
        binding.feedRecycler.setGone()
        binding.emptyPostsState.setGone()
        binding.explorePostsStateLayout.setGone()
        binding.myFeedInfo.setGone()
        binding.myFeedInfoDivider.setGone()
    }

    override fun setFeedLoadingComplete() {
        binding.feedLoader.setGone()
        binding.feedRecycler.setVisible()
        // The section title comes back only in the default mode and only when titles are not
        // turned off in configuration.
        if(!AppConfig.hideFeedTitles && !isUserPostsMode && !isFeedMode && !isHashtagMode) {
            binding.feed.setVisible()
        }
        if (isMyUserPostsMode) {
            binding.myFeedInfo.setVisible()
            binding.myFeedInfoDivider.setVisible()
        }
    }

    /**
     * Clearing the adapter makes sure no stale posts show behind the empty message.
     */
    override fun enableEmptyFeedState() {
        binding.emptyPostsState.setVisible()
        feedAdapter.setList(emptyList())
    }

    override fun setExploreFeedState() {
        binding.explorePostsStateLayout.setVisible()
        feedAdapter.setList(emptyList())
        // Selecting the first tab fires the tab listener and loads that feed; if the first tab is
        // already selected, that counts as a reselect and nothing happens.
        binding.exploreText.setOnClickListener {
            binding.tabsLayout.getTabAt(0)?.select()
        }
    }

    override fun disableEmptyFeedState() {
        binding.emptyPostsState.setGone()
        binding.feedRecycler.setVisible()
    }

    override fun hideRecentsSection() {
        binding.myRecentsLoader.setGone()
        binding.myRecentsContainer.setGone()
    }

    override fun isModeUserPosts(): Boolean {
        return isUserPostsMode
    }

    override fun getSortingMode(): Int {
        return postsSorter.sortingMode
    }

    override fun getSelectedDateRange(): Int? {
        return postsSorter.selectedDateRange
    }

    override fun isFeedMode(): Boolean {
        return isFeedMode
    }

    override fun setSearchedQuery(searchQuery: String) {
        // A blank or whitespace-only query, such as "  ", shows the plain feed title again.
        binding.feed.text = if (searchQuery.trim().isBlank()) getString(R.string.feed) else searchQuery
    }

    override fun getUserId(): Int? {
        return S.prefs.userProfile.id
    }

    override fun setFeedList(dataSet: List<Feed>, hasMore: Boolean) {
        feedAdapter.setList(dataSet, hasMore)
    }

    override fun addToFeedList(dataSet: List<Feed>, hasMore: Boolean) {
        feedAdapter.addToList(dataSet, hasMore)
    }

    override fun isFeedListEmpty(): Boolean {
        return feedAdapter.isListEmpty()
    }

    override fun showContentError() {
        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
        val dialog = builder.create()
        dialog.setTitle(getString(R.string.error))
        dialog.setMessage(getString(R.string.failed_to_delete_post))
        dialog.setButton(
            AlertDialog.BUTTON_NEUTRAL,
            getString(R.string.dismiss)
        ) { dialog, _ ->
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onReplyClicked(feed: Feed) {
        CommentsActivity.open(requireContext(), feed)
    }

    override fun onFeedSelected(feed: Feed) {
        // An event post opens event details and a news post opens news details. Any other post
        // opens its comments.
        if (feed.event != null) {
            EventDetailsActivity.openEvent(context, feed.event)
        } else if (feed.news != null) {
            // The news details are added over the activity's container and put on the back stack,
            // so back returns to this list.
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.add(R.id.container, NewsDetailsFragment.newInstance(feed.newsId))
            transaction.addToBackStack(null)
            transaction.commit()
        } else {
            CommentsActivity.open(requireContext(), feed)
        }
    }

    override fun onEditFeedClicked(feed: Feed) {
        // The static callback is set before the editor starts, so the edited post replaces its old
        // copy in the adapter.
        PostFeedActivity.callback = PostFeedActivity.Callback { updatedFeed ->
            if (updatedFeed != null) {
                feedAdapter.updateFeed(updatedFeed)
                if (feedAdapter.isListEmpty()) {
                    enableEmptyFeedState()
                } else {
                    disableEmptyFeedState()
                }
            }
        }
        val intent = Intent(requireActivity(), PostFeedActivity::class.java)
        intent.putExtra(PostFeedActivity.ARG_FEED, feed)
        startActivity(intent)
    }

    override fun onDeleteFeedClicked(feed: Feed) {
        presenter.onDeleteFeed(feed)
    }

    override fun onReportFeedClicked(feed: Feed) {
        CommentsActivity.report(requireContext(), feedId = feed.id)
    }

    override fun onBlockUserClicked(blockUserId: Int?) {
        // A missing user id is passed on as -1.
        presenter.blockUser(blockUserId ?: -1)
    }

    override fun modDeleteFeed(feed: Feed) {
        presenter.onModDeletePost(feed)
    }

    override fun modLockFeed(feed: Feed) {
        presenter.onModLockPost(feed)
    }

    override fun blurFeed(feed: Feed) {
        presenter.blurFeed(feed)
    }

    override fun sendTrendingNotification(feed: Feed) {
        presenter.sendTrendingNotification(feed)
    }

    override fun openLikesList(feedId: Int) {
        FragmentContainerActivity.openFragment(context, FeedLikesFragment.newInstance(feedId))
    }
    override fun setUserInfo(userInfo: UserProfile) {
    }

    override fun onSearchFeed(searchQuery: String) {
        PostsEvents.searchInsideFeed(searchQuery)
    }

    override fun onSortingChanged() {
        presenter.refreshFeed()
    }

    /**
     * The presenter gets this fragment as its lifecycle owner.
     */
    override fun getLifecycleOwner(): RecentsFragment {
        return this
    }

    override fun onScrollToTop() {
        // Uses safe calls, so a call that arrives after the view is destroyed does nothing.
        _binding?.scrollview?.smoothScrollTo(0, 0)
    }

    override fun onFollowClicked(feed: Feed) {
        presenter.onFollowUser(feed)
    }

    companion object {

        /**
         * Keys of the argument bundle; onCreate reads each with a false or empty default.
         */
        private const val ARG_IS_FEED_MODE = "ARG_IS_FEED_MODE"
        private const val ARG_IS_FROM_BOTTOM_TAB = "ARG_IS_FROM_BOTTOM_TAB"
        private const val ARG_IS_SINGLE_USER_POSTS_MODE = "arg_is_single_user_posts_mode"
        private const val ARG_IS_MY_USER_POSTS_MODE = "arg_is_my_user_posts_mode"
        private const val ARG_IS_HASHTAG_MODE = "arg_is_hashtag_mode"
        private const val ARG_HASHTAG = "arg_hashtag"


        @JvmStatic
        fun openFeedMode(hasBackButton: Boolean): RecentsFragment {
            val f = RecentsFragment()
            val b = Bundle()
            b.putBoolean(ARG_IS_FEED_MODE, true)
            b.putBoolean(ARG_IS_FROM_BOTTOM_TAB, hasBackButton)
            f.arguments = b
            return f
        }

        @JvmStatic
        fun openMyPostsMode(hasBackButton: Boolean = false): RecentsFragment {
            val f = RecentsFragment()
            val b = Bundle()
            b.putBoolean(ARG_IS_SINGLE_USER_POSTS_MODE, true)
            b.putBoolean(ARG_IS_MY_USER_POSTS_MODE, true)
            b.putBoolean(ARG_IS_FROM_BOTTOM_TAB, hasBackButton)
            f.arguments = b
            return f
        }

        @JvmStatic
        fun openFeedModeWithSearchQuery(query: String): RecentsFragment {
            val f = RecentsFragment()
            val b = Bundle()
            b.putBoolean(ARG_IS_HASHTAG_MODE, true)
            b.putString(ARG_HASHTAG, query)
            f.arguments = b
            return f
        }
    }
}
