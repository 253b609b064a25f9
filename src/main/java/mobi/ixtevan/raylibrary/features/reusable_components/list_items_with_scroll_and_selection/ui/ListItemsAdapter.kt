/*
 * Renders a paged list that mixes selectable items, text headers and a loader row, reading entries
 * from PaginationAdapter's dataSet. The view type is chosen from each entry's runtime class,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. Binding the
 * loader row is the pagination trigger, because it calls the listener's scroll-to-bottom callback.
 * Item rows ask the listener for their selection state on every bind and click, so the adapter
 * keeps no selection state of its own.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemHeaderBinding
import mobi.ixtevan.raylibrary.databinding.ItemLayoutBinding
import mobi.ixtevan.raylibrary.databinding.ItemLoaderBinding
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.SelectionListItem
import mobi.ixtevan.raylibrary.utils.kotlin.setGlideImageUrl
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

private const val ITEM_LOADER = 1

private const val ITEM_CONTACT = 2

private const val ITEM_HEADER = 3

class ListItemsAdapter(private val itemsListener: ItemsListener, private val hasCheckBox : Boolean = true) : PaginationAdapter() {

    /**
     * The type follows the entry's class: a SelectionListItem becomes an item row, and a Char or
     * String such as 'A' becomes a header. Any other object falls through to the loader row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataSet[position] is SelectionListItem)
            ITEM_CONTACT
        else if (dataSet[position] is Char || dataSet[position] is String)
            ITEM_HEADER
        else
            ITEM_LOADER
    }

    /**
     * Unknown view types fall through to the item layout; only header and loader are matched
     * explicitly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ITEM_HEADER -> {
                val binding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderItemViewHolder(binding)
            }
            ITEM_LOADER -> {
                val binding = ItemLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ListLoaderViewHolder(binding.root)
            }
            else -> {
                val binding = ItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ListItemViewHolder(binding)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListLoaderViewHolder ->  {
                // Binding the loader means the end of the list is on screen, so the next page is
                // requested here. This can fire again each time the loader row is bound.
                itemsListener.onScrolledToBottom()
            }
            is ListItemViewHolder -> {
                val item = dataSet[position] as SelectionListItem
                holder.bind(item, itemsListener, hasCheckBox)
                // Keeps this holder out of RecyclerView's reuse pool, so each item keeps its own
                // views and listeners.
                holder.setIsRecyclable(false)
            }
            is HeaderItemViewHolder -> {
                // toString turns a Char header into the one-letter String that the header view
                // expects.
                holder.bind((dataSet[position]).toString())
            }
        }
    }

    class ListItemViewHolder(val binding: ItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SelectionListItem, listener: ItemsListener, hasCheckBox: Boolean) {
            binding.root.setOnClickListener {
                // Passes the toggled state. An item the listener reports as selected sends false;
                // any other item sends true, including when no selection query exists.
                listener.onItemClicked(item, listener.isSelected(item) != true)
            }

            if (hasCheckBox) {
                // Any earlier change listener is cleared and the checked state is set before the
                // new one is attached, so this assignment never fires a click for a reused checkbox.
                binding.itemCheckBox.setOnCheckedChangeListener(null)
                binding.itemCheckBox.isChecked = listener.isSelected(item) == true
                // The checkbox's own new value is ignored and the requested state is recomputed
                // from the listener, so row and checkbox clicks behave the same.
                binding.itemCheckBox.setOnCheckedChangeListener { _, _ ->
                    listener.onItemClicked(item, listener.isSelected(item) != true)
                }
            } else {
                binding.itemCheckBox.visibility = View.GONE
            }

            // Null or empty texts hide their view instead of showing a blank line.
            if (item.displayName.isNullOrEmpty()) {
                binding.primaryInfoText.setGone()
            } else {
                binding.primaryInfoText.text = item.displayName
            }

            if (item.secondaryInfo.isNullOrEmpty()) {
                binding.secondaryInfoText.setGone()
            } else {
                binding.secondaryInfoText.text = item.secondaryInfo
            }

            if (item.tertiaryInfo.isNullOrEmpty()) binding.tertiaryInfoText.setGone()
            else binding.tertiaryInfoText.text = item.tertiaryInfo

            val imageUrl = item.imageUrl
            // Each bind starts by showing the image view with the initials card hidden. Only the
            // load-failure callback below switches the row to initials.
            binding.initialsCard.setGone()
            binding.itemIconImage.setVisible()

            // Fallback when the image can't be shown: placeholder icon, or the initials card if initials exist
            binding.itemIconImage.setGlideImageUrl(imageUrl, item.placeholderDrawable, {
                if (item.initials.isNullOrEmpty()) {
                    binding.itemIconImage.setImageResource(item.placeholderDrawable)
                    binding.initialsCard.setGone()
                    binding.itemIconImage.setVisible()
                } else {
                    binding.itemIconImage.setGone()
                    binding.initialsText.text = item.initials
                    binding.initialsCard.setVisible()
                }
            })
        }
    }

    class HeaderItemViewHolder(val binding: ItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(letter: String) {
            binding.headerLetter.text = letter
        }
    }
}
