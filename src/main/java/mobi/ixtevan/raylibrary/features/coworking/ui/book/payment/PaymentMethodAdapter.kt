/*
 * Lists payment methods with an optional header row that opens add-card, and marks the one
 * selected method with a check image. addHeaderAndSubmitList builds DataItem rows on a background
 * coroutine and passes them to setList on the main thread. getItemViewType maps each row to a
 * view-type constant, which onCreateViewHolder uses to pick the holder. selectedPaymentMethod is
 * shared state: every ViewHolder bind reads it, while row taps, clearSelection and the change-card
 * link write it.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemPaymentMethodBinding
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentType
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

class PaymentMethodAdapter(
    val clickListener: PaymentMethodListener,
    var selectedPaymentMethod: PaymentMethod?
) : PaginationAdapter() {

    private val adapterScope = CoroutineScope(Dispatchers.Default)

    /**
     * For example, a card and a non-card method give Header, card, non-card; a lone non-card
     * method gives just its row; an empty list gives no rows.
     */
    fun addHeaderAndSubmitList(list: List<PaymentMethod>) {
        adapterScope.launch {
            // The header is only shown when a card payment method is present
            val items = when {
                list.any { it.paymentType == PaymentType.CARD } -> {
                    listOf(DataItem.Header) + list.map { DataItem.PaymentItem(it) }
                }
                list.isEmpty() -> emptyList()
                else -> {
                    list.map { DataItem.PaymentItem(it) }
                }
            }
            // The rows reach setList on the main thread, since adapter data and its notifications
            // belong there.
            withContext(Dispatchers.Main) { setList(items) }
        }
    }

    fun clearSelection() {
        selectedPaymentMethod = null
        // Rebinds every row so that no check image stays visible.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Any other row type gets -1, which onCreateViewHolder rejects with a ClassCastException.
        return when (dataSet[position]) {
            is DataItem.Header -> ITEM_VIEW_TYPE_HEADER
            is DataItem.PaymentItem -> ITEM_VIEW_TYPE_ITEM
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> TextViewHolder.from(parent)
            ITEM_VIEW_TYPE_ITEM -> ViewHolder(ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                // Only PaymentItem rows get this holder, through getItemViewType, so this cast
                // holds.
                val item = dataSet[position] as DataItem.PaymentItem
                holder.bind(clickListener, item.paymentMethod)
            }

            is TextViewHolder -> {
                // The header row binds nothing but this click.
                holder.itemView.setOnClickListener { clickListener.onAddCardClick() }
            }
        }
    }

    class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            fun from(parent: ViewGroup): TextViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_select_payment_header, parent, false
                )
                return TextViewHolder(view)
            }
        }
    }

    /**
     * Inner so that bind can read and change the adapter's selectedPaymentMethod.
     */
    inner class ViewHolder(val binding: ItemPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: PaymentMethodListener, item: PaymentMethod) {
            binding.paymentMethod = item
            // Shows the check only when this method equals the current selection under ==.
            if (selectedPaymentMethod == item)
                binding.selectedImage.setVisible()
            else
                binding.selectedImage.setGone()

            binding.root.setOnClickListener {
                if (item.paymentType == PaymentType.CARD) {
                    // A card without paymentInfo cannot be selected, yet the listener still gets
                    // the tapped card.
                    if (!item.paymentInfo.isNullOrEmpty()) {
                        selectedPaymentMethod = item
                        // Rebinds the tapped row so that its check image shows.
                        this@PaymentMethodAdapter.notifyItemChanged(bindingAdapterPosition)
                    }
                } else {
                    selectedPaymentMethod = item
                    this@PaymentMethodAdapter.notifyItemChanged(bindingAdapterPosition)
                }
                // Called on every tap with the tapped method.
                clickListener.onClick(item)
            }
            if (item.paymentType == PaymentType.CARD) {
                // Only card rows wire the change-card link, which drops the selection, hides this
                // row's check directly and then tells the listener.
                binding.cardChangeText.setOnClickListener {
                    selectedPaymentMethod = null
                    binding.selectedImage.setGone()
                    clickListener.onChangeCardClick()
                }
            }
        }
    }
}
