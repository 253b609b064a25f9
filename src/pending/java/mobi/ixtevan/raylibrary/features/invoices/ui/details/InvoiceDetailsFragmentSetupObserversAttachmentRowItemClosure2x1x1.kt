package mobi.ixtevan.raylibrary.features.invoices.ui.details

import java.util.concurrent.atomic.AtomicReference
import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentRowItem

class InvoiceDetailsFragmentSetupObserversAttachmentRowItemClosure2x1x1(
    private val fragment: InvoiceDetailsFragment,
    private val fileTypeRef: AtomicReference<String?>,
    override val url: String
) : AttachmentRowItem {
    override val id: Int
        get() = fragment.invoiceId

    /**
     * Reads the shared reference on every access, so later updates to it are visible; writes are
     * ignored.
     */
    override var fileType: String
        get() = fileTypeRef.get().orEmpty()
        set(_) {}
    override val fileName: String
        get() = ""
    override val rejectionReason: String
        get() = ""
    /**
     * Fixed placeholders: empty name and reason, status -1.
     */
    override val status: Int
        get() = -1
}
