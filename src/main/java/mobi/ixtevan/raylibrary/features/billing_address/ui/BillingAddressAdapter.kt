/*
 * Shows a paginated list of billing addresses in a RecyclerView, and any entry of dataSet that is
 * not a BillingAddress is drawn as a loader row. getItemViewType picks the row kind and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then either fills an address
 * row or, for a loader row, asks the listener for the next page. Row clicks and page requests both
 * go to the single BillingAddressListener given at construction.
 */
package mobi.ixtevan.raylibrary.features.billing_address.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemBillingAddressBinding
import mobi.ixtevan.raylibrary.databinding.ItemLoaderBinding
import mobi.ixtevan.raylibrary.features.billing_address.model.BillingAddress

/**
 * View type codes returned by getItemViewType and matched in onCreateViewHolder; they only need to
 * differ from each other.
 */
private const val ITEM_LOADER = 1
private const val ITEM_BILLING = 2

class BillingAddressAdapter(val listener: BillingAddressListener) : PaginationAdapter() {

    override fun getItemViewType(position: Int): Int {
        // The type is decided by the runtime class of the entry, so any entry that is not a
        // BillingAddress becomes a loader row.
        return when (dataSet[position]) {
            is BillingAddress -> ITEM_BILLING
            else -> ITEM_LOADER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_LOADER -> {
                val binding = ItemLoaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ListLoaderViewHolder(binding.root)
            }
            else -> {
                // Every view type other than ITEM_LOADER lands here, so this branch builds the
                // address rows.
                val binding = ItemBillingAddressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BillingItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListLoaderViewHolder -> {
                // Binding happens as the loader row comes into view, which is taken as the signal
                // that the list has reached its end; it fires again each time that row is rebound.
                listener.onScrolledToBottom()
            }
            is BillingItemViewHolder -> {
                // The cast holds because only BillingAddress entries get ITEM_BILLING, and so a
                // BillingItemViewHolder.
                val item = dataSet[position] as BillingAddress
                holder.bind(item, listener)
            }
        }
    }

    class BillingItemViewHolder(val binding: ItemBillingAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BillingAddress, listener: BillingAddressListener) {
            binding.entityNameText.text = item.entityName
            // Pairs are joined with a dash, so building "B2" and floor "3" show as "B2 - 3".
            binding.buildingFloorText.text = "${item.building} - ${item.floor}"
            binding.countryCityText.text = "${item.country} - ${item.city}"
            binding.streetText.text = item.street
            binding.taxNumberText.text = item.taxNumber
            // The chip is set in both cases because holders are reused, so a row once shown as
            // default would otherwise keep the chip.
            when (item.isDefaultBillingAddress()) {
                true -> binding.setDefaultChip.visibility = View.VISIBLE
                else -> binding.setDefaultChip.visibility = View.GONE
            }

            // The click listener is replaced on each bind, so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                listener.onItemClicked(item)
            }
        }
    }

}
