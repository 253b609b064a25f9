package mobi.ixtevan.raylibrary.features.visitor_management.model

/**
 * value holds the status number used by fromInt.
 */
enum class VisitItemRequestStatus(val value: Int) {
    PENDING(1), APPROVED(2), DENIED(3), CANCELED(4);

    companion object {
        // Missing or unknown values fall back to CANCELED
        fun fromInt(value: Int?) = when (value) {
            1 -> PENDING
            2 -> APPROVED
            3 -> DENIED
            else -> CANCELED
        }
    }
}
