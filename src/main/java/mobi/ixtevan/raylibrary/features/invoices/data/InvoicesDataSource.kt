/*
 * Forwards each invoice request to InvoiceService one to one and returns the raw Retrofit
 * Response, so callers can read the status and body themselves. Only the filtered list call
 * changes its arguments. Every method suspends, so it must be called from a coroutine.
 */
package mobi.ixtevan.raylibrary.features.invoices.data

import com.google.gson.JsonObject
import javax.inject.Inject
import mobi.ixtevan.raylibrary.dynamic.api.response.MetaBaseResponse
import mobi.ixtevan.raylibrary.features.invoices.api.InvoiceApprovalPost
import mobi.ixtevan.raylibrary.features.invoices.api.InvoiceService
import mobi.ixtevan.raylibrary.features.invoices.api.InvoicesResponse
import mobi.ixtevan.raylibrary.features.invoices.api.PayInvoicePost
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew
import mobi.ixtevan.raylibrary.features.leasemanagement.model.InvoiceDocument
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

class InvoicesDataSource @Inject constructor(private val service: InvoiceService) {

    suspend fun getInvoicesWithFilter(pageNumber: Int, filter: Int, companyId: Int = -1) : Response<InvoicesResponse> {
        // A companyId of -1 (the default) becomes null, and any other value passes through
        // unchanged. For example, (1, 2) sends page 1, filter 2 and a null company, while (1, 2,
        // 7) sends company 7.
        return service.getInvoices(pageNumber, filter, if (companyId != -1) companyId else null)
    }

    suspend fun getInvoiceById(id: Int) : Response<InvoiceNew> {
        return service.getInvoiceById(id)
    }

    suspend fun updateApproval(invoiceApprovalPost: InvoiceApprovalPost): Response<Any> {
        return service.updateApproval(invoiceApprovalPost)
    }

    suspend fun payInvoice(payInvoicePost: PayInvoicePost) : Response<MetaBaseResponse<Any>> {
        return service.payInvoice(payInvoicePost)
    }

    /**
     * All three parts must already be encoded as multipart form data. The repository builds them
     * from plain values before calling this.
     */
    suspend fun uploadFile(domainId: RequestBody, invoiceId: RequestBody, requestFile: MultipartBody.Part) : Response<InvoiceDocument>{
        return service.uploadFile(domainId, invoiceId, requestFile)
    }

    suspend fun exportInvoice(invoiceId: Int): Response<JsonObject> {
        return service.exportInvoice(invoiceId)
    }
}
