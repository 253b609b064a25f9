/*
 * Turns plain arguments into request payloads and runs each data source call through safeApiCall
 * from BaseRepository, which returns a Result instead of a raw Response. Most methods only pass
 * their arguments on. Approval and payment first build a post object. Upload first builds
 * multipart parts from the active domain id, the invoice id and a file on disk.
 */
package mobi.ixtevan.raylibrary.features.invoices.data

import android.content.Context
import com.google.gson.JsonObject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.base_mvvm.BaseRepository
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.dynamic.api.response.MetaBaseResponse
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentType
import mobi.ixtevan.raylibrary.features.invoices.api.InvoiceApprovalPost
import mobi.ixtevan.raylibrary.features.invoices.api.InvoicesResponse
import mobi.ixtevan.raylibrary.features.invoices.api.PayInvoicePost
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew
import mobi.ixtevan.raylibrary.features.leasemanagement.model.InvoiceDocument
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class InvoicesRepository @Inject constructor(@ApplicationContext val context: Context, private val invoicesDataSource: InvoicesDataSource): BaseRepository(context) {

    /**
     * The default companyId of -1 is forwarded as is. The data source turns it into a null company
     * filter.
     */
    suspend fun fetchInvoices(pageNumber:Int, filter: Int, companyId: Int = -1) : Result<InvoicesResponse> {
        return safeApiCall(apiToBeCalled = {invoicesDataSource.getInvoicesWithFilter(pageNumber, filter, companyId)})
    }

    suspend fun fetchInvoiceDetails(invoiceId: Int) : Result<InvoiceNew> {
        return safeApiCall(apiToBeCalled = {invoicesDataSource.getInvoiceById(invoiceId)})
    }

    /**
     * The reason goes into userComment and stays null when no reason is given.
     */
    suspend fun updateApproval(invoiceId: Int, userApproval: Boolean, reason: String? = null) : Result<Any> {
        val invoiceApprovalPost = InvoiceApprovalPost(userApproval, invoiceId, userComment = reason)
        return safeApiCall(apiToBeCalled = {invoicesDataSource.updateApproval(invoiceApprovalPost)})
    }

    suspend fun payInvoice(invoiceId: Int, amount: Double, paymentMethod: PaymentMethod, googlePayToken: String? = null) : Result<MetaBaseResponse<Any>> {
        // invoiceId fills both of the first two constructor arguments. The payment type is always
        // CARD's value, the payment details come from paymentMethod.paymentInfo, and the Google
        // Pay token stays null unless one is passed in.
        val paymentData = PayInvoicePost(invoiceId, invoiceId, amount, PaymentType.CARD.value, paymentMethod.paymentInfo, googlePayToken)

        return safeApiCall(apiToBeCalled = {invoicesDataSource.payInvoice(paymentData)})
    }

    suspend fun uploadPaymentProof(invoiceId: Int, filePath: String) : Result<InvoiceDocument> {
        // The domain id is read at call time, so it follows whichever domain is active when the
        // upload starts.
        val domainId = DomainManager.getActiveDomainId()
        val domainIdRequest = domainId.toRequestBody(MultipartBody.FORM)
        // The number is sent as a text form field, so 42 is sent as "42".
        val invoiceIdRequest = invoiceId.toString().toRequestBody(MultipartBody.FORM)
        val file = File(filePath)
        // The file is not checked or read here. OkHttp reads it when the body is written, so a bad
        // path fails during the upload call instead.
        val fileRequest = file.asRequestBody(MultipartBody.FORM)
        // The part is named "file" and keeps the file's own name, taken from the last segment of
        // filePath.
        val fileToUpload = MultipartBody.Part.createFormData("file", file.name, fileRequest)
        return safeApiCall(apiToBeCalled = {invoicesDataSource.uploadFile(domainIdRequest, invoiceIdRequest, fileToUpload)})
    }

    suspend fun exportInvoice(invoiceId: Int): Result<JsonObject> {
        return safeApiCall(apiToBeCalled = {invoicesDataSource.exportInvoice(invoiceId)})
    }
}
