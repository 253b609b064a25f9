package mobi.ixtevan.raylibrary.features.delivery.model

/**
 * Status codes of a package at the front desk: waiting to be picked up, handed over to the
 * resident, or cancelled.
 */
enum class DeliveryStatus(val value: Int) {
    RECEIVED(1),
    HANDED_OVER(2),
    CANCELLED(3);

    companion object {
        /**
         * Unknown codes are read as RECEIVED, the state of a package that is still waiting.
         */
        fun fromInt(value: Int): DeliveryStatus = values().find { it.value == value } ?: RECEIVED
    }
}
