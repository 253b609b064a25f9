package mobi.ixtevan.raylibrary.features.coworking.model

/**
 * Payment method codes as the coworking API sends them in a pricing scheme's payment methods and
 * expects them back in payment_method: 1 = subscription credits, 2 = credit card, 5 = postpaid.
 * Apple Pay and Google Pay never go to the server under their own code: Google Pay is sent as a
 * card payment (see CoworkingRepository).
 */
enum class PaymentType(val value: Int) {
    SUBSCRIPTION(1),
    CARD(2),
    APPLE_PAY(3),
    GOOGLE_PAY(4),
    POSTPAID(5);

    companion object {
        /**
         * Null for a code with no entry, so callers can skip methods they do not know.
         */
        fun fromInt(value: Int): PaymentType? = values().find { it.value == value }
    }
}
