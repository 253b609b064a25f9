/*
 * Shows a paged list of deliveries mixed with loader rows in a RecyclerView, backed by the
 * inherited dataSet. getItemViewType picks the row kind from each element's type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder either binds a delivery or
 * asks the listener for more data. New lists arrive through addHeaderAndSubmitList, which hands
 * them to setList on the main thread.
 */
package mobi.ixtevan.raylibrary.features.delivery.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemDeliveryBinding
import mobi.ixtevan.raylibrary.features.delivery.model.Delivery

private const val ITEM_VIEW_TYPE_ITEM = 1
private const val LOADER_VIEW_TYPE_ITEM = 2

class DeliveryAdapter(
    val listener: DeliveryListener
) : PaginationAdapter() {

    /**
     * Runs on the Default dispatcher, so the launched coroutine starts off the main thread before
     * switching.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    /**
     *  fun to post delivery list, switching to the main thread to set it
     */
    fun addHeaderAndSubmitList(list: List<Delivery>) {
        // Returns at once; setList runs later on Main, where RecyclerView adapter data has to be
        // changed.
        adapterScope.launch {
            withContext(Dispatchers.Main) {
                setList(list)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_ITEM -> {
                ViewHolder(ItemDeliveryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            LOADER_VIEW_TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
                ListLoaderViewHolder(view)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A loader row is bound only when it scrolls into view, so each bind tells the listener
        // the end was reached.
        if (holder is ListLoaderViewHolder) {
            listener.onScrollToBottom()
        } else if (holder is ViewHolder) {
            // The cast holds because getItemViewType gives the item type only to Delivery
            // elements.
            val delivery = dataSet[position] as Delivery

            holder.bind(listener, delivery)

        }

    }

    override fun getItemViewType(position: Int): Int {
        // Every element that is not a Delivery, such as a loader placeholder, gets the loader
        // type.
        return if (dataSet[position] is Delivery) ITEM_VIEW_TYPE_ITEM else LOADER_VIEW_TYPE_ITEM
    }

    /**
     * Viewholder class to bind delivery.
     */
    inner class ViewHolder(
        val binding: ItemDeliveryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: DeliveryListener, item: Delivery) {
            binding.delivery = item
            // Tapping the row layout reports the Delivery bound to this holder.
            binding.deliveryLayout.setOnClickListener { clickListener.onClick(item) }
        }
    }
}
