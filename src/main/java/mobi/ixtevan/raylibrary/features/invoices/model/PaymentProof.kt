/*
 * Holds one payment proof attached to an invoice, parsed by Gson using the JSON keys given in the
 * annotations; fileSize and invoiceId have none, so their field names serve as keys. The private
 * fields are read only through the AttachmentRowItem getters, so an attachment list can show the
 * proof like any other row.
 */
package mobi.ixtevan.raylibrary.features.invoices.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentRowItem

@Parcelize
data class PaymentProof(
    @field:SerializedName("id") private val proofId: Int,
    @field:SerializedName("url") private val proofUrl: String,
    @field:SerializedName("file_type") private val proofFileType: String,
    @field:SerializedName("file_name") private val proofFileName: String,
    val fileSize: String,
    val invoiceId: Int,
    @field:SerializedName("status") private val proofStatus: Int,
    @field:SerializedName("rejection_reason") private val proofRejectionReason: String? = null
 ) : Parcelable, AttachmentRowItem {
    override fun getId(): Int = proofId
    override fun getUrl(): String = proofUrl
    override fun getFileType(): String = proofFileType
    override fun getFileName(): String = proofFileName
    override fun getStatus(): Int = proofStatus
    override fun getRejectionReason(): String? = proofRejectionReason

    /**
     * The file type is fixed once parsed, so this setter ignores its argument and getFileType
     * keeps returning the parsed value.
     */
    override fun setFileType(type: String) {
        // do nothing
    }
}
