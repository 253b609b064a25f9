/*
 * Shows coworking resources for one selected location, filtered by category tabs, along with a
 * bookmarks section, and acts as a passive view for the injected presenter. The presenter is
 * attached in onAttach, started in onViewCreated and on each swipe refresh, and stopped in
 * onDestroyView. In between, it pushes results back through setContent, showEmptyList,
 * addResources and the loader and error callbacks. Bookmark taps go to presenter.onBookmark, and
 * their results come back through the CoworkingEvents.onBookmarkUpdated subscription, which
 * refreshes the adapter row. Every callback dereferences _binding with !!, so presenter calls must
 * arrive only while the view exists.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView
import mobi.ixtevan.raylibrary.databinding.FragmentCoworkingBinding
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingCategory
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingStatus
import mobi.ixtevan.raylibrary.features.coworking.ui.book.BookFragment
import mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks.BookmarksFragment
import mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks.CoworkingBookmarks
import mobi.ixtevan.raylibrary.features.coworking.ui.location.CoworkingLocationBottomSheet
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.MyBookingsFragment
import mobi.ixtevan.raylibrary.features.coworking.utils.CoworkingEvents
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class CoworkingFragment: Hilt_CoworkingFragment(), CoworkingAdapter.Callback,
    CoworkingView.Callback, CoworkingLocationBottomSheet.Callback,
    CoworkingBookmarks.BookmarksCallback {

    @Inject
    lateinit var presenter: CoworkingContract.Presenter

    /**
     * The logo is shown only when the bottom tabs do not include the "coworking" feature.
     */
    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            title = getString(R.string.services),
            titleStyle = RayToolbar.Type.MAIN,
            hasLogo = !BottomTabsHandler.get().hasFeature("coworking")
        )
    }

    /**
     * The fragment is passed as both constructor arguments, so it receives every adapter callback.
     */
    private val adapter = CoworkingAdapter(this, this)
    private var _binding: FragmentCoworkingBinding? = null
    /**
     * Holds the most recently shown location sheet so it can be dismissed on selection and
     * destroyed with the view.
     */
    private var locationBottomSheet: CoworkingLocationBottomSheet? = null
    /**
     * Uses clear() rather than dispose() in onDestroyView, so the same container stays usable for
     * the next view's subscription.
     */
    val disposable = CompositeDisposable()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCoworkingBinding.inflate(inflater, container, false)
        _binding!!.coworkingBookmarks.setListener(this)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh subscription is made on each view creation and cleared on view destruction, so
        // only one is active per view.
        disposable.add(CoworkingEvents.onBookmarkUpdated.subscribe{ onUpdateBookmarkStatus(it)})
        setupResourcesRecycler()
        // A pull-to-refresh hides the swipe spinner at once and reruns the same presenter entry
        // point as the first load.
        _binding!!.swipeRefreshLayout.setOnRefreshListener {
            _binding!!.swipeRefreshLayout.isRefreshing = false
            presenter.onViewStarted()
        }
        presenter.onViewStarted()
    }

    private fun setupResourcesRecycler() {
        with(_binding!!.coworkingListRecycler) {
            // The list starts out not loading until the presenter calls showLoader.
            setLoadingComplete()
            clipToPadding = false
            setAdapter(this@CoworkingFragment.adapter)
            setNestedScrollingEnabledForRecycler(false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // super.onAttach must come first because the Hilt base injects presenter there, and
        // calling it earlier would hit an uninitialized lateinit.
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        // The presenter is stopped before subscriptions are cleared and the view is torn down, so
        // it stops issuing view calls first.
        presenter.onViewStopped()
        locationBottomSheet?.onDestroy()
        disposable.clear()
        super.onDestroyView()
    }

    override fun onLocationChanged(coworkingLocation: CoworkingLocation, locationIndex: Int) {
        locationBottomSheet?.dismiss()
        // Both the location id and its position are passed, because the position is later used to
        // seed the sheet and the toolbar title.
        presenter.setResourcesLocationAndIndex(coworkingLocation.id, locationIndex)
    }

    /**
     * tabChanged is forwarded so that an empty result from a tab switch keeps the existing tabs
     * and the user's selection.
     */
    override fun showEmptyList(locations: List<CoworkingLocation>, categories: List<CoworkingCategory>, locationIndex: Int, tabChanged: Boolean) {
        setupToolbar(locationIndex, locations)
        adapter.setList(listOf())
        _binding!!.coworkingListRecycler.setError(R.string.no_data)
        setupTabs(categories, tabChanged)
    }

    override fun showError() {
        _binding!!.coworkingListRecycler.setError(R.string.error_connection)
        // A failure is shown in both the resource list and the bookmarks section.
        _binding!!.coworkingBookmarks.showError()
    }

    override fun hideLoader() {
        _binding!!.coworkingListRecycler.setLoadingComplete()
    }

    override fun showLoader() {
        _binding!!.coworkingListRecycler.setContentLoading()
    }

    override fun showBookmarksSectionLoader() {
        _binding!!.coworkingBookmarks.showLoading()
    }

    override fun setContent(
        coworking: List<Coworking>,
        locations: List<CoworkingLocation>,
        categories: List<CoworkingCategory>,
        locationIndex: Int,
        hasMore: Boolean
    ) {
        setupToolbar(locationIndex, locations)
        adapter.setList(coworking, hasMore)
        // Calling setupTabs without tabChanged always rebuilds the tabs, which reselects the first
        // one.
        setupTabs(categories)
    }

    private fun setupToolbar(locationIndex: Int, locations: List<CoworkingLocation>) {
        // An index outside the list leaves the current title unchanged instead of throwing.
        if (locationIndex < locations.size) {
            _binding!!.toolbar.setmTitleBig(locations[locationIndex].name)
        }

        // The picker is wired only when there are at least two locations. It is seeded with
        // presenter.resourcesLocationIndex, not with the locationIndex argument.
        if (locations.size > 1) {
            _binding!!.toolbar.setCenterDownIcon {
                locationBottomSheet = CoworkingLocationBottomSheet(presenter.resourcesLocationIndex, locations, this).also {
                    it.show(parentFragmentManager, "CoworkingLocationBottomSheet")
                }
            }

            _binding!!.toolbar.setmTitleBigClickListener {
                locationBottomSheet = CoworkingLocationBottomSheet(presenter.resourcesLocationIndex, locations, this).also {
                    it.show(parentFragmentManager, "CoworkingLocationBottomSheet")
                }
            }
        }

        _binding!!.toolbar.setRightButton(R.drawable.ic_coworking_bookings) {
            FragmentContainerActivity.openFragment(context, MyBookingsFragment())
        }
    }

    override fun setBookmarksContent(coworking: List<Coworking>) {
        _binding!!.coworkingBookmarks.setBookmarks(coworking)
        _binding!!.coworkingBookmarks.isVisible = true
    }

    /**
     * There are three cases. No categories hides the tab bar. tabChanged=true leaves the tabs
     * untouched, visibility included. Otherwise the tabs are rebuilt from scratch.
     */
    private fun setupTabs(categories: List<CoworkingCategory>, tabChanged: Boolean = false) {
        when {
            categories.isEmpty() -> _binding!!.tabLayout.setGone()
            tabChanged -> return
            else -> {
                _binding!!.tabLayout.removeAllTabs()
                categories.forEach { category ->
                    val newTab = _binding!!.tabLayout.newTab().apply {
                        text = category.name
                    }
                    // Tabs are added unselected so that no selection event fires before the
                    // listener is attached.
                    _binding!!.tabLayout.addTab(newTab, false)
                }
                // Each full rebuild replaces earlier listeners with a single new one.
                _binding!!.tabLayout.clearOnTabSelectedListeners()
                _binding!!.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                        override fun onTabUnselected(tab: TabLayout.Tab) {}
                        override fun onTabReselected(tab: TabLayout.Tab) {}
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            // Selections are forwarded only while the presenter's
                            // selectedCategoryId is not -1.
                            if (presenter.selectedCategoryId != -1) {
                                presenter.onTabSelected(tab.position)
                            }
                        }
                    }
                )
                // After removeAllTabs there is no selected tab, so selecting tab 0 fires
                // onTabSelected. The presenter then receives position 0 if the guard above allows
                // it.
                _binding!!.tabLayout.getTabAt(0)?.select()
                _binding!!.tabLayout.setVisible()
            }
        }
    }

    override fun addResources(coworking: List<Coworking>, hasMore: Boolean, tabChanged: Boolean) {
        // A tab switch replaces the whole list, while a further page is appended. For example, 10
        // shown plus 10 loaded gives 20 rows.
        if (tabChanged) {
            adapter.setList(coworking, hasMore)
        } else {
            adapter.addToList(coworking, hasMore)
        }
    }

    override fun getRecycler(): RecyclerWithLoaderView {
        return _binding!!.coworkingListRecycler
    }

    /**
     * The adapter reports reaching the end of the list, and the presenter decides whether to load
     * another page.
     */
    override fun onScrolledToBottom() {
        presenter.onScrolledToBottom()
    }

    override fun onCoworkingClicked(coworking: Coworking) {
        // Only AVAILABLE resources open booking, and every other status shows the not-available
        // dialog.
        if (coworking.coworkingStatus == CoworkingStatus.AVAILABLE) {
            FragmentContainerActivity.openFragment(context, presenter.selectedResourcesLocation?.let {
                BookFragment.newInstance(coworking, it)
            })
        } else {
            displayNoDetailsDialog()
        }
    }

    private fun displayNoDetailsDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.not_available))
            setMessage(getString(R.string.coworking__resource_not_available))
            setPositiveButton(android.R.string.ok, null)
        }.create().show()
    }

    override fun onBookmarkClicked(coworking: Coworking) {
        // The progress indicator stays visible until onUpdateBookmarkStatus runs for a bookmark
        // event.
        _binding!!.bookmarkLoadingProgress.setVisible()
        presenter.onBookmark(coworking)
    }

    override fun onUpdateBookmarkStatus(coworking: Coworking) {
        _binding!!.bookmarkLoadingProgress.setGone()
        adapter.updateCoworking(coworking)
    }

    override fun removeBookmarkFromSection(coworking: Coworking) {
        // Removal from the bookmarks section follows the same presenter path and progress handling
        // as a bookmark tap in the list.
        _binding!!.bookmarkLoadingProgress.setVisible()
        presenter.onBookmark(coworking)
    }

    override fun onBookmarkItemClicked(coworking: Coworking) {
        // This reuses the list's click handling, so bookmarked items get the same availability
        // check.
        onCoworkingClicked(coworking)
    }

    override fun onSeeAllClicked() {
        // Nothing opens while the presenter has no selected location.
        presenter.selectedResourcesLocation?.let {
            FragmentContainerActivity.openFragment(context, BookmarksFragment.newInstance(it))
        }
    }
}
