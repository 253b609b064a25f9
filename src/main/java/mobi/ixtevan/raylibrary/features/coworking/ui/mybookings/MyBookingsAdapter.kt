/*
 * Draws a mixed list of date headers, bookings and a trailing loader row for the bookings screen.
 * The row type depends on each entry's class in the inherited dataSet. A String becomes a header,
 * a MyBooking becomes a booking row, and anything else becomes the loader. isPast decides whether
 * booking rows use the data-bound past layout or a CoworkingView. Binding the loader row is the
 * signal to load more, and clicks are forwarded through Callback.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.mybookings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemCoworkingPastBinding
import mobi.ixtevan.raylibrary.databinding.ItemDateHeaderBinding
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking
import mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingView

class MyBookingsAdapter(
    private val myBookingsCallback: Callback,
    val callback: CoworkingView.Callback
) : PaginationAdapter() {

    /**
     * Read when view holders are created, so it has to be set before the adapter is attached;
     * changing it later leaves existing holders in the old style.
     */
    var isPast = false

    class DateItemViewHolder private constructor(val binding: ItemDateHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(date: String) {
            binding.dateText.text = date
        }

        companion object {
            fun from(parent: ViewGroup): DateItemViewHolder {
                return DateItemViewHolder(
                    ItemDateHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    // View types: 1 = loader, 2 = booking, 3 = date header
    override fun getItemViewType(position: Int): Int {
        return when {
            dataSet[position] is MyBooking -> 2
            dataSet[position] is String -> 3
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> ListLoaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
            )
            // Holders of type 2 are cached by view type alone, so all booking rows in one adapter
            // must share a single isPast value.
            2 -> if (isPast) CoworkingPastItemViewHolder.from(parent) else
                CoworkingItemViewHolder(CoworkingView(parent.context))
            else -> DateItemViewHolder.from(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding the loader row means the user has scrolled to the end, so the next page is
        // requested.
        if (holder is ListLoaderViewHolder)
            myBookingsCallback.onScrolledToBottom()
        else if (holder is CoworkingItemViewHolder) {
            val booking = dataSet[position] as MyBooking
            holder.view.setupMyBookingView(
                booking,
                callback
            )
            holder.view.setOnClickListener {
                // Upcoming rows use the default isPast = false.
                myBookingsCallback.onMyBookingClicked(booking)
            }
        } else if (holder is CoworkingPastItemViewHolder) {
            val booking = dataSet[position] as MyBooking
            holder.bind(booking)
            holder.itemView.setOnClickListener {
                // Past rows pass true explicitly.
                myBookingsCallback.onMyBookingClicked(booking, true)
            }
        } else if (holder is DateItemViewHolder) {
            val date = dataSet[position] as String
            holder.bind(date)
        }
    }

    fun clearList() {
        // No notify call is made here; the caller has to refresh the RecyclerView afterwards.
        dataSet.clear()
    }

    interface Callback {
        fun onScrolledToBottom()
        fun onMyBookingClicked(
            myBooking: MyBooking,
            isPast: Boolean = false
        )
    }

    class CoworkingItemViewHolder(val view: CoworkingView) : RecyclerView.ViewHolder(view)
    class CoworkingPastItemViewHolder private constructor(val binding: ItemCoworkingPastBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MyBooking) {
            binding.myBooking = item
            // Applies the binding at once, so a recycled row does not show the previous booking
            // for a frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): CoworkingPastItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemCoworkingPastBinding.inflate(layoutInflater, parent, false)
                return CoworkingPastItemViewHolder(
                    binding
                )
            }
        }
    }
}
