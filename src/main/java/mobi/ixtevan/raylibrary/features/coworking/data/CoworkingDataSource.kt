/*
 * Forms a thin suspend layer over the injected CoworkingService. Each method forwards its
 * arguments to one service call and returns the raw Retrofit Response, so checking the status and
 * reading the body are left to callers. Most calls pass their arguments through unchanged.
 * bookmarkCoworking picks the endpoint from the current bookmark state. The two getContacts
 * overloads differ only in whether a search value is sent.
 */
package mobi.ixtevan.raylibrary.features.coworking.data

import com.google.gson.JsonObject
import javax.inject.Inject
import mobi.ixtevan.raylibrary.features.coworking.api.BookResponse
import mobi.ixtevan.raylibrary.features.coworking.api.ContactsResponse
import mobi.ixtevan.raylibrary.features.coworking.api.CoworkingService
import mobi.ixtevan.raylibrary.features.coworking.api.CreditCardsResponse
import mobi.ixtevan.raylibrary.features.coworking.api.MyBookingsResponse
import mobi.ixtevan.raylibrary.features.coworking.api.PricingResponse
import mobi.ixtevan.raylibrary.features.coworking.api.ResourceResponse
import mobi.ixtevan.raylibrary.features.coworking.api.SubResourcesAvailabilityResponse
import mobi.ixtevan.raylibrary.features.coworking.api.SubResourcesResponse
import mobi.ixtevan.raylibrary.features.coworking.model.Availability
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking
import retrofit2.Response

class CoworkingDataSource @Inject constructor(private val coworkingService: CoworkingService) {

    suspend fun getResources(
        pageNumber: Int,
        locationId: Int
    ): Response<ResourceResponse> {
        // The third argument is always true here, so every resource page is requested with that
        // flag set.
        return coworkingService.getResourcesAsync(pageNumber, locationId, true)
    }

    suspend fun bookmarkCoworking(coworking: Coworking): Response<Any> {
        // Acts as a toggle: a bookmarked coworking is unbookmarked and an unbookmarked one is
        // bookmarked, both by id. The Coworking object itself is not changed here.
        return if (coworking.isBookmarked) coworkingService.unbookmarkAsync(coworking.id)
        else coworkingService.bookmarkAsync(coworking.id)
    }

    suspend fun cancelBooking(myBooking: MyBooking): Response<Any> {
        return coworkingService.cancelBookingAsync(myBooking.id)
    }

    suspend fun getBooking(bookingId: Int): Response<MyBooking> {
        return coworkingService.getBookingByIdAsync(bookingId)
    }

    suspend fun getMyBookings(
        pageNumber: Int,
        isUpcoming: Boolean,
        sortDesc: Boolean
    ): Response<MyBookingsResponse> {
        return coworkingService.getMyBookingsAsync(pageNumber, isUpcoming, sortDesc)

    }

    /**
     * Nullable time and payment arguments are passed through as null. subResourceId defaults to
     * null, so callers with no sub-resource can omit it.
     */
    suspend fun getPricing(
        resourceId: Int,
        convertedStartTime: String?,
        convertedEndTime: String?,
        type: Int,
        paymentMethod: Int?,
        paymentMode: Int?,
        subResourceId: Int? = null
    ): Response<PricingResponse> {
        return coworkingService.getPricingAsync(
            resourceId,
            convertedStartTime,
            convertedEndTime,
            type,
            paymentMethod,
            paymentMode,
            subResourceId
        )
    }

    /**
     * The JsonObject body is sent as given, so building its fields is the caller's job.
     */
    suspend fun book(resourceId: Int, body: JsonObject): Response<BookResponse> {
        return coworkingService.bookAsync(resourceId, body)
    }

    suspend fun getResourceAvailability(
        resourceId: Int,
        date: String?,
        type: Int?,
        availabilityType: Int?,
        subResourceId: Int?,
        startDay: String?,
        endDay: String?
    ): Response<List<Availability>> {
        return coworkingService.getResourceAvailabilityAsync(
            resourceId,
            date,
            type,
            availabilityType,
            subResourceId,
            startDay,
            endDay
        )
    }

    suspend fun getSubResourceAvailability(
        pageNumber: Int,
        resourceId: Int,
        date: String?,
        type: Int?,
        availabilityType: Int?,
        subResourceId: Int?,
        startDay: String?,
        endDay: String?
    ): Response<SubResourcesAvailabilityResponse> {
        // Note the argument order: this method takes pageNumber first, but the service takes
        // resourceId first, so the two are swapped here. Keep them by position when changing
        // either signature.
        return coworkingService.getSubResourceAvailabilityAsync(
            resourceId,
            pageNumber,
            date,
            type,
            availabilityType,
            subResourceId,
            startDay,
            endDay
        )
    }

    suspend fun getSubResources(
        pageNumber: Int,
        resourceId: Int
    ): Response<SubResourcesResponse> {
        // Same swap as above: resourceId comes before pageNumber in the service call.
        return coworkingService.getSubResourcesAsync(resourceId, pageNumber)
    }


    suspend fun getCreditCards(): Response<CreditCardsResponse> {
        return coworkingService.getCreditCardsAsync()

    }

    suspend fun getContacts(
        page: Int,
        perPage: Int,
        searchValue: String
    ): Response<ContactsResponse> {
        // Named arguments are used, and this overload passes the search text as value. For
        // example, page 2, perPage 20 and searchValue "desk" calls the service with all three.
        return coworkingService.getContactListAsync(page = page, perPage = perPage, value = searchValue)
    }

    suspend fun getContacts(
        page: Int,
        perPage: Int
    ): Response<ContactsResponse> {
        // Omits value, so the service's own default for that parameter applies.
        return coworkingService.getContactListAsync(page = page, perPage = perPage)
    }

}
