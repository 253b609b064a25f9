/*
 * Shows the bookmarked coworkings for one location as a paged list. The location comes in through
 * the arguments and is read in onCreate. Its id drives the first page request in onViewCreated and
 * every further request from onScrolledToBottom. Pages arrive through the ViewModel's myBookmarks
 * LiveData: the first fills an empty adapter and later pages are appended. The Rx streams in
 * CoworkingEvents keep the list in step with bookmarks added or removed elsewhere, and their
 * subscriptions are cleared when the view is destroyed.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.databinding.FragmentCoworkingBookmarksBinding
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingStatus
import mobi.ixtevan.raylibrary.features.coworking.ui.book.BookFragment
import mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingView
import mobi.ixtevan.raylibrary.features.coworking.utils.CoworkingEvents
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class BookmarksFragment : Hilt_BookmarksFragment<BookmarksViewModel>(), BookmarksAdapter.Callback,
    CoworkingView.Callback {

    private lateinit var _binding: FragmentCoworkingBookmarksBinding
    private lateinit var location: CoworkingLocation
    override val viewModel: BookmarksViewModel by viewModels()
    val adapter = BookmarksAdapter(this, this)
    private val disposable = CompositeDisposable()
    /**
     * Holds the last page object applied, so the identity check in the observer can skip it.
     * LiveData hands its latest value to each new observer, and the adapter outlives a recreated
     * view, so without this check the same page would be appended twice.
     */
    private var lastBookmarksPage: Any? = null

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(getString(R.string.bookmarks), RayToolbar.Type.MAIN, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // Assignment happens only when arguments exist, and the cast expects a
            // CoworkingLocation. A fragment built through newInstance meets both conditions. If
            // location is never set, the later reads of location.id throw.
            location = it.getParcelable<Parcelable>(ARG_COWORKING_LOCATION)!! as CoworkingLocation
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoworkingBookmarksBinding.inflate(inflater, container, false)
        _binding.viewModel = viewModel
        _binding.lifecycleOwner = viewLifecycleOwner
        setupRecyclerAndObservers()
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When a bookmark is removed elsewhere, its id is dropped from the list. If that leaves
        // the list empty, the recycler shows the no_bookmarks message instead of a blank list.
        disposable.add(CoworkingEvents.onBookmarkRemoved.subscribe { id ->
            adapter.deleteCoworkingFromList(id)

            if (adapter.itemCount == 0) {
                _binding.bookmarksListRecycler.setError(R.string.no_bookmarks)
            }
        })

        disposable.add(CoworkingEvents.onBookmarkAdded.subscribe { bookmark ->
            if (adapter.itemCount == 0) {
                adapter.setList(listOf(bookmark))
            } else {
                // False goes in the same position that page loads use for hasMore.
                adapter.addToList(listOf(bookmark), false)
            }
            _binding.bookmarksListRecycler.setLoadingComplete()
        })
        // The same call serves both the first load and later pages through onScrolledToBottom.
        viewModel.getBookmarks(location.id)
    }

    private fun setupRecyclerAndObservers() {
        _binding.bookmarksListRecycler.adapter = adapter

        viewModel.myBookmarks.observe(viewLifecycleOwner, Observer {
            if (it != null && it === lastBookmarksPage) return@Observer
            lastBookmarksPage = it
            // Each page is a pair of (list, hasMore). For example, a first page of 20 items
            // replaces the empty list through setList. A second page of 20 is appended through
            // addToList, giving 40 rows.
            it?.let { (list, hasMore) ->
                if (adapter.itemCount == 0) {
                    adapter.setList(list, hasMore)
                } else {
                    adapter.addToList(list, hasMore)
                }
            }
        })

        // Removals reported by the ViewModel go through a separate path from the onBookmarkRemoved
        // event stream.
        viewModel.bookmarkRemoved.observe(viewLifecycleOwner, Observer {
            adapter.deleteCoworkingFromList(it)
        })
    }

    override fun onBookmarkClicked(coworking: Coworking) {
        viewModel.onBookmarkClicked(coworking)
    }

    override fun onCoworkingClicked(coworking: Coworking) {
        // Only AVAILABLE coworkings open booking, with the current location passed along. Any
        // other status only shows a dialog.
        if (coworking.coworkingStatus == CoworkingStatus.AVAILABLE) {
            FragmentContainerActivity.openFragment(
                context,
                BookFragment.newInstance(
                    coworking = coworking,
                    location = location
                )
            )
        } else {
            displayNoDetailsDialog()
        }
    }

    private fun displayNoDetailsDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.not_available))
            .setMessage(getString(R.string.coworking__resource_not_available))
            .setPositiveButton(android.R.string.ok, null)
            .create().show()
    }

    override fun onScrolledToBottom() {
        viewModel.getBookmarks(location.id)
    }

    override fun onDestroyView() {
        // Uses clear rather than dispose, so the same CompositeDisposable still accepts new
        // subscriptions when onViewCreated runs again for a recreated view.
        disposable.clear()
        super.onDestroyView()
    }

    companion object {

        private const val ARG_COWORKING_LOCATION = "arg_coworking_location"

        @JvmStatic
        fun newInstance(location: CoworkingLocation): BookmarksFragment {
            return BookmarksFragment().apply {
                arguments = Bundle().apply {
                    // Stored as a Parcelable under the key that onCreate reads back.
                    putParcelable(ARG_COWORKING_LOCATION, location)
                }
            }
        }
    }
}
