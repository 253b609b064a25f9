/*
 * Retrofit suspend calls to the package endpoint. They return the raw Response so that callers can
 * check the status before reading the body.
 */
package mobi.ixtevan.raylibrary.features.delivery.api

import mobi.ixtevan.raylibrary.features.delivery.model.Delivery

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * getDelivery hits the same path as getDeliveries, but its argument, named page, is sent as the id
 * query.
 */
interface DeliveryService {

    //get deliveries with pagination
    @GET("v1/DeliverySystem/GetPackages")
    suspend fun getDeliveries(@Query("page") page : Int, @Query("is_upcoming") isUpcoming: Int): Response<DeliveriesResponse>

    //get single delivery
    @GET("v1/DeliverySystem/GetPackages")
    suspend fun getDelivery(@Query("id") page : Int): Response<Delivery>
}
