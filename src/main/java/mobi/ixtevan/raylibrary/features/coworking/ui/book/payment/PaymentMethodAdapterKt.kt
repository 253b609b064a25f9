/*
 * View-type ids that PaymentMethodAdapter gives header and payment rows.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.payment

internal const val ITEM_VIEW_TYPE_HEADER = 0

internal const val ITEM_VIEW_TYPE_ITEM = 1
