/*
 * Retrofit interface for the lease-management endpoints: landlord metadata, revenue, invoices,
 * dues, units and payments, leases and their documents, invoices, marketplace units, proofs of
 * payment and lease members. Each method maps to a relative v1/LeaseManagement path. Every method
 * returns an RxJava Single except deleteLeaseMember, which returns a Completable, so callers
 * choose schedulers when they subscribe. Query and part names come from the annotations, and int
 * flags are sent as plain numbers.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.api;

import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import mobi.ixtevan.raylibrary.features.invoices.api.InvoicesResponse;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Invoice;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.InvoiceDocument;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseDocument;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMember;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LeaseService {


    @GET("v1/LeaseManagement/GetLandlordMetadata")
    Single<GetLandlordMetaDataResponse> getLandlordMetaData();

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null date drops that bound
     * from the request.
     */
    @GET("v1/LeaseManagement/GetLandlordRevenue")
    Single<GetLandlordMetaRevenueResponse> getLandlordRevenue(  @Query("date_range_start") String dateRangeStart,
                                                    @Query("date_range_end") String dateRangeEnd
    );
    @GET("v1/LeaseManagement/GetLandlordInvoices")
    Single<InvoicesResponse> getLandlordInvoices(
            @Query("status") int status,
            @Query("page") int page,
            @Query("search_value") String searchValue
    );

    /**
     * Same path as getLandlordInvoices, but filtered by id and decoded as a single Invoice instead
     * of a page.
     */
    @GET("v1/LeaseManagement/GetLandlordInvoices")
    Single<Invoice> getLandlordInvoice(@Query("id") int id);

    /**
     * Dues are read from the GetLandlordActivities path; is_collected is an int flag.
     */
    @GET("v1/LeaseManagement/GetLandlordActivities")
    Single<GetLandlordDuesResponse> getLandlordDues(
            @Query("is_collected") int is_collected,
            @Query("page") int page
    );

    @GET("v1/LeaseManagement/GetLandlordUnits")
    Single<GetLandlordUnitsResponse> getLandlordUnits(
            @Query("has_active_lease") int has_active_lease,
            @Query("page") int page
    );

    @GET("v1/LeaseManagement/GetLandlordPayments")
    Single<GetLandlordPaymentsResponse> getLandlordPayments(
            @Query("status") int status,
            @Query("page") int page
    );

    @GET("v1/LeaseManagement/GetLandlordCheckPayments")
    Single<GetLandlordPaymentsResponse> getLandlordCheckPayments(
            @Query("status") int status,
            @Query("page") int page
    );

    @GET("v1/LeaseManagement/GetLeases")
    Single<GetLeaseResponse> getLease(@Query("lease_id") Integer leaseId);

    /**
     * Either Integer may be null, and Retrofit then leaves out that key; for example,
     * getCompanyLease(5, null) sends only company_id=5.
     */
    @GET("v1/LeaseManagement/GetLeases")
    Single<GetLeaseResponse> getCompanyLease(@Query("company_id") Integer companyId, @Query("lease_id") Integer leaseId);

    /**
     * Returns the raw body so the caller can read the document bytes itself.
     */
    @GET("v1/LeaseManagement/GetDocument")
    Single<ResponseBody> getDocument(
            @Query("lease_id") int leaseId,
            @Query("upload_id") int uploadId
    );

    /**
     * lease_id goes in the query string, while the signing data goes in the JSON body.
     */
    @POST("v1/LeaseManagement/SignLease")
    Single<Lease> signLease(@Query("lease_id") int leaseId,
                            @Body JsonObject requestBody);

    @GET("v1/LeaseManagement/GetInvoices")
    Single<Invoice> getInvoice(@Query("id") int id);

    @GET("v1/LeaseManagement/GetInvoices?page=1")
    Single<LeaseInvoicesResponse> getInvoices(
            @Query("lease_id") int leaseId,
            @Query("unpaid") int isUnpaid,
            @Query("paid") int isPaid,
            @Query("page") int page,
            @Query("search_value") String searchValue
    );

    /**
     * Each filtersMap entry becomes its own query parameter, and the search text is sent as
     * value_search. Retrofit throws if a map key or value is null.
     */
    @GET("v1/LeaseManagement/getMarketplaceUnits")
    Single<GetMarketplaceUnitsResponse> getMarketplaceUnits(
            @Query("value_search") String search,
            @QueryMap Map<String, String> filtersMap,
            @Query("page") int currentPage
    );

    /**
     * The three ids are sent as text parts under the annotated names; the file part carries its
     * own form name and filename.
     */
    @Multipart
    @POST("v1/LeaseManagement/UploadDocument")
    Single<LeaseDocument> uploadDocument(
            @Part("domain_id") RequestBody domainId,
            @Part("lease_id") RequestBody leaseId,
            @Part("upload_id") RequestBody uploadId,
            @Part MultipartBody.Part file
    );

    /**
     * Same multipart form as uploadDocument, but it sends invoice_id to AddProofOfPayment and
     * decodes an InvoiceDocument.
     */
    @Multipart
    @POST("v1/LeaseManagement/AddProofOfPayment")
    Single<InvoiceDocument> uploadInvoiceDocument(
            @Part("domain_id") RequestBody domainId,
            @Part("lease_id") RequestBody leaseId,
            @Part("invoice_id") RequestBody invoiceId,
            @Part MultipartBody.Part file
    );

    /**
     * The response body is decoded straight into a list of members.
     */
    @GET("v1/LeaseManagement/GetMembers")
    Single<List<LeaseMember>> getLeaseMembers(@Query("lease_id") int leaseId);


    @POST("v1/LeaseManagement/InviteMember")
    Single<LeaseMember> addLeaseMember(
            @Body JsonObject requestBody
    );

    /**
     * As a Completable, this reports only success or failure, and any response body is discarded.
     */
    @POST("v1/LeaseManagement/DeleteMember")
    Completable deleteLeaseMember(
            @Body JsonObject requestBody
    );


}
