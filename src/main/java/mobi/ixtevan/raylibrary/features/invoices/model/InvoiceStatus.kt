/*
 * Maps integer invoice payment states to named statuses.
 */
package mobi.ixtevan.raylibrary.features.invoices.model

/**
 * Constants providing invoice status values
 */

enum class InvoiceStatus(val value: Int) {
    UNPAID(1),
    PAID(2),
    CANCELLED(3),
    PARTIALLY_PAID(4);

    companion object {
        fun fromInt(value: Int): InvoiceStatus {
            // Code 3 has no branch of its own; it and every unknown code reach CANCELLED through
            // the else case.
            return when (value) {
                1 -> UNPAID
                2 -> PAID
                4 -> PARTIALLY_PAID
                else -> CANCELLED
            }
        }
    }
}
