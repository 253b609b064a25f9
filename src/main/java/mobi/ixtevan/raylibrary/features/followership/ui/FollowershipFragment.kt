/*
 * Shows a paged list of followership entries in one of two modes, chosen by a boolean argument.
 * The mode is read in onCreate and passed to both the adapter and the presenter. The presenter
 * drives the screen through the View callbacks (full list, appended page, loader and empty state).
 * The fragment passes user actions to the presenter: scrolling to the bottom, pull-to-refresh,
 * search, and remove or unfollow requests from the adapter. Events from FollowershipEvents update
 * the list while the view exists, and are unsubscribed in onDestroyView.
 */
package mobi.ixtevan.raylibrary.features.followership.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.customviews.search.SearchBar
import mobi.ixtevan.raylibrary.databinding.FragmentFollowershipBinding
import mobi.ixtevan.raylibrary.features.followership.model.Followership
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class FollowershipFragment: Hilt_FollowershipFragment(), FollowershipContract.View, SearchBar.Callback {

    /**
     * Assigned in onCreateView, so every view callback and listener below needs the view to exist,
     * or the lateinit access throws.
     */
    private lateinit var _binding: FragmentFollowershipBinding
    @Inject lateinit var presenter: FollowershipContract.Presenter
    /**
     * Stays false for a plain constructor call; only openFolloweeMode puts true into the
     * arguments.
     */
    private var isFolloweeMode = false

    /**
     * Holds the event subscriptions made in onViewCreated; clear() in onDestroyView leaves it
     * reusable when the view is created again.
     */
    private val disposable = CompositeDisposable()
    private val adapter = FollowershipAdapter(this)


    override fun toolbarConfig(): ToolbarConfig =
        ToolbarConfig(
            if (isFolloweeMode) R.string.followers else R.string.following,
            RayToolbar.Type.MAIN,
            false,
            true
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With null arguments this block is skipped, the mode stays false and the adapter is not
        // told a mode.
        arguments?.run {
            isFolloweeMode = getBoolean(ARG_IS_FOLLOWEE_MODE, false)
            adapter.setFolloweeMode(isFolloweeMode)
        }

        // The presenter gets a call only in followee mode; the other mode is its default.
        if (isFolloweeMode) presenter.setFolloweeMode()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        _binding = FragmentFollowershipBinding.inflate(inflater, container, false)

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.recycler.layoutManager = LinearLayoutManager(context)
        _binding.recycler.adapter = adapter

        // Request the next page once the list can no longer scroll down
        _binding.scrollview.viewTreeObserver.addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener {
            // canScrollVertically(1) is false at the bottom edge, and the listener fires on every
            // scroll change, so onScrolledToBottom can be called several times while the bottom is
            // reached.
            if (!_binding.scrollview.canScrollVertically(1)) {
                presenter.onScrolledToBottom()
            }
        })

        _binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is hidden at once, and the reload goes through onViewStarted like
            // the first load.
            _binding.swipeRefreshLayout.isRefreshing = false
            presenter.onViewStarted()
        }

        // Removals drop the entry locally without reloading, whereas a follow event reloads the
        // list.
        disposable.add(
            FollowershipEvents.onFollowerRemoved.subscribe {
                adapter.deleteFollowershipFromList(it)
            }
        )

        disposable.add(
            FollowershipEvents.onUnfollowUser.subscribe {
                adapter.deleteFollowershipFromList(it)
            }
        )

        disposable.add(
            FollowershipEvents.onFollowUser.subscribe {
                presenter.refreshFollowership()
                presenter.onViewStarted()
            }
        )

        presenter.onViewStarted()
        toolbar.setupSearchAsPrimaryButton(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so the presenter already has the view when
        // setFolloweeMode and onViewStarted are called.
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable.clear()
        presenter.onViewStopped()
    }

    override fun setFollowershipList(followerships: List<Followership>, hasMore: Boolean) {
        adapter.setList(followerships, hasMore)
    }

    override fun addToFollowershipList(followerships: List<Followership>, hasMore: Boolean) {
        adapter.addToList(followerships, hasMore)
    }

    /**
     * Both empty layouts are hidden here, and setLoaderComplete does not show them again; only
     * emptyFollowershipState does, choosing one by mode.
     */
    override fun showLoader() {
        _binding.followershipLoader.setVisible()
        _binding.recycler.setGone()
        _binding.noFolloweesLayout.setGone()
        _binding.noFollowersLayout.setGone()
    }

    override fun setLoaderComplete() {
        _binding.followershipLoader.setGone()
        _binding.recycler.setVisible()
    }

    override fun emptyFollowershipState() {
        if (isFolloweeMode) _binding.noFolloweesLayout.setVisible()
        else _binding.noFollowersLayout.setVisible()
    }

    override fun onRemoveFollowee(userId: Int) {
        presenter.removeFollowee(userId)
    }

    override fun onUnfollow(userId: Int) {
        presenter.unfollowUser(userId)
    }

    override fun onSearchForText(searchString: String) {
        presenter.setSearchQuery(searchString)
    }

    override fun onSearchCleared() {
        // Clearing the search sends an empty query rather than a separate reset call.
        presenter.setSearchQuery("")
    }

    companion object {
        /**
         * The same key is written by openFolloweeMode and read in onCreate.
         */
        private const val ARG_IS_FOLLOWEE_MODE = "arg_is_folllowee_mode"

        @JvmStatic
        fun openFolloweeMode(): FollowershipFragment =
            FollowershipFragment()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean(ARG_IS_FOLLOWEE_MODE, true)
                    }
                }
    }
}
