/*
 * Shows a paged list that mixes coworking entries and loader rows in a RecyclerView, backed by the
 * inherited dataSet. Each position's item type picks a view holder. Binding a loader row asks the
 * callback for more data. Binding a coworking row fills a CoworkingView in full or compact style
 * and sends clicks back through the callback. Delete and update find an entry by id and then
 * redraw the whole list.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking

class CoworkingAdapter(
    private val callback: Callback,
    private val coworkingViewCallback: CoworkingView.Callback,
    private val isCompactStyle: Boolean = false
)
    : PaginationAdapter() {
    interface Callback {
        fun onScrolledToBottom()
        fun onCoworkingClicked(coworking: Coworking)
    }

    private val typeLoader = 1
    private val typeCoworking = 2

    /**
     * Only Coworking entries get the coworking type; any other entry in dataSet gets the loader
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        val content = dataSet[position]
        return when(content) {
            is Coworking -> typeCoworking
            else -> typeLoader
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeLoader) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_loader, parent, false)
            return ListLoaderViewHolder(view)
        } else {
            val view = CoworkingView(parent.context)
            return CoworkingItemViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ListLoaderViewHolder -> {
                // The loader row is only bound once it scrolls into view, so each bind reports the
                // bottom of the list and may fire again on later binds.
                callback.onScrolledToBottom()
                holder.setIsRecyclable(true)
            }
            is CoworkingItemViewHolder -> {
                val coworking = dataSet[position] as Coworking
                if (isCompactStyle)
                    holder.view.setCompactView(coworking, coworkingViewCallback)
                else
                    holder.view.setupView(coworking, coworkingViewCallback)
                // The listener is set again on every bind so that a click reports the coworking
                // now at this position.
                holder.view.setOnClickListener {
                    callback.onCoworkingClicked(coworking)
                }
                holder.setIsRecyclable(false)
            }
        }
    }

    fun deleteCoworkingFromList(coworkingId: Int) {
        // The return leaves the whole function after the first match, so iteration stops right
        // after removeAt shifts the list; an unknown id changes nothing.
        dataSet.forEachIndexed { index, it ->
            if (it is Coworking && it.id == coworkingId) {
                dataSet.removeAt(index)
                notifyDataSetChanged()
                return
            }

        }
    }

    fun updateCoworking(coworking: Coworking) {
        // Replaces only the first entry with the same id; if no entry matches, nothing is added
        // and nothing is redrawn.
        dataSet.forEachIndexed { index, it ->
            if (it is Coworking && it.id == coworking.id) {
                dataSet[index] = coworking
                notifyDataSetChanged()
                return
            }

        }
    }

    class CoworkingItemViewHolder(val view: CoworkingView) : RecyclerView.ViewHolder(view)
}
