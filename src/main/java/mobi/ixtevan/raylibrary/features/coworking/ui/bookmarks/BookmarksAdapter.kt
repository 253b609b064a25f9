package mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingView

/**
 * Paged list of the user's bookmarked resources, drawn with the full CoworkingView row. Any item in
 * dataSet that is not a Coworking is the loading footer; binding it asks for the next page.
 */
class BookmarksAdapter(
    private val callback: Callback,
    private val coworkingViewCallback: CoworkingView.Callback
) : PaginationAdapter() {

    interface Callback {
        fun onScrolledToBottom()
        fun onCoworkingClicked(coworking: Coworking)
    }

    override fun getItemViewType(position: Int): Int {
        return if (dataSet[position] is Coworking) TYPE_COWORKING else TYPE_LOADER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_LOADER) {
            ListLoaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
            )
        } else {
            BookmarkViewHolder(CoworkingView(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListLoaderViewHolder -> callback.onScrolledToBottom()
            is BookmarkViewHolder -> {
                val coworking = dataSet[position] as Coworking
                holder.view.setupView(coworking, coworkingViewCallback)
                holder.view.setOnClickListener { callback.onCoworkingClicked(coworking) }
            }
        }
    }

    /**
     * Removes the bookmark with this id, if shown; an unknown id changes nothing.
     */
    fun deleteCoworkingFromList(coworkingId: Int) {
        val index = dataSet.indexOfFirst { it is Coworking && it.id == coworkingId }
        if (index != -1) {
            dataSet.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    class BookmarkViewHolder(val view: CoworkingView) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_LOADER = 1
        const val TYPE_COWORKING = 2
    }
}
