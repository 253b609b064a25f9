/*
 * Presents an exported invoice document to the attachment code as an AttachmentRowItem. The id is
 * read from the fragment's invoiceId at each call and the URL is fixed. The file type comes from a
 * shared reference and is empty when unset, and every other member returns a fixed blank value or
 * ignores its input.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details

import java.util.concurrent.atomic.AtomicReference
import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentRowItem

class InvoiceDetailsFragmentSetupObserversAttachmentRowItemClosure2x1x1(
    private val fragment: InvoiceDetailsFragment,
    private val fileTypeRef: AtomicReference<String?>,
    private val url: String
) : AttachmentRowItem {
    override fun getId(): Int = fragment.invoiceId

    override fun getUrl(): String = url

    override fun getFileType(): String = fileTypeRef.get().orEmpty()
    override fun setFileType(fileType: String) {}
    override fun getFileName(): String = ""
    override fun getRejectionReason(): String = ""
    override fun getStatus(): Int = -1
}
