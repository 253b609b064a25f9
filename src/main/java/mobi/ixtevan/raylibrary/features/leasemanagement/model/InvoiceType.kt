/*
 * Maps invoice kinds to integer codes and back.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model

enum class InvoiceType(val value: Int) {
    RENT(1),
    DOWN_PAYMENT(2),
    SECURITY_DEPOSIT(3),
    BILL(4),
    MISC(5),
    ;

    /**
     * fromInt scans the constants in order: fromInt(3) gives SECURITY_DEPOSIT, fromInt(0) gives
     * MISC.
     */
    companion object {
        // Unknown values fall back to MISC
        @JvmStatic
        fun fromInt(value: Int) = InvoiceType.values().firstOrNull { it.value == value } ?: MISC
    }
}
