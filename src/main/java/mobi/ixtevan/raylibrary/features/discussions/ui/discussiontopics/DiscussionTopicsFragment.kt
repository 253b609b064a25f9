/*
 * Lists discussion topics so one can be picked, and hands the choice to a caller held in a static
 * `Callback` set by `newInstance`. Scrolling, search and pull-to-refresh are forwarded to the
 * injected presenter. The presenter gets the view in `onAttach`, starts in `onViewCreated` and
 * stops in `onDestroyView`. A tapped topic is reported and the screen then goes back.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.discussiontopics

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
import mobi.ixtevan.raylibrary.databinding.FragmentDiscussionTopicsBinding
import mobi.ixtevan.raylibrary.features.discussions.model.DiscussionTopic
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class DiscussionTopicsFragment : Hilt_DiscussionTopicsFragment(), DiscussionTopicsAdapter.Callback,
        SearchBar.Callback {

    @Inject lateinit var presenter: DiscussionTopicsContract.Presenter

    companion object {
        /**
         * Because it lives in the companion, the callback outlives any single fragment instance.
         * It is shared by every topics screen, so the latest `newInstance` call wins.
         */
        var callback: Callback? = null

        /**
         * This overwrites any earlier callback before the fragment exists.
         */
        fun newInstance(callback: Callback): DiscussionTopicsFragment {
            this.callback = callback
            return DiscussionTopicsFragment()
        }
    }

    interface Callback {
        fun onTopicSelected(topic: DiscussionTopic)
    }

    /**
     * One adapter is created per fragment instance, with this fragment receiving its clicks and
     * page requests.
     */
    private val adapter = DiscussionTopicsAdapter(this)

    override fun getRecycler(): RecyclerWithLoaderView = binding.recycler

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(R.string.select_topic, RayToolbar.Type.MAIN, true)
    }

    private var _binding: FragmentDiscussionTopicsBinding? = null
    /**
     * This throws if used between `onDestroyView` and the next `onCreateView`, while `_binding` is
     * null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a configuration change the kept callback is the caller's old instance; a caller
        // recreated beside this screen takes its place.
        if (savedInstanceState != null) {
            (parentFragmentManager.fragments.lastOrNull { it is Callback && it !== this } as Callback?)?.let {
                callback = it
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDiscussionTopicsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.recycler.addCustomItemDecoration()
        binding.recycler.setHasFixedSize(true)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is cleared at once. The reload goes through `onViewStarted`, which
            // asks the view to show content loading.
            binding.swipeRefreshLayout.isRefreshing = false
            presenter.onViewStarted()
        }
        toolbar.setupSearchAsPrimaryButton(this)
        presenter.onViewStarted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view must reach the presenter here, before `onViewCreated` calls `onViewStarted`,
        // because the presenter's view is `lateinit`.
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Stopping the presenter clears its pending loads, so no result arrives after the binding
        // is gone.
        presenter.onViewStopped()
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the callback is kept for the recreated fragment. Otherwise
        // it is cleared, and a null activity also counts as "not changing".
        if (activity?.isChangingConfigurations != true) {
            callback = null
        }
    }

    override fun onTopicClicked(topic: DiscussionTopic) {
        callback?.onTopicSelected(topic)
        // The callback runs first, while the fragment is still attached, and only then does the
        // screen go back.
        onBackPressed()
    }

    override fun onScrolledToBottom() {
        presenter.onScrolledToBottom()
    }

    override fun onSearchForText(searchString: String) {
        presenter.onSearchForText(searchString)
    }

    override fun onSearchCleared() {
        presenter.onSearchCleared()
    }
}
