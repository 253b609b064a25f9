/*
 * Shows the discussions feed in a recycler, with a horizontal strip of topic filter chips above
 * it, and passes loading, filtering, sorting and moderation to an injected presenter. The
 * presenter is attached in onAttach, started in onViewCreated and stopped in onDestroyView, and it
 * drives the view back through displayTopics, clearTopics and the visibility toggles. Chips are
 * kept in displayedTopicsMap by topic id, and selectedFilterView marks the selected chip, so
 * selecting, fading and scrolling all go through them. While the view exists, PostsEvents reload
 * the list, update rows or remove rows.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.discussions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.common.ui.PostsSorter
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView
import mobi.ixtevan.raylibrary.customviews.recordedaudioview.RecordedAudioUtils
import mobi.ixtevan.raylibrary.databinding.FragmentDiscussionsBinding
import mobi.ixtevan.raylibrary.features.comments.ui.CommentsActivity
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion
import mobi.ixtevan.raylibrary.features.discussions.model.DiscussionTopic
import mobi.ixtevan.raylibrary.features.discussions.ui.adddiscussion.AddDiscussionFragment
import mobi.ixtevan.raylibrary.features.discussions.ui.customviews.DiscussionTopicFilterView
import mobi.ixtevan.raylibrary.features.discussions.ui.discussiontopics.DiscussionTopicsFragment
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.PostsEvents
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class DiscussionsFragment : Hilt_DiscussionsFragment(), DiscussionsAdapter.Callback,
        DiscussionTopicsFragment.Callback, DiscussionTopicFilterView.Callback, PostsSorter.Callback {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so callbacks that can arrive late (consumeBackPress, onScrollToTop) read _binding
     * with safe calls instead.
     */
    private var _binding: FragmentDiscussionsBinding? = null
    @Inject
    lateinit var presenter: DiscussionsContract.Presenter
    /**
     * Null when no topic filter is active. It can be a chip that onTopicSelected created on demand
     * rather than one built by displayTopics.
     */
    private var selectedFilterView: DiscussionTopicFilterView? = null


    private val adapter = DiscussionsAdapter(this, this)
    /**
     * Holds only real topic chips. The trailing view-more chip is never added here, so fading and
     * selection never touch it.
     */
    private val displayedTopicsMap: HashMap<Int, DiscussionTopicFilterView> = HashMap()
    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take new
     * subscriptions when the view is created again.
     */
    private val disposable = CompositeDisposable()
    private val postsSorter = PostsSorter(this, this)

    private val binding get() = _binding!!
    override fun toolbarConfig(): ToolbarConfig = ToolbarConfig(R.string.discussions, RayToolbar.Type.MAIN, "discussions")

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDiscussionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sort dialog reports the user's choice back through onSortingChanged.
        toolbar.setRightButton(R.drawable.sort_item_selector) { postsSorter.openSortByDialog() }


        binding.recycler.adapter = adapter
        binding.recycler.setHasFixedSize(true)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The pull-to-refresh spinner is hidden at once instead of staying up until the
            // refresh finishes.
            binding.swipeRefreshLayout.isRefreshing = false
            presenter.refreshDiscussions()
        }
        binding.addDiscussion.onAddClicked {
            RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
            // A new discussion is pre-filled with the selected filter's topic, or null when no
            // filter is active.
            FragmentContainerActivity.openFragment(context, AddDiscussionFragment.addDiscussion(selectedFilterView?.topic))
        }
        // A newly added discussion triggers a full restart of loading. Updates and deletions are
        // applied to the adapter in place.
        presenter.onViewStarted()
        disposable.add(PostsEvents.onDiscussionAdded.subscribe {
            presenter.onViewStarted()
        })
        disposable.add(PostsEvents.onDiscussionUpdated.subscribe { adapter.updateDiscussion(it) })
        disposable.add(PostsEvents.onDiscussionDeleted.subscribe { adapter.removeDiscussion(it) })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before onCreateView, so any presenter callback that touches binding before the
        // view is inflated would throw.
        presenter.onViewAttached(this)
    }

    override fun consumeBackPress(): Boolean {
        // canScrollVertically(-1) is true when the list is not at the top. The first back press
        // scrolls up and is consumed, and at the top back press goes on as normal. With no view,
        // _binding is null and the check returns false.
        if (_binding?.recycler?.canScrollVertically(-1) == true) {
            onScrollToTop()
            return true
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscriptions are cleared and the binding is dropped before the presenter is told to
        // stop.
        RecordedAudioUtils.currentPlayingPresenter?.onDestroy()
        disposable.clear()
        _binding = null
        presenter.onViewStopped()
        postsSorter.onDestroy()
    }

    override fun getRecycler(): RecyclerWithLoaderView = binding.recycler

    /**
     * Rebuilds the strip from scratch: one chip per topic, each registered by id, then a trailing
     * view-more chip that opens the full topic list with this fragment as its callback.
     */
    override fun displayTopics(topics: List<DiscussionTopic>) {
        binding.horizontalScrollView.visibility = View.VISIBLE
        displayedTopicsMap.clear()
        binding.topicsContainer.removeAllViews()
        topics.forEach {
            val view = DiscussionTopicFilterView(requireContext())
            view.setContent(it, this)
            binding.topicsContainer.addView(view)
            displayedTopicsMap[it.id] = view
        }
        val view = DiscussionTopicFilterView(requireContext())
        view.setViewMoreMode()
        view.setOnClickListener {
            FragmentContainerActivity.openFragment(context, DiscussionTopicsFragment.newInstance(this))
        }
        binding.topicsContainer.addView(view)
    }

    override fun clearTopics() {
        binding.horizontalScrollView.visibility = View.GONE
        displayedTopicsMap.clear()
        binding.topicsContainer.removeAllViews()
        // Resets the strip's horizontal position so the next set of chips starts from the left.
        binding.horizontalScrollView.smoothScrollTo(0, 0)
    }

    override fun toggleTopicsVisibility(isVisible: Boolean) {
        binding.horizontalScrollView.visibility = if (isVisible)View.VISIBLE else View.GONE
    }

    override fun toggleAddDiscussionVisibility(isVisible: Boolean) {
        binding.addDiscussion.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The presenter reads the current sort settings through these properties, which come from
     * postsSorter.
     */
    override val sortingMode: Int get() = postsSorter.sortingMode
    override val selectedDateRange: Int? get() = postsSorter.selectedDateRange

    override fun onDiscussionClicked(discussion: Discussion) {
        RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
        CommentsActivity.open(requireContext(), discussion)
    }

    override fun onScrolledToBottom() {
        presenter.onScrolledToBottom()
    }

    override fun onEditDiscussionClicked(discussion: Discussion) {
        RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
        FragmentContainerActivity.openFragment(context, AddDiscussionFragment.editDiscussion(discussion))
    }

    override fun onDeleteDiscussionClicked(discussion: Discussion) {
        RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
        DialogUtils.showConfirmationWithNegativeBtnDialog(context, "", getString(R.string.are_you_sure_you_want_to_delete_this_discussion),
                getString(R.string.delete), { presenter.deletedDiscussion(discussion) }, getString(R.string.cancel), null)
    }

    override fun onBlockUserClicked(blockUserId: Int?) {
        RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
        // A missing user id is sent as -1.
        presenter.blockUser(blockUserId ?: -1)
    }

    override fun modDeleteDiscussion(discussion: Discussion) {
        RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
        presenter.modDeleteDiscussion(discussion)
    }

    override fun modLockDiscussion(discussion: Discussion) {
        RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
        presenter.modLockDiscussion(discussion)
    }

    override fun sendTrendingNotification(discussion: Discussion) {
        RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
        presenter.sendTrendingNotification(discussion)
    }


    /**
     * Also reached from consumeBackPress. It pauses audio before scrolling the list to position 0.
     */
    override fun onScrollToTop() {
        super.onScrollToTop()
        RecordedAudioUtils.currentPlayingPresenter?.pausePlayer()
        _binding?.recycler?.smoothScrollToPosition(0)
    }

    /**
     * Called when a topic is picked from the full topic list. A topic that already has a chip
     * reuses it. Otherwise a new chip is inserted at index 0 and registered, and it stays until
     * the next displayTopics or clearTopics. Example: the strip shows topics 3 and 7 and the user
     * picks 12, so a chip for 12 is added first and the chips for 3 and 7 are faded.
     */
    override fun onTopicSelected(topic: DiscussionTopic) {
        selectedFilterView?.setUnselected()
        if (displayedTopicsMap.containsKey(topic.id)) {
            selectedFilterView = displayedTopicsMap[topic.id].apply {
                this?.setSelected()
            }
            selectedFilterView?.requestFocus()
        } else {
            val view = DiscussionTopicFilterView(requireContext())
            view.setContent(topic, this)
            view.setSelected()
            selectedFilterView = view
            binding.topicsContainer.addView(view, 0)
            displayedTopicsMap[topic.id] = view
        }
        presenter.filterDiscussionsByTopic(topic.id)
        scrollToSelectedFilter()
        fadeOtherFilters(topic.id)
    }

    /**
     * The chip reports itself, so only the previous selection needs to be turned off here.
     */
    override fun onTopicFilterSelected(topicFilterView: DiscussionTopicFilterView, topicId: Int) {
        selectedFilterView?.setUnselected()
        selectedFilterView = topicFilterView
        presenter.filterDiscussionsByTopic(topicId)
        scrollToSelectedFilter()
        fadeOtherFilters(topicId)
    }

    /**
     * Passing null to the presenter removes the topic filter, and every chip returns to normal.
     */
    override fun onTopicFilterUnselected() {
        selectedFilterView = null
        presenter.filterDiscussionsByTopic(null)
        unfadeFilters()
    }

    /**
     * Example: a chip at x=40 gives -60, and HorizontalScrollView clamps that to 0. With no
     * selection the strip scrolls to 0.
     */
    private fun scrollToSelectedFilter() {
        // Leave some room to the left of the selected filter
        binding.horizontalScrollView.smoothScrollTo(selectedFilterView?.x?.toInt()?.minus(100) ?: 0, 0)
    }

    /**
     * The selected chip is explicitly unfaded, because an earlier selection may have faded it.
     */
    private fun fadeOtherFilters(selectedFilterId: Int) {
        displayedTopicsMap.forEach {
            if (it.key != selectedFilterId)  {
                it.value.setFaded()
            } else {
                it.value.setUnFaded()
            }

        }
    }

    private fun unfadeFilters() {
        displayedTopicsMap.forEach {
            it.value.setUnFaded()
        }
    }

    /**
     * A new sort choice reloads the list through the same path as pull-to-refresh.
     */
    override fun onSortingChanged() {
        presenter.refreshDiscussions()
    }
}
