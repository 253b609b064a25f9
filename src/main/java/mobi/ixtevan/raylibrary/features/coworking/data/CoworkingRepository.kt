/*
 * Wraps the coworking backend in two call styles. The resource and bookmark calls return RxJava
 * Singles from the injected service; they run on the IO scheduler and deliver on the Android main
 * thread. The suspend functions delegate to CoworkingDataSource through BaseRepository's
 * safeApiCall and return its Result. Pricing and booking turn the chosen PaymentMethod into
 * backend payment_method and payment_mode values, sending Google Pay as a card. The Rx methods
 * read the field-injected service, so that injection must finish before any of them is called.
 */
package mobi.ixtevan.raylibrary.features.coworking.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import mobi.ixtevan.raylibrary.base_mvvm.BaseRepository
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.coworking.api.BookPost
import mobi.ixtevan.raylibrary.features.coworking.api.BookResponse
import mobi.ixtevan.raylibrary.features.coworking.api.BookmarkResponse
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
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMode
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentType

class CoworkingRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val coworkingDataSource: CoworkingDataSource
) : BaseRepository(context) {

    /**
     * Field-injected apart from the constructor; being lateinit, reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var service: CoworkingService

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Each filter is handed to the service unchanged, nulls included. subscribeOn moves the
     * request onto an IO thread and observeOn hands the result back on the main thread for the UI.
     */
    fun fetchResources(
        pageNumber: Int? = null,
        locationId: Int? = null,
        categoryId: Int? = null,
        isBookmarked : Boolean? = null): Single<ResourceResponse> {
        return service.getResourcesObs(pageNumber, locationId, categoryId, isBookmarked)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun bookmarkResource(resourceId: Int): Single<BookmarkResponse>{
        return service.bookmarkObs(resourceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Typed as Single<Any>, so callers only use success or error and never read the body.
     */
    fun unbookmarkResource(resourceId: Int): Single<Any>{
        return service.unbookmarkObs(resourceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Delegates to the data source's getResources with a page and location, so it shares that
     * call's response type.
     */
    suspend fun fetchBookmarks(pageNumber: Int, locationId: Int): Result<ResourceResponse> =
        safeApiCall { coworkingDataSource.getResources(pageNumber, locationId) }

    suspend fun bookmarkCoworking(coworking: Coworking): Result<Any> =
        safeApiCall { coworkingDataSource.bookmarkCoworking(coworking) }

    suspend fun fetchMyBookings(pageNumber: Int, isUpcoming: Boolean, sortDesc: Boolean): Result<MyBookingsResponse> =
        safeApiCall { coworkingDataSource.getMyBookings(pageNumber, isUpcoming, sortDesc) }

    suspend fun cancelBooking(myBooking: MyBooking): Result<Any> =
        safeApiCall { coworkingDataSource.cancelBooking(myBooking) }

    /**
     * Loads one booking by id, for example to refresh its details after a change.
     */
    suspend fun getBooking(id: Int): Result<MyBooking> =
        safeApiCall { coworkingDataSource.getBooking(id) }

    suspend fun fetchPricing(resourceId: Int, convertedStartTime: String?, convertedEndTime: String?, type: Int, paymentMethod: PaymentMethod?, subResourceId: Int?): Result<PricingResponse> {
        // Example: no method gives null, POSTPAID gives the postpaid mode, and CARD, GOOGLE_PAY or
        // SUBSCRIPTION all fall to prepaid.
        val paymentMode = when (paymentMethod?.paymentType) {
            null -> null
            PaymentType.POSTPAID -> PaymentMode.POSTPAID.value
            else -> PaymentMode.PREPAID.value
        }

        // Google Pay is priced as a card payment
        val paymentMethodType = if (paymentMethod?.paymentType?.value == PaymentType.GOOGLE_PAY.value) {
            PaymentType.CARD.value
        } else {
            // Every other type's value is sent unchanged, and it stays null when no payment method
            // was chosen.
            paymentMethod?.paymentType?.value
        }

        return safeApiCall { coworkingDataSource.getPricing(
            resourceId,
            convertedStartTime,
            convertedEndTime,
            type,
            paymentMethodType,
            paymentMode,
            subResourceId)
        }
    }

    suspend fun book(resourceId:Int, bookPost: BookPost): Result<BookResponse> {
        // The request body is built by hand so the snake_case keys and nested billing_details
        // match what the backend expects.
        val body = JsonObject().apply {
            addProperty("type", bookPost.type)
            addProperty("start_time", bookPost.startTime)
            addProperty("end_time", bookPost.endTime)
            addProperty("note", bookPost.note)
            addProperty("title", bookPost.title)
            addProperty("sub_resource_id", bookPost.subResourceId)

            // The invitees array is added only when the list is non-null; an empty list still
            // sends an empty array.
            bookPost.inviteesEmails?.let {
                val jsonArray = JsonArray()
                it.forEach { invitee ->
                    jsonArray.add(Gson().toJsonTree(invitee))
                }
                add("invitees_emails", jsonArray)
            }

            // Without a payment method the body carries no payment fields. Types that reach the
            // else branch add nothing either.
            bookPost.paymentMethod?.let { paymentMethod ->
                when(paymentMethod.paymentType) {
                    PaymentType.POSTPAID -> {
                        addProperty("payment_method", paymentMethod.paymentType.value)
                        addProperty("payment_mode", PaymentMode.POSTPAID.value)
                    }
                    // Both card and Google Pay go out as the CARD method in prepaid mode. Only
                    // billing_details tells them apart: card_id comes from paymentInfo, and
                    // google_pay_token from the BookPost.
                    PaymentType.CARD, PaymentType.GOOGLE_PAY -> {
                        addProperty("payment_method", PaymentType.CARD.value)
                        addProperty("payment_mode", PaymentMode.PREPAID.value)

                        val billingDetails = JsonObject().apply {
                            if (paymentMethod.paymentType == PaymentType.CARD) {
                                addProperty("card_id", paymentMethod.paymentInfo)
                            } else {
                                addProperty("google_pay_token", bookPost.googlePayToken)
                            }
                        }
                        add("billing_details", billingDetails)
                    }
                    PaymentType.SUBSCRIPTION -> {
                        addProperty("payment_method", paymentMethod.paymentType.value)
                        addProperty("payment_mode", PaymentMode.PREPAID.value)
                        // billing_details is left out entirely when no subscription id is set, so
                        // only the method and mode are sent.
                        if (bookPost.subscriptionId != null) {
                            val billingDetails = JsonObject().apply {
                                addProperty("subscription_id", bookPost.subscriptionId)
                            }
                            add("billing_details", billingDetails)
                        }
                    }
                    else -> {}
                }
            }
        }
        // Hands the finished body to the data source with the resource id, wrapped by safeApiCall
        // like the other suspend calls.
        return safeApiCall { coworkingDataSource.book(resourceId, body) }
    }

    suspend fun getResourceAvailability(
        resourceId: Int, date: String? = null, type:Int?,
        availabilityType: Int?, subResourceId: Int? = null, startDay: String? = null, endDay: String? = null): Result<List<Availability>> {
        // Passes every argument through unchanged, so its optional date or day-range filters keep
        // their null defaults.
        return safeApiCall { coworkingDataSource.getResourceAvailability(
            resourceId, date, type, availabilityType, subResourceId, startDay, endDay) }
    }

    suspend fun getSubResourceAvailability(
        pageNumber: Int, resourceId: Int, date: String? = null, type:Int?,
        availabilityType: Int?, subResourceId: Int? = null, startDay: String? = null,
        endDay: String? = null): Result<SubResourcesAvailabilityResponse> {
        // Same filters as getResourceAvailability, plus a page number, because sub-resource
        // availability comes back paginated.
        return safeApiCall { coworkingDataSource.getSubResourceAvailability(
            pageNumber, resourceId, date, type, availabilityType, subResourceId, startDay, endDay) }
    }

    /**
     * Lists one resource's sub-resources page by page, which booking can then target by
     * subResourceId.
     */
    suspend fun fetchSubResources(pageNumber: Int, resourceId: Int): Result<SubResourcesResponse> =
        safeApiCall { coworkingDataSource.getSubResources(pageNumber, resourceId) }

    suspend fun fetchCreditCards(): Result<CreditCardsResponse> =
        safeApiCall { coworkingDataSource.getCreditCards() }

    /**
     * This overload filters by searchValue, and the one below lists contacts with no search term.
     */
    suspend fun getContacts(page: Int, perPage: Int, searchValue: String): Result<ContactsResponse> =
        safeApiCall { coworkingDataSource.getContacts(page, perPage, searchValue) }

    suspend fun getContacts(page: Int, perPage: Int): Result<ContactsResponse> =
        safeApiCall { coworkingDataSource.getContacts(page, perPage) }

}
