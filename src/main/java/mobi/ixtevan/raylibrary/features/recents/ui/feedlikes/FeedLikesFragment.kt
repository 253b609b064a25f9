/*
 * Hosts the paged likes list for one feed item. newInstance stores the feed id in the arguments,
 * and onViewCreated copies it into currentFeedId, which the presenter reads through feedId.
 * onAttach must hand this fragment to the presenter before onViewCreated calls onViewStarted,
 * because the presenter's view is lateinit. The adapter's loader row reports onScrolledToBottom,
 * and the fragment forwards it to the presenter. Pull-to-refresh restarts loading through
 * onViewStarted.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.feedlikes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView
import mobi.ixtevan.raylibrary.databinding.FragmentPaginationListBinding
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class FeedLikesFragment : Hilt_FeedLikesFragment(), FeedLikesAdapter.Callback {
    private var _binding: FragmentPaginationListBinding? = null

    @Inject
    lateinit var presenter: FeedLikesContract.Presenter

    private val adapter = FeedLikesAdapter(this)

    /**
     * Holds -1 until onViewCreated reads the argument, and stays -1 when the argument is absent.
     */
    private var currentFeedId = -1

    override val feedId get() = currentFeedId

    override fun toolbarConfig() =
        ToolbarConfig(R.string.likes, RayToolbar.Type.MAIN, false, true)

    override fun onScrolledToBottom() {
        presenter.onScrolledToBottom()
    }

    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaginationListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments and a missing key both give -1.
        currentFeedId = arguments?.getInt(ARG_FEED_ID, -1) ?: -1
        binding.recycler.adapter = adapter
        binding.recycler.setHasFixedSize(true)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is turned off at once, and the presenter then shows loading
            // through the list itself.
            binding.swipeRefreshLayout.isRefreshing = false
            presenter.onViewStarted()
        }
        presenter.onViewStarted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.onViewAttached(this)
    }

    override fun consumeBackPress(): Boolean {
        // canScrollVertically(-1) is true when the list is not at the top. The first back press
        // then scrolls up and consumes the event, and a later press at the top returns false and
        // is passed on. The _binding check covers a back press that arrives after the view is
        // destroyed.
        if (_binding != null && binding.recycler.canScrollVertically(-1)) {
            onScrollToTop()
            return true
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // This clears the presenter's CompositeDisposable, cancelling requests in flight; it stays
        // usable, so a view recreated on the same presenter loads again.
        presenter.onViewStopped()
    }

    override fun onScrollToTop() {
        super.onScrollToTop()
        // The ?. chain makes this a no-op when there is no view.
        _binding?.recycler?.smoothScrollToPosition(0)
    }

    override fun getRecycler(): RecyclerWithLoaderView {
        return binding.recycler
    }

    companion object {
        private const val ARG_FEED_ID = "ARG_FEED_ID"
        /**
         * The feed id travels in the arguments Bundle, which is where onViewCreated reads it back.
         */
        fun newInstance(feedId: Int): FeedLikesFragment {
            val args = Bundle()
            args.putInt(ARG_FEED_ID, feedId)
            val fragment = FeedLikesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
