/*
 * Retrofit endpoints for payments, each returning a Single that emits one parsed body or an error.
 * The paths have no leading slash, so they resolve beneath the base URL's own path. Card deletion
 * is a GET that carries its ids as query parameters.
 */
package mobi.ixtevan.raylibrary.features.payment

import com.google.gson.JsonObject
import io.reactivex.Single
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentsService {

    @POST("web/v1/Payments/Pay")
    fun payWithCard(@Body payload: JsonObject): Single<PaymentsResponse>

    @POST("api/v1/Payments/AuthenticateWith3DS")
    fun authenticate3DS(@Body payload: JsonObject): Single<PaymentsResponse>

    @GET("api/v2/Payments/GetCards")
    fun getCardsV2(@Query("domain_id") domainId: String): Single<GetCardsResponse>

    @GET("api/v2/Payments/deleteCard")
    fun deleteCard(
        @Query("card_id") cardId: String,
        @Query("domain_id") domainId: String
    ):  Single<SuccessResponse>

}
