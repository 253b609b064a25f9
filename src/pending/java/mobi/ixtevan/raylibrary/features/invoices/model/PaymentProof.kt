package mobi.ixtevan.raylibrary.features.invoices.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentRowItem

/**
 * Parcelable so a proof can travel in a Bundle or Intent; it also implements AttachmentRowItem so
 * the attachments view can show it as a row.
 */
@Parcelize
data class PaymentProof(
    override val id: Int,
    override val url: String,
    override val fileType: String,
    override val fileName: String,
    val fileSize: String,
    val invoiceId: Int,
    override val status: Int,
    override val rejectionReason: String? = null
 ) : Parcelable, AttachmentRowItem {
    /**
     * Intentionally a no-op: fileType is a val fixed at construction, so attempts to change it are
     * ignored.
     */
    override fun setFileType(type: String) {
        // do nothing
    }
}
