/*
 * Declares the Retrofit HTTP endpoints for coworking resources, bookings, bookmarks, availability,
 * pricing, contacts and payment cards. Relative paths resolve against the Retrofit instance's base
 * URL. The contact and card calls instead pass an absolute @Url built from
 * RayUrlServer.getMainUrlRaw(). Methods ending in Obs return an RxJava Single that fails on a
 * non-2xx status, while the suspend Async methods return a Response whose status the caller must
 * check. Retrofit leaves out of the URL any nullable query argument that is passed as null.
 */
package mobi.ixtevan.raylibrary.features.coworking.api

import com.google.gson.JsonObject
import io.reactivex.Single
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.features.coworking.model.Availability
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking
import mobi.ixtevan.raylibrary.utils.RayUrlServer
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CoworkingService {

    /**
     * Every filter is nullable, so a null page, location, category or bookmark flag drops that
     * query parameter from the request.
     */
    @GET("resources")
    fun getResourcesObs(
        @Query("page") page: Int?,
        @Query("location_id") locationId: Int?,
        @Query("category_id") categoryId: Int?,
        @Query("is_bookmarked") isBookmarked: Boolean?,
    ): Single<ResourceResponse>

    // Fetch resources with pagination
    @GET("resources")
    suspend fun getResourcesAsync(
        @Query("page") page: Int,
        @Query("location_id") locationId: Int,
        @Query("is_bookmarked") isBookmarked: Boolean?,
        @Query("per_page") perPage: Int? = 10,
    ): Response<ResourceResponse>

    /**
     * Returns the one booking whose id fills the path, parsed straight into MyBooking rather than
     * a paged wrapper.
     */
    @GET("resources/bookings/{id}")
    suspend fun getBookingByIdAsync(
        @Path("id") bookingId: Int
    ): Response<MyBooking>

    /**
     * The status argument fills sort_desc and defaults to true, and a null isUpcoming omits that
     * filter.
     */
    @GET("resources/bookings")
    suspend fun getMyBookingsAsync(
        @Query("page") page: Int,
        @Query("is_upcoming") isUpcoming: Boolean?,
        @Query("sort_desc") status: Boolean? = true,
        @Query("per_page") perPage: Int? = 10,
    ): Response<MyBookingsResponse>

    // Get Contacts
    @GET
    suspend fun getContactListAsync(
        @Url base: String = RayUrlServer.getMainUrlRaw() + "/api/v1/Chat/GetContactsPaginated",
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 10,
        @Query("search_value") value: String?
    ): Response<ContactsResponse>

    // Get Contacts
    @GET
    suspend fun getContactListAsync(
        @Url base: String = RayUrlServer.getMainUrlRaw() + "/api/v1/Chat/GetContactsPaginated",
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 10
    ): Response<ContactsResponse>

    // Get credit cards
    @GET
    suspend fun getCreditCardsAsync(
        @Url base: String = RayUrlServer.getMainUrlRaw() + "/api/v2/Payments/GetCards",
        @Query("domain_id") domainId: String = DomainManager.getActiveDomainId()
    ): Response<CreditCardsResponse>

    // Cancel a booking by id
    @PUT("resources/bookings/{id}/cancel")
    suspend fun cancelBookingAsync(@Path("id") bookingId: Int): Response<Any>

    // Bookmark a resource by ID
    @POST("resources/{id}/bookmark")
    fun bookmarkObs(@Path("id") resourceId: Int): Single<BookmarkResponse>

    /**
     * Sends the same POST as bookmarkObs, but suspends and returns the raw Response with an
     * untyped body instead of a BookmarkResponse.
     */
    @POST("resources/{id}/bookmark")
    suspend fun bookmarkAsync(@Path("id") resourceId: Int): Response<Any>

    // Unbookmark a resource by ID
    @DELETE("resources/{id}/bookmark")
    fun unbookmarkObs(@Path("id") resourceId: Int): Single<Any>

    /**
     * Suspending twin of unbookmarkObs on the same DELETE path; the caller reads success from the
     * Response status instead of catching an error.
     */
    @DELETE("resources/{id}/bookmark")
    suspend fun unbookmarkAsync(@Path("id") resourceId: Int): Response<Any>

    /**
     * type and availability_type each default to 1, while day, startDay, endDay and subResourceId
     * have no defaults and must be passed, with null omitting the parameter.
     */
    @GET("resources/{id}/availability")
    suspend fun getResourceAvailabilityAsync(
        @Path("id") resourceId: Int,
        @Query("day") day: String?,

        @Query("type") type: Int? = 1,
        @Query("availability_type") availabilityType: Int? = 1,

        @Query("sub_resource_id") subResourceId: Int?,

        @Query("start_day") startDay: String?,

        @Query("end_day") endDay: String?
    ): Response<List<Availability>>

    /**
     * Calls the same availability path as getResourceAvailabilityAsync, but adds a page query and
     * parses a paged SubResourcesAvailabilityResponse instead of a plain list.
     */
    @GET("resources/{id}/availability")
    suspend fun getSubResourceAvailabilityAsync(
        @Path("id") resourceId: Int,
        @Query("page") page: Int,
        @Query("day") day: String?,

        @Query("type") type: Int? = 1,
        @Query("availability_type") availabilityType: Int? = 1,

        @Query("sub_resource_id") subResourceId: Int?,

        @Query("start_day") startDay: String?,

        @Query("end_day") endDay: String?
    ): Response<SubResourcesAvailabilityResponse>

    /**
     * Only type is a required non-null query; the times, payment method, payment mode and
     * sub-resource id drop out of the URL when null.
     */
    @GET("resources/{id}/pricing")
    suspend fun getPricingAsync(
        @Path("id") resourceId: Int,
        @Query("start_time") startTime: String?,
        @Query("end_time") endTime: String?,
        @Query("type") type: Int,
        @Query("payment_method") paymentMethod: Int?,

        @Query("payment_mode") paymentMode: Int?,

        @Query("sub_resource_id") subResourceId: Int?
    ): Response<PricingResponse>

    /**
     * Pages through a resource's sub-resources, 20 per page unless perPage is given.
     */
    @GET("resources/{id}/sub-resources")
    suspend fun getSubResourcesAsync(
        @Path("id") resourceId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int? = 20,
    ): Response<SubResourcesResponse>

    // Book a resource by ID
    @POST("resources/{id}/book")
    suspend fun bookAsync(
        @Path("id") resourceId: Int,
        @Body jsonPostBody: JsonObject
    ): Response<BookResponse>
}
