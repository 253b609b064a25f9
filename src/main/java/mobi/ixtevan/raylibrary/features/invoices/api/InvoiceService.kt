/*
 * Retrofit interface for the invoice endpoints: export, fetch one or a page, pay, approve and
 * upload proof of payment. Each call is a suspend function returning a Retrofit Response, so
 * callers must check success and the body themselves.
 */
package mobi.ixtevan.raylibrary.features.invoices.api

import com.google.gson.JsonObject
import mobi.ixtevan.raylibrary.dynamic.api.response.MetaBaseResponse
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew
import mobi.ixtevan.raylibrary.features.leasemanagement.model.InvoiceDocument
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface InvoiceService {

    @GET("v1/Invoices/ExportInvoice")
    suspend fun exportInvoice(
        @Query("id") invoiceId: Int,
    ): Response<JsonObject>

    @GET("v1/Invoices/GetInvoice")
    suspend fun getInvoiceById(
        @Query("id") id: Int
    ): Response<InvoiceNew>

    @GET("v1/Invoices/GetInvoices")
    suspend fun getInvoices(
        @Query("page") page: Int,
        @Query("filter_criteria") filterCriteria: Int,
        @Query("company_id") companyId: Int? = null,
    ): Response<InvoicesResponse>

    @POST("v1/Invoices/PayInvoice")
    suspend fun payInvoice(
        @Body payInvoicePost: PayInvoicePost
    ): Response<MetaBaseResponse<Any>>

    @POST("v1/Invoices/UpdateApproval")
    suspend fun updateApproval(
        @Body updateBody: InvoiceApprovalPost
    ): Response<Any>

    /**
     * The unnamed part must be a MultipartBody.Part that carries its own form-data name and
     * filename; the ids go as RequestBody parts.
     */
    @Multipart
    @POST("v1/Invoices/AddProofOfPayment")
    suspend fun uploadFile(
        @Part("domain_id") domainId: RequestBody,
        @Part("invoice_id") invoiceId: RequestBody,
        @Part fileToUpload: MultipartBody.Part
    ): Response<InvoiceDocument>

}
