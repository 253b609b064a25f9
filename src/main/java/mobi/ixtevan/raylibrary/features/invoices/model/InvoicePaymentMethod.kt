/*
 * Maps integer payment method codes to named methods, with each constant's value holding its code.
 */
package mobi.ixtevan.raylibrary.features.invoices.model

enum class InvoicePaymentMethod(val value: Int) {
    CASH(1),
    CHECK(2),
    CREDIT_NOTE(3),
    WIRE_TRANSFER(4),
    REFUND(5),
    ONLINE_CARD(6);

    companion object {
        fun fromInt(value: Int): InvoicePaymentMethod {
            // An unknown code falls back to CASH, so after conversion it cannot be told apart from
            // a real code 1.
            return when (value) {
                1 -> CASH
                2 -> CHECK
                3 -> CREDIT_NOTE
                4 -> WIRE_TRANSFER
                5 -> REFUND
                6 -> ONLINE_CARD
                else -> CASH
            }
        }
    }
}
