/*
 * Retrofit endpoints for companies and their members, all suspend functions returning the raw
 * Response, so callers check the status themselves. List calls take a page number and return
 * paginated responses; member changes return an untyped body.
 */
package mobi.ixtevan.raylibrary.features.companies.api

import mobi.ixtevan.raylibrary.features.companies.model.Company

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface CompaniesService {

    @GET("v1/Companies/GetCompanies")
    suspend fun getCompanies(@Query("page") page: Int): Response<CompaniesResponse>

    @GET("v1/Companies/GetMembers")
    suspend fun getMembers(@Query("id") companyId: Int, @Query("page") page: Int): Response<MembersResponse>

    @POST("v1/Companies/AddMembers")
    suspend fun postMembers(@Body members: MembersPost):  Response<Any>

    @POST("v1/Companies/RemoveMember")
    suspend fun removeMember(@Query("company_id") companyId: Int, @Query("user_id") userId: Int): Response<Any>

    @POST("v1/Companies/UpdateMember")
    suspend fun updateMember(@Query("company_id") companyId: Int, @Query("user_id") userId: Int,
                             @Query("position") position: Int): Response<Any>

    /**
     * Sends the company id, a profile part and, when not null, a file part in one multipart
     * request, returning the updated Company.
     */
    @Multipart
    @POST("v1/Companies/UpdateProfile")
    suspend fun updateProfile(
            @Part("company_id") companyId: Int,
            @Part("profile") companyProfile: RequestBody,
            @Part fileToUpload: MultipartBody.Part?
    ): Response<Company>
}
