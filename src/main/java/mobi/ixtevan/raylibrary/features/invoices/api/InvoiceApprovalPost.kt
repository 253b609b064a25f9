/*
 * Parcelable body for the approval call; domainId defaults to the active domain, read when the
 * object is built.
 */
package mobi.ixtevan.raylibrary.features.invoices.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobi.ixtevan.raylibrary.Domain.DomainManager

@Parcelize
data class InvoiceApprovalPost(
    val userApproval: Boolean,
    val id: Int,
    val domainId: String = DomainManager.getActiveDomainId(),
    val userComment: String? = null,
) : Parcelable
