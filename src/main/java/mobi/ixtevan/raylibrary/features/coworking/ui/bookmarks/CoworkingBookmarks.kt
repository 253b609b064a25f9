/*
 * Renders a bookmarks section: a recycler of coworkings and a see-all button, fed both by direct
 * calls from its host and by CoworkingEvents streams. The host supplies state through
 * setBookmarks, showLoading and showError, and receives taps through BookmarksCallback.
 * Subscriptions made in init keep the adapter in step when bookmarks are added or removed
 * elsewhere. The outer container is hidden whenever the adapter holds no items.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.disposables.CompositeDisposable
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ViewCoworkingBookmarksBinding
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingAdapter
import mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingView
import mobi.ixtevan.raylibrary.features.coworking.utils.CoworkingEvents
import mobi.ixtevan.raylibrary.utils.kotlin.setGone

class CoworkingBookmarks : ConstraintLayout,CoworkingAdapter.Callback, CoworkingView.Callback {



    interface BookmarksCallback {
        fun onSeeAllClicked()
        fun onBookmarkItemClicked(coworking: Coworking)
        fun removeBookmarkFromSection(coworking: Coworking)
    }

    /**
     * The adapter reports item and bookmark taps back to this view, which forwards them to the
     * host.
     */
    private val adapter = CoworkingAdapter(this, this, true)
    /**
     * A tap on see-all or on an item before setListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookmarksCallback : BookmarksCallback
    val disposable = CompositeDisposable()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private lateinit var binding: ViewCoworkingBookmarksBinding

    /**
     * Called from every constructor, so each inflation path builds the binding and subscribes to
     * the events.
     */
    private fun init() {

        binding = ViewCoworkingBookmarksBinding.inflate(LayoutInflater.from(context), this, true)

        binding.coworkingRecycler.setAdapter(adapter, 0)
        binding.coworkingRecycler.setHasFixedSize(false)
        binding.coworkingRecycler.setClipToPadding(false)

        binding.seeAll.setOnClickListener {
            bookmarksCallback.onSeeAllClicked()
        }


        disposable.add(CoworkingEvents.onBookmarkRemoved.subscribe{coworkingId ->

            adapter.deleteCoworkingFromList(coworkingId)
            // When the last item is removed, the empty message is set and the container is hidden.
            if (adapter.itemCount == 0) {
                binding.coworkingRecycler.setError(R.string.no_bookmarks)

            }

            binding.container.visibility = if (adapter.itemCount == 0) View.GONE else View.VISIBLE

        })


        disposable.add(CoworkingEvents.onBookmarkAdded.subscribe{coworking ->

            if (adapter.itemCount == 0) {
                adapter.setList(listOf(coworking))
            } else {
                adapter.addItemToListStart(coworking)
            }

            binding.container.visibility  = if (adapter.itemCount == 0) View.GONE else View.VISIBLE

            //In case of no previous bookmark, add it and show the recycler.
            binding.coworkingRecycler.setLoadingComplete()

        })

    }



    fun setListener(bookmarksCallback: BookmarksCallback) {

        this.bookmarksCallback = bookmarksCallback
    }



    fun setBookmarks(bookmarks : List<Coworking>?) {
        binding.coworkingRecycler.setLoadingComplete()
        binding.seeAll.visibility = View.VISIBLE
        // Null and empty are treated the same: the adapter is cleared, the empty message is set,
        // and the container is hidden.
        if(bookmarks.isNullOrEmpty()) {
            adapter.setList(emptyList())
            binding.coworkingRecycler.setError(R.string.no_bookmarks)

        } else {
            adapter.setList(bookmarks)
        }
        binding.container.visibility  = if (adapter.itemCount == 0) View.GONE else View.VISIBLE

    }



    fun showLoading() {
        binding.coworkingRecycler.setContentLoading()
    }



    fun showError() {
        // See-all stays hidden until the next setBookmarks call makes it visible again.
        binding.seeAll.setGone()
        binding.coworkingRecycler.setError(R.string.error_connection)
    }


    override fun onDetachedFromWindow() {
        // Drops the event subscriptions so a detached view stops reacting to bookmark updates.
        disposable.clear()
        super.onDetachedFromWindow()
    }

    override fun onCoworkingClicked(coworking: Coworking) {
        bookmarksCallback.onBookmarkItemClicked(coworking)
    }

    override fun onBookmarkClicked(coworking: Coworking) {
        bookmarksCallback.removeBookmarkFromSection(coworking)
    }

    override fun onScrolledToBottom() {

    }

}
