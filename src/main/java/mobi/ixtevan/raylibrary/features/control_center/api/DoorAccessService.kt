/*
 * Declares Retrofit suspend endpoints for opening doors, generating delivery access keys,
 * requesting single-use access, fetching payment details and handling valet cars. Each endpoint
 * returns the raw Retrofit Response wrapping a MetaBaseResponse of a Gson JsonObject, so callers
 * read status and body separately and parse the JsonObject themselves. DoorAccessDataSource
 * forwards each call one to one.
 */
package mobi.ixtevan.raylibrary.features.control_center.api

import com.google.gson.JsonObject
import mobi.ixtevan.raylibrary.dynamic.api.response.MetaBaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DoorAccessService {
    @POST("v2/External/OpenDoor")
    suspend fun postOpenDoor(@Body postBody: JsonObject): Response<MetaBaseResponse<JsonObject>>

    @POST("v2/External/GenerateDeliveryAccessKey")
    suspend fun postAccessCode(): Response<MetaBaseResponse<JsonObject>>

    @POST("v1/External/RequestSingleUseAccess")
    suspend fun grantWifi(): Response<MetaBaseResponse<JsonObject>>

    /**
     * orderID is sent as the order_id query parameter, for example GET
     * v1/Payments/GetPaymentDetails?order_id=42.
     */
    @GET("v1/Payments/GetPaymentDetails")
    suspend fun getPayments(@Query("order_id") orderID: String): Response<MetaBaseResponse<JsonObject>>

    @GET("v1/Valet/CheckCarStatus")
    suspend fun checkCarStatus(): Response<MetaBaseResponse<JsonObject>>

    @POST("v2/Valet/DropoffCar")
    suspend fun dropOffCar(@Body postBody: JsonObject): Response<MetaBaseResponse<JsonObject>>

    @POST("v1/Valet/RequestCar")
    suspend fun requestCar(): Response<MetaBaseResponse<JsonObject>>

    @POST("v1/Valet/HandoverCar")
    suspend fun handOverCar(): Response<MetaBaseResponse<JsonObject>>
}
