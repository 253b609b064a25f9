/*
 * Declares Retrofit endpoints for billing addresses in two parallel sets: one under
 * v1/BillingAddresses, and one under v1/Companies that adds a company_id query parameter. Each
 * call is a suspend function that returns the raw Response, so callers must check the status
 * themselves. The write calls all send an AddBillingAddressPost as the request body.
 */
package mobi.ixtevan.raylibrary.features.billing_address.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BillingAddressService {

    /**
     * pageNumber defaults to 1, so callers can omit it to get the first page.
     */
    @GET("v1/BillingAddresses/GetBillingAddresses")
    suspend fun getBillingAddress(@Query("page") pageNumber: Int = 1): Response<BillingAddressResponse>

    @GET("v1/Companies/GetBillingAddresses")
    suspend fun getCompanyBillingAddress(@Query("page") pageNumber: Int = 1,@Query("company_id") companyId: Int): Response<BillingAddressResponse>

    @POST("v1/BillingAddresses/SetDefaultBillingAddress")
    suspend fun setDefault(@Body postBody: AddBillingAddressPost): Response<Any>

    @POST("v1/Companies/SetDefaultBillingAddress")
    suspend fun setCompanyDefault(@Body postBody: AddBillingAddressPost,@Query("company_id") companyId: Int): Response<Any>

    /**
     * addBillingAddress posts to the UpdateBillingAddress path, not a separate add path.
     */
    @POST("v1/BillingAddresses/UpdateBillingAddress")
    suspend fun addBillingAddress(@Body addBillingAddress: AddBillingAddressPost): Response<Any>

    @POST("v1/Companies/UpdateBillingAddress")
    suspend fun addCompanyBillingAddress(@Body addBillingAddress: AddBillingAddressPost,@Query("company_id") companyId: Int): Response<Any>

    @POST("v1/BillingAddresses/DeleteBillingAddress")
    suspend fun deleteAddress(@Body postBody: AddBillingAddressPost): Response<Any>

    @POST("v1/Companies/DeleteBillingAddress")
    suspend fun deleteCompanyAddress(@Body postBody: AddBillingAddressPost,@Query("company_id") companyId: Int): Response<Any>
}
