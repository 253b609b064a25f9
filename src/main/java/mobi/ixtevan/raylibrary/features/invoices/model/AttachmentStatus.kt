/*
 * Maps the integer status codes of an invoice attachment to named states, with each constant's
 * value holding its code.
 */
package mobi.ixtevan.raylibrary.features.invoices.model

enum class AttachmentStatus(val value: Int) {
    PENDING(1),
    AWAITING_COLLECTION(2),
    REJECTED(3),
    COLLECTED(4),
    COLLECTION_FAILED(5),
    FAILED(6);

    companion object {
        @JvmStatic
        fun fromInt(value: Int): AttachmentStatus {
            // Codes 6 and above, and any unknown code, all resolve to FAILED; these literals must
            // be kept in step with the constructor values.
            return when (value) {
                1 -> AttachmentStatus.PENDING
                2 -> AttachmentStatus.AWAITING_COLLECTION
                3 -> AttachmentStatus.REJECTED
                4 -> AttachmentStatus.COLLECTED
                5 -> AttachmentStatus.COLLECTION_FAILED
                else -> AttachmentStatus.FAILED
            }
        }
    }
}
