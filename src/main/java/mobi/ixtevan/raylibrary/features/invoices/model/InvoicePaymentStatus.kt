/*
 * Maps integer payment outcome codes to named states.
 */
package mobi.ixtevan.raylibrary.features.invoices.model

enum class InvoicePaymentStatus(val value: Int) {
    PENDING(1),
    SUCCESSFUL(2),
    FAILED(3);

    companion object {
        fun fromInt(value: Int): InvoicePaymentStatus {
            // Any code other than 1 or 2, including 0 or negatives, reads as FAILED.
            return when (value) {
                1 -> PENDING
                2 -> SUCCESSFUL
                else -> FAILED
            }
        }
    }
}
