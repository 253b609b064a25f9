/*
 * Shows chosen selection items as removable rows in a RecyclerView, reading them from the dataSet
 * held by PaginationAdapter. Each row is inflated from AddedItemBinding and filled by
 * ContactTagViewHolder. The holder sets the name, routes taps on the remove icon to the
 * AddedItemsListener, and loads the item's image, falling back to a placeholder or to initials.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.AddedItemBinding
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.SelectionListItem
import mobi.ixtevan.raylibrary.utils.kotlin.setGlideImageUrl
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

class SelectedItemsAdapter(val listener: AddedItemsListener) : PaginationAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AddedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactTagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ContactTagViewHolder)?.bind(dataSet[position] as SelectionListItem, listener)
    }

    class ContactTagViewHolder(val binding: AddedItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SelectionListItem, listener: AddedItemsListener) {
            binding.itemDisplayText.text = item.displayName
            binding.removeImage.setOnClickListener {
                listener.onRemoveItem(item)
            }
            val imageUrl = item.imageUrl
            // Holders are recycled, so a row that last showed initials is switched back to the
            // icon before each load.
            binding.initialsText.setGone()
            binding.itemIconImage.setVisible()
            binding.itemIconImage.setGlideImageUrl(
                imageUrl,
                item.placeholderDrawable
            ) {
                // Fall back to the placeholder image or the initials when the image can't be shown
                if (item.initials.isNullOrEmpty()) {
                    binding.itemIconImage.setImageResource(
                        item.placeholderDrawable
                    )
                    binding.initialsText.setGone()
                    binding.itemIconImage.setVisible()
                } else {
                    // When initials exist, the icon is hidden entirely rather than showing the
                    // placeholder behind them.
                    binding.itemIconImage.setGone()
                    binding.initialsText.text = item.initials
                    binding.initialsText.setVisible()
                }
            }
        }
    }
}
