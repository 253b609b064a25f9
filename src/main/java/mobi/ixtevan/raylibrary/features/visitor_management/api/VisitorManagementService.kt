/*
 * Retrofit interface declaring the visitor-management HTTP endpoints. Every GET takes a domain_id
 * query value that defaults to DomainManager.getActiveDomainId(), and this default is evaluated on
 * each call. List endpoints page through results with an Int page, and most responses are wrapped
 * in MetaBaseResponse. Every result comes back as a retrofit Response, so callers check the HTTP
 * status before reading the body. Creating and updating a visitor go through multipart forms that
 * carry text parts plus an optional file part.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.api

import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.dynamic.api.response.MetaBaseResponse
import mobi.ixtevan.raylibrary.features.visitor_management.model.Vehicle
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem
import mobi.ixtevan.raylibrary.features.visitor_management.model.Visitor
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface VisitorManagementService {

    /**
     * Callers normally pass only userId, since domainId is filled from the active domain at call
     * time. The same default appears on every GET below.
     */
    @GET("v1/VisitorManagement/GetSettings")
    suspend fun getVisitorManagementSettings(
        @Query("domain_id") domainId: String = DomainManager.getActiveDomainId(),
        @Query("user_id") userId: String
    ): Response<MetaBaseResponse<VisitSettingsItems>>

    /**
     * The body is returned raw as a ResponseBody, so the caller reads and closes the photo bytes
     * itself. The photo is looked up by name, not by visit or visitor id.
     */
    @GET("v1/VisitorManagement/GetVisitorIdPhoto")
    suspend fun getVisitorIdPhoto(
        @Query("domain_id") domainId: String = DomainManager.getActiveDomainId(),
        @Query("name") name: String
    ): Response<ResponseBody>

    @GET("v1/VisitorManagement/GetVisits")
    suspend fun getVisits(
        @Query("domain_id") domainId: String = DomainManager.getActiveDomainId(),
        @Query("user_id") userId: String,
        @Query("page") page: Int,
        @Query("value_search") valueSearch: String?
    ): Response<MetaBaseResponse<VisitsResponseItems>>

    /**
     * Takes the same parameters and returns the same VisitsResponseItems as getVisits, so one
     * parsing path serves both the current and the history lists.
     */
    @GET("v1/VisitorManagement/GetVisitsHistory")
    suspend fun getHistoryVisits(
        @Query("domain_id") domainId: String = DomainManager.getActiveDomainId(),
        @Query("user_id") userId: String,
        @Query("page") page: Int,
        @Query("value_search") valueSearch: String?
    ): Response<MetaBaseResponse<VisitsResponseItems>>

    @GET("v1/VisitorManagement/GetVisit")
    suspend fun getVisit(
        @Query("domain_id") domainId: String = DomainManager.getActiveDomainId(),
        @Query("user_id") userId: String,
        @Query("visit_id") visitId: Int
    ): Response<MetaBaseResponse<VisitResponse>>

    /**
     * Unlike the visit endpoints, this body is not wrapped in MetaBaseResponse. VisitorsResponse
     * feeds the generic selection list directly.
     */
    @GET("v1/VisitorManagement/GetVisitors")
    suspend fun getVisitors(
        @Query("domain_id") domainId: String = DomainManager.getActiveDomainId(),
        @Query("user_id") userId: String,
        @Query("page") page: Int,
    ): Response<VisitorsResponse>

    @GET("v1/VisitorManagement/GetVehicles")
    suspend fun getVehicles(
        @Query("domain_id") domainId: String = DomainManager.getActiveDomainId(),
        @Query("user_id") userId: Int,
        @Query("page") page: Int,
    ):Response<Any>


    /**
     * Posts the CancelVisitPost object as the request body and returns the resulting VisitItem.
     */
    @POST("v1/VisitorManagement/CancelVisit")
    suspend fun cancelVisit(
        @Body cancelVisitBody: CancelVisitPost
    ):Response<VisitItem>

    @POST("v1/VisitorManagement/AddVehicle")
    suspend fun addVehicle(
        @Body addNewVehiclePost: AddNewVehiclePost
    ):Response<Vehicle>


    @POST("v1/VisitorManagement/AddVisit")
    suspend fun addVisit(@Body addVisitBody: AddVisitPost): Response<MetaBaseResponse<Any>>


    @Multipart
    @POST("v1/VisitorManagement/addVisitor")
    suspend fun addVisitor(
        @Part("domain_id") domainId: RequestBody,
        @Part("user_id") userId: RequestBody,
        @Part("visitor") visitor: RequestBody,
        @Part fileToUpload: MultipartBody.Part?
    ): Response<Visitor>

    /**
     * Uses the same part layout as addVisitor but targets the v2 path.
     */
    @Multipart
    @POST("v2/VisitorManagement/updateVisitorDetails")
    suspend fun updateVisitorDetails(
        @Part("domain_id") domainId: RequestBody,
        @Part("user_id") userId: RequestBody,
        @Part("visitor") visitor: RequestBody,
        @Part fileToUpload: MultipartBody.Part?
    ): Response<Visitor>
}
