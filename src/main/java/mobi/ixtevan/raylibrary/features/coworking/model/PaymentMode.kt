package mobi.ixtevan.raylibrary.features.coworking.model

/**
 * Sent as payment_mode with pricing and booking requests: postpaid methods are billed later, every
 * other method is paid up front.
 */
enum class PaymentMode(val value: Int) {
    PREPAID(1),
    POSTPAID(2);

    companion object {
        fun fromInt(value: Int): PaymentMode? = values().find { it.value == value }
    }
}
