/*
 * Forwards payment-method UI events to three supplied lambdas, one per event, and each method only
 * invokes its own lambda.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.payment

import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod

open class PaymentMethodListener(
    val clickListener: (paymentMethod: PaymentMethod?) -> Unit,
    val addCardListener: () -> Unit,
    val changeCardListener: () -> Unit
) {
    /**
     * A null paymentMethod reaches clickListener unchanged, so the lambda must handle null.
     */
    fun onClick(paymentMethod: PaymentMethod?) = clickListener.invoke(paymentMethod)
    fun onAddCardClick() = addCardListener.invoke()
    fun onChangeCardClick() = changeCardListener.invoke()
}
