/*
 * Models payment list rows as either the single Header object or a PaymentItem wrapping a method,
 * each exposing an Int id.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.payment

import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod

sealed class DataItem {
    abstract val id: Int

    object Header : DataItem() {
        override val id = Int.MIN_VALUE
    }

    data class PaymentItem(val paymentMethod: PaymentMethod) : DataItem() {
        override val id = paymentMethod.id
    }
}
