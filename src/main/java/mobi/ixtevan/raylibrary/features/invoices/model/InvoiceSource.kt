/*
 * Maps integer codes for what an invoice was raised from, such as a lease, food order or booking,
 * to named sources.
 */
package mobi.ixtevan.raylibrary.features.invoices.model

enum class InvoiceSource(val value: Int) {
    UNLINKED(1),
    FORM_SUBMISSION(2),
    LEASE(3),
    FOOD(4),
    COWORKING_BOOKING(5),
    SUBSCRIPTION(6);

    companion object {
        @JvmStatic
        fun fromInt(value: Int): InvoiceSource {
            // Unknown codes resolve to UNLINKED, the same result as code 1.
            return when (value) {
                1 -> UNLINKED
                2 -> FORM_SUBMISSION
                3 -> LEASE
                4 -> FOOD
                5 -> COWORKING_BOOKING
                6 -> SUBSCRIPTION
                else -> UNLINKED
            }
        }
    }
}
