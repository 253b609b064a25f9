/*
 * Holds the state of one coworking booking screen and turns it into pricing, booking and bookmark
 * requests through CoworkingRepository. The screen fills the LiveData fields through the setters:
 * coworking, location, start and end days or a time Event, a sub-resource, a payment method,
 * contacts, title and notes. pricingMediatorLiveData re-runs a silent validation whenever the end
 * date, event, payment method or sub-resource changes. setTotalPrice and book then turn the dates
 * into UTC strings using the location timezone and publish a price, a confirmed booking or a
 * subscription prompt. setCoworkingLocation must run before pricing, booking or any daily-date
 * conversion, because those paths read the lateinit location.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.text.toSpannable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.coworking.api.BookPost
import mobi.ixtevan.raylibrary.features.coworking.api.Contact
import mobi.ixtevan.raylibrary.features.coworking.api.PricingResponse
import mobi.ixtevan.raylibrary.features.coworking.api.SubscriptionErrorResponse
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository
import mobi.ixtevan.raylibrary.features.coworking.model.Availability
import mobi.ixtevan.raylibrary.features.coworking.model.BookingField
import mobi.ixtevan.raylibrary.features.coworking.model.BookingType
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingInvitee
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource
import mobi.ixtevan.raylibrary.features.coworking.model.FieldType
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event
import mobi.ixtevan.raylibrary.features.coworking.utils.CoworkingEvents
import mobi.ixtevan.raylibrary.features.coworking.utils.convertLocationTimezoneToUTC
import mobi.ixtevan.raylibrary.`object`.Feature
import mobi.ixtevan.raylibrary.`object`.FeatureCustomization
import mobi.ixtevan.raylibrary.utils.PaymentsUtil
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter
import mobi.ixtevan.raylibrary.utils.spannables.LineOverlapSpan
import mobi.ixtevan.raylibrary.utils.spannables.Truss
import org.json.JSONObject

/**
 * Strings come from the injected application context. The theme-dependent highlight color comes
 * from the fragmentContext passed to getBookingFields, so it follows the screen's theme.
 */
@HiltViewModel
class BookViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val coworkingRepository: CoworkingRepository
) : BaseViewModel() {

    /**
     * isFree, isDailyBooking, hasSubResources and every request read this value. When it is unset
     * they fall back to false or null.
     */
    private val _coworking = MutableLiveData<Coworking>()
    val coworking: LiveData<Coworking> = _coworking

    /**
     * coworkingLocation() throws UninitializedPropertyAccessException if read before
     * setCoworkingLocation. getAvailability avoids this by taking the location as a parameter.
     */
    private lateinit var _coworkingLocation: CoworkingLocation

    /**
     * Starts as an empty list so observers get a value before getBookingFields runs.
     */
    private val _bookingFields = MutableLiveData<List<BookingField>>(listOf())
    val bookingFields: LiveData<List<BookingField>> = _bookingFields

    /**
     * Start day for daily bookings. validateEnteredData also requires it for hourly bookings.
     */
    private val _date = MutableLiveData<Date>()
    val date: LiveData<Date> = _date

    /**
     * Read only on the daily path, as the end day.
     */
    private val _endDate = MutableLiveData<Date>()
    val endDate: LiveData<Date> = _endDate

    /**
     * Time range for non-daily bookings. setTotalPrice and book read its start and end.
     */
    private val _event = MutableLiveData<Event>()
    val event: LiveData<Event> = _event

    /**
     * Filled from the pricing response, set to null by clear(), and passed as text to the Google
     * Pay request.
     */
    private val _totalPrice = MutableLiveData<Double>()
    val totalPrice: LiveData<Double> = _totalPrice

    private val _subResource = MutableLiveData<CoworkingSubResource>()
    val subResource: LiveData<CoworkingSubResource> = _subResource

    private val _selectedPaymentMethod = MutableLiveData<PaymentMethod>()
    val selectedPaymentMethod: LiveData<PaymentMethod> = _selectedPaymentMethod

    /**
     * Set when booking answers ErrorSubscriptionRequired. While it is non-null, validation demands
     * a value in _multiSubscriptionChoice, which book sends as multiSubChoice.
     */
    private val _multiSubscription = SingleLiveEvent<SubscriptionErrorResponse>()
    val multiSubscription: SingleLiveEvent<SubscriptionErrorResponse> = _multiSubscription

    private val _multiSubscriptionChoice = SingleLiveEvent<String>()
    val multiSubscriptionChoice: SingleLiveEvent<String> = _multiSubscriptionChoice

    private val _booking = SingleLiveEvent<BookPost>()
    val booking: SingleLiveEvent<BookPost> = _booking

    /**
     * Mapped to CoworkingInvitee entries in book. All updates go through postValue.
     */
    private val _contactList = MutableLiveData<List<Contact>>()
    val contacts: LiveData<List<Contact>> = _contactList

    /**
     * In book, empty strings are sent as null rather than "".
     */
    val title = MutableLiveData("")
    val notes = MutableLiveData("")

    /**
     * Emits true once every required input is present, using validateEnteredData(false) so no
     * toast appears. _date is not a source, so changing only the start day does not re-emit; the
     * day is picked up on the next change from one of these four sources.
     */
    val pricingMediatorLiveData = MediatorLiveData<Boolean>().apply {
        addSource(_endDate) {
            value = validateEnteredData(false)
        }
        addSource(_event) {
            value = validateEnteredData(false)
        }
        addSource(_selectedPaymentMethod) {
            value = validateEnteredData(false)
        }
        addSource(subResource) {
            value = validateEnteredData(false)
        }
    }

    /**
     * Null means no day-level availability, either because it was not needed or because the
     * request failed.
     */
    private val _availableDays = MutableLiveData<List<Availability>>()
    val availableDays: LiveData<List<Availability>> = _availableDays

    private var feature: Feature? = null

    /**
     * Read once at construction from the active domain's "coworking" entry. showInvitees and
     * hideTitle consult it later, so a domain switch after construction is not seen.
     */
    init {
        val domain = DomainManager.getActiveDomain()
        feature = domain.features.get("coworking")
    }

    /**
     * A missing coworking or pricing scheme counts as paid. That makes payment required by
     * validation and used in requests.
     */
    fun isFree(): Boolean {
        return coworking.value?.pricingScheme?.isFree() ?: false
    }

    /**
     * Nullable result: callers compare with == true, so an unknown coworking counts as having no
     * sub-resources.
     */
    fun hasSubResources(): Boolean? {
        return coworking.value?.hasSubResources()
    }

    fun isDailyBooking(): Boolean {
        return coworking.value?.bookingPolicy?.bookingType == BookingType.DAILY
    }

    fun setEvent(event: Event?) {
        _event.value = event
    }

    fun setSubresource(subResource: CoworkingSubResource?) {
        _subResource.value = subResource
    }

    fun setPaymentMethod(paymentMethod: PaymentMethod?) {
        _selectedPaymentMethod.value = paymentMethod
    }

    /**
     * For paid spaces, the stored default payment method is checked against this space's accepted
     * types right away.
     */
    fun setCoworking(coworking: Coworking) {
        _coworking.value = coworking
        if (!isFree()) checkIfDefaultPaymentMethodIsValid()
    }

    /**
     * Runs only when both the accepted list and a stored default exist. If no entry equals the
     * default's paymentType.value, the selection and the stored default are both cleared. For
     * example, a space accepting types A and B with default C clears both. An empty accepted list
     * also clears them, since all() is true on an empty list.
     */
    private fun checkIfDefaultPaymentMethodIsValid() {
        val paymentMethods = coworking.value?.pricingScheme?.paymentMethodsList
        val defaultPaymentMethod = S.prefs.defaultPaymentMethod
        if (paymentMethods != null && defaultPaymentMethod != null) {
            val isDefaultPaymentMethodOfMissingMethodType =
                paymentMethods.all { paymentMethod -> paymentMethod != defaultPaymentMethod.paymentType.value }
            if (isDefaultPaymentMethodOfMissingMethodType) {
                setPaymentMethod(null)
                S.prefs.defaultPaymentMethod = null
            }
        }
    }

    fun setCoworkingLocation(coworkingLocation: CoworkingLocation) {
        _coworkingLocation = coworkingLocation
    }

    fun coworkingLocation() : CoworkingLocation{
        return _coworkingLocation
    }
    fun setSubscriptionChoice(choice: String) {
        _multiSubscriptionChoice.value = choice
    }

    fun setDate(time: Date?) {
        _date.value = time
    }

    fun setDateEnd(time: Date?) {
        _endDate.value = time
    }

    /**
     * Resets both values so validation stops asking for a subscription choice.
     */
    fun clearMultiSubscription() {
        _multiSubscription.value = null
        _multiSubscriptionChoice.value = null
    }

    /**
     * Resets the per-booking inputs after a successful booking. The coworking, location, payment
     * method, contacts and subscription prompt are kept.
     */
    fun clear() {
        _booking.value = null
        title.value = ""
        notes.value = ""
        _date.value = null
        _event.value = null
        _endDate.value = null
        _subResource.value = null
        _totalPrice.value = null
    }

    /**
     * Builds the expandable info rows and publishes them at the end in one assignment. The min/max
     * durations fill the requirements row.
     */
    fun getBookingFields(fragmentContext: Context) {
        val bookingRequirementsDescTitle = context.getString(R.string.booking_requirements)

        val minMaxDescDesc = context.getString(
            R.string.min_max_durations,
            coworking.value?.bookingPolicy?.minDurationCount.toString(),
            coworking.value?.bookingPolicy?.minDurationUnit?.desc,
            coworking.value?.bookingPolicy?.maxDurationCount.toString(),
            coworking.value?.bookingPolicy?.maxDurationUnit?.desc
        )
        // Ids stay fixed while positions shift: amenities, when present, go in at index 0, and the
        // cancellation policy goes in just before opening hours for paid spaces. For a paid space with amenities
        // the order is amenities, requirements, cancellation, opening hours.
        val bookingReqsList = mutableListOf(
            BookingField(
                1,
                bookingRequirementsDescTitle,
                minMaxDescDesc.toSpannable(),
                -1,
                "",
                FieldType.TITLE_WITH_EXPAND
            )
        )

        // Opening hours are appended last, so every later positional insert counts back from it.
        val openHoursListTitle = context.getString(R.string.openning_hours)
        bookingReqsList.add(
            BookingField(
                3,
                openHoursListTitle,
                getOpeningHoursString(fragmentContext),
                -1,
                "",
                FieldType.TITLE_WITH_EXPAND
            )
        )

        // The amenities row is added only for a non-empty list and carries the list itself instead
        // of description text.
        coworking.value?.amenities?.let {
            if (it.isNotEmpty()) {
                bookingReqsList.add(
                    0,
                    BookingField(
                        4,
                        context.getString(R.string.available_amenities),
                        "".toSpannable(),
                        -1,
                        "",
                        FieldType.AMENITIES,
                        it
                    )
                )
            }
        }

        // Free spaces get no cancellation row.
        if (!isFree()) {
            val cancellationPolicyTitleDescription = context.getString(R.string.cancellation_policy)
            val cancellationPolicyString =
                context.getString(
                    R.string.max_cancel_duration,
                    coworking.value?.bookingPolicy?.cancellationBeforeCount.toString(),
                    coworking.value?.bookingPolicy?.maxCancellationBeforeUnit?.desc
                )

            // Inserting at size - 1 puts the row just before opening hours. Without amenities the
            // list is [requirements, hours], so index 1; with amenities it is [amenities,
            // requirements, hours], so index 2.
            bookingReqsList.add(
                bookingReqsList.size - 1,
                BookingField(
                    2,
                    cancellationPolicyTitleDescription,
                    cancellationPolicyString.toSpannable(),
                    -1,
                    "",
                    FieldType.TITLE_WITH_EXPAND
                )
            )
        }
        _bookingFields.value = bookingReqsList
    }

    /**
     * Returns a single "24/7" text when the space is always open. Otherwise it builds seven
     * blocks, Sunday through Saturday. Each block is the day name followed by one span-wrapped
     * line break and opposite-aligned "from–to" text per window, or the "closed" text. A null
     * window list returns an empty builder.
     */
    private fun getOpeningHoursString(fragmentContext: Context): Spannable {
        val truss = SpannableStringBuilder()
        if (coworking.value?.operatingHoursScheme?.isAlwaysOpen == true) return SpannableString.valueOf(
            context.getString(R.string.available_24_7)
        )
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Subtracting 1 matches the 0..6 index
        // used for stringArray and window.dayIndex; for example, Monday is 2, which becomes index
        // 1.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        val stringArray: Array<String> = arrayOf(
            context.getString(R.string.sunday),
            context.getString(R.string.monday),
            context.getString(R.string.tuesday),
            context.getString(R.string.wednesday),
            context.getString(R.string.thursday),
            context.getString(R.string.friday),
            context.getString(R.string.saturday)
        )
        coworking.value?.operatingHoursScheme?.operatingHoursWindows?.let { opHoursList ->
            for (day in 0..6) {
                val dayTruss = Truss().append(stringArray[day])
                // A day may have several windows; they keep the order of the source list.
                val dayWindows = opHoursList.filter { window ->
                    window.dayIndex == day
                }
                if (dayWindows.isNotEmpty()) {
                    // Times are parsed from "HH:mm:ss" strings and shown in DISPLAY_TIME_FORMAT
                    // with the US-locale formatter.
                    dayWindows.forEachIndexed { index, window ->
                        val openDate = StringDateConverter.dateObjFromApiWithFormat(
                            window.openingTime,
                            "HH:mm:ss"
                        )
                        val closeDate = StringDateConverter.dateObjFromApiWithFormat(
                            window.closingTime,
                            "HH:mm:ss"
                        )
                        val calendar = Calendar.getInstance()
                        calendar.time = openDate

                        val openTimeString =
                            StringDateConverter.dateToFormatWithUSLocalFormat(
                                calendar.time,
                                StringDateConverter.DISPLAY_TIME_FORMAT
                            )
                        calendar.time = closeDate
                        val closeTimeString =
                            StringDateConverter.dateToFormatWithUSLocalFormat(
                                calendar.time,
                                StringDateConverter.DISPLAY_TIME_FORMAT
                            )

                        val timeString = context.getString(R.string.from_to, openTimeString, closeTimeString)
                        dayTruss.pushSpan(LineOverlapSpan())
                            .append("\n")
                            .popSpan()
                            .pushSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE))
                            .append(timeString)

                        // Windows are separated by a newline, with none after the last one. Gaps
                        // between days are added separately below.
                        if (index != dayWindows.size - 1)  dayTruss.append("\n")
                    }
                } else {
                    val closedString =  context.getString(R.string.closed)
                    dayTruss.pushSpan(LineOverlapSpan())
                        .append("\n")
                        .popSpan()
                        .pushSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE))
                        .append(closedString)
                }

                // Today's schedule is highlighted in bold with the primary color
                if (day == today) {
                    // Resolves colorPrimary from the fragment's theme, falling back to color_app
                    // when the attribute is missing.
                    val colorPrimary = MaterialColors.getColor(
                        fragmentContext,
                        R.attr.colorPrimary,
                        ContextCompat.getColor(fragmentContext, R.color.color_app)
                    )
                    val colorFetched = ForegroundColorSpan(colorPrimary)
                    // start and boldStart are both taken before the append, so the bold and color
                    // spans cover exactly today's block and nothing before it.
                    val start = truss.length
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    val boldStart = truss.length
                    truss.append(dayTruss.build())
                    truss.setSpan(
                        boldSpan,
                        boldStart,
                        truss.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    truss.setSpan(
                        colorFetched,
                        start,
                        truss.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    truss.append(dayTruss.build())
                }
                // Days are separated by a blank line, with none after Saturday (index 6).
                if (day != 6) {
                    truss.append("\n\n")
                }
            }
        }
        return truss
    }

    /**
     * Toggles the bookmark on the server. On success it flips isBookmarked locally and broadcasts
     * the change: removal sends removed(id) then updated, and adding sends added then updated.
     * With no coworking the result is null, so neither branch runs.
     */
    fun onBookmarkClicked() {
        viewModelScope.launch {
            val result = coworking.value?.let { coworkingRepository.bookmarkCoworking(it) }

            if (result is Result.Success)  {

                if (coworking.value?.isBookmarked == true){
                    // The same Coworking object is mutated in place, then reposted so observers
                    // re-read it.
                    _coworking.value?.isBookmarked = false
                    _coworking.postValue(_coworking.value)
                    _coworking.value?.let {
                        CoworkingEvents.notifyBookmarkRemoved(it.id)
                        CoworkingEvents.notifyBookmarkUpdated(it)
                    }
                } else{
                    _coworking.value?.isBookmarked = true
                    _coworking.postValue(_coworking.value)
                    _coworking.value?.let {
                        CoworkingEvents.notifyBookmarkAdded(it)
                        CoworkingEvents.notifyBookmarkUpdated(it)
                    }
                }

            } else if (result is Result.Error) {
                showToastInt.value = R.string.an_error_has_occurred
            }
        }
    }

    /**
     * Shows the overlay, builds the same start and end strings as book, and requests pricing. The
     * coworking id and both dates must be non-null, because the !! calls throw inside the
     * coroutine otherwise.
     */
    fun setTotalPrice() {
        showLoadingOverlay.value = (true)
        viewModelScope.launch {

            // Falls back to reservation type 1 when the policy or its type is missing.
            val reservationType = coworking.value?.bookingPolicy?.type?: 1

            val start = if (isDailyBooking()) convertDayDateToUTC(date.value, 0)
            else convertLocationTimezoneToUTC(event.value?.start, coworkingLocation().timezone)

            // A same-day booking runs from hour 0 to hour 23 of that day; a range from day 1 to
            // day 3 runs from hour 0 of day 1 to hour 0 of day 3. Date equality compares exact
            // instants, so two picks of the same day at different times take the second form.
            val end = if (isDailyBooking()) {
                if (endDate.value == date.value) convertDayDateToUTC(endDate.value, 23)
                else convertDayDateToUTC(endDate.value, 0)
            }
            else convertLocationTimezoneToUTC(event.value?.end, coworkingLocation().timezone)

            val subResourceId: Int? = subResource.value?.id
            // Free spaces send no payment method even if one was picked.
            val paymentMethod = if (isFree()) {
                null
            } else {
                selectedPaymentMethod.value
            }

            val response = coworkingRepository.fetchPricing(
                coworking.value?.id!!,
                start!!,
                end!!,
                reservationType,
                paymentMethod,
                subResourceId
            )
            when (response) {
                is Result.Success -> {
                    _totalPrice.value = (response.data as PricingResponse).totalPrice
                }
                is Result.Error -> {

                    showToastInt.postValue(R.string.failed_to_get_total_price)
                }
                else -> {}
            }
            // The overlay is hidden after every outcome, including errors.
            showLoadingOverlay.postValue(false)
        }
    }


    /**
     * googlePayToken is passed through unchanged inside BookPost. Dates, reservation type and
     * payment method follow the same rules as setTotalPrice.
     */
    fun book(googlePayToken: String? = null) {
        showLoadingOverlay.value = (true)
        viewModelScope.launch {
            val reservationType = coworking.value?.bookingPolicy?.type?:1
            val startDate = if (isDailyBooking()) convertDayDateToUTC(_date.value, 0)
            else convertLocationTimezoneToUTC(event.value?.start, coworkingLocation().timezone)

            val endDate = if (isDailyBooking()) {
                if (_endDate.value == _date.value) convertDayDateToUTC(_endDate.value, 23)
                else convertDayDateToUTC(_endDate.value, 0)
            }
            else convertLocationTimezoneToUTC(event.value?.end, coworkingLocation().timezone)

            val note = if (notes.value.isNullOrEmpty().not()) notes.value else null
            val bookTitle = if (title.value.isNullOrEmpty().not()) title.value else null
            val subResourceId = subResource.value?.id
            val paymentMethod = if (isFree()) {
                null
            } else {
                selectedPaymentMethod.value
            }

            val multiSubChoice = multiSubscriptionChoice.value
            // A null contact list gives null invitees. Contacts added by email carry userId -1.
            val invitees = contacts.value?.map {
                CoworkingInvitee(
                    it.userId,
                    it.userEmail,
                    it.displayName
                )
            }

            val booking = BookPost(
                reservationType,
                startDate,
                endDate,
                note,
                subResourceId,
                paymentMethod,
                multiSubChoice,
                googlePayToken,
                invitees,
                bookTitle
            )

            // A missing coworking is sent as id -1.
            val response = coworkingRepository.book(coworking.value?.id ?: -1, booking)
            when (response) {
                is Result.Success -> {
                    // The server's id and status are copied onto the request object before it is
                    // emitted. clear() then sets _booking back to null, so active observers see
                    // the booking first and null right after.
                    booking.id = response.data!!.id
                    booking.status = response.data.status
                    _booking.value = (booking)
                    clear()
                }

                is Result.ErrorSubscriptionRequired -> {
                    // The prompt is shown only when the error carries data; otherwise a generic
                    // toast is shown.
                    response.data?.let {
                        _multiSubscription.value = (it)
                    }
                        ?: run {
                            showToastInt.postValue(R.string.an_error_has_occurred)
                        }
                }
                else -> {
                    // Any other result shows a snackbar with the Error's message, or null if the
                    // result is not an Error.
                    showSnackBar.postValue((response as? Result.Error)?.message)
                }
            }
            showLoadingOverlay.postValue(false)
        }
    }

    /**
     * Sets only the hour on a device-local calendar and formats it with API_DATE_FORMAT. It then
     * re-reads that text as a time in the location's timezone and formats the UTC result. Minutes
     * and seconds of the input are kept. A null date gives "".
     */
    @SuppressLint("SimpleDateFormat")
    private fun convertDayDateToUTC(date: Date?, hoursOfDay: Int = 0): String {
        return date?.run {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.set(Calendar.HOUR_OF_DAY, hoursOfDay)

            val genericTimeString = StringDateConverter.dateToFormatWithUSLocalFormat(calendar.time, StringDateConverter.API_DATE_FORMAT)

            // Reads the day in the location's timezone and converts it to UTC
            val dateInTimezone = StringDateConverter.dateObjFromStrWithTimezones(
                genericTimeString,
                StringDateConverter.API_DATE_FORMAT,
                coworkingLocation().timezone,
                "UTC"
            )
            val reservationDate = StringDateConverter.dateToFormatWithUSLocalFormat(
                dateInTimezone,
                StringDateConverter.API_DATE_FORMAT
            )
            reservationDate
        } ?: ""
    }

    /**
     * Each later check overwrites the earlier error, so the last failing check picks the message.
     * The priority runs subscription, payment, time, spot, date; with no date and no payment, the
     * payment message wins. Returns false on any failure.
     */
    fun validateEnteredData(showErrorMsg: Boolean = true): Boolean {
        var errorStringRes = if (date.value == null) R.string.coworking__err_enter_date else -1
        if (hasSubResources() == true && subResource.value == null) errorStringRes = R.string.select_designated_spot
        if (!isDailyBooking() && event.value == null) errorStringRes = R.string.coworking__err_enter_time
        if (!isFree() && selectedPaymentMethod.value == null) errorStringRes = R.string.coworking__err_enter_payment
        if (multiSubscription.value != null && multiSubscriptionChoice.value == null) errorStringRes = R.string.coworking__err_enter_subscription

        if (errorStringRes != -1) {
            if (showErrorMsg)  showToastInt.value = errorStringRes
            return false
        }
        return true
    }

    /**
     * Checks only the day and the designated spot, stopping at the first failure, with the day
     * checked first.
     */
    fun validateTime(): Boolean {
        if (date.value == null) {
            showToastInt.value = R.string.coworking__err_enter_date
            return false
        }
        if (hasSubResources() == true && subResource.value == null) {
            showToastInt.value = R.string.select_designated_spot
            return false
        }
        return true
    }

    /**
     * Only daily bookings with sub-resources need a day here; every other case passes.
     */
    fun validateSubResourceFullDay() : Boolean{
        if (isDailyBooking() && hasSubResources() == true && date.value == null) {
            showToastInt.value = R.string.coworking__err_enter_date
            return false
        }
        return true
    }

    fun showInvitees(): Boolean {
        // The WITH_USER_SELECTION bit controls invitees. The domain-level flag set is used when
        // newDomainCustomization is not -1, otherwise the older flag set. With no feature the
        // answer is false.
        return feature?.let {
            when {
                it.newDomainCustomization != -1 -> {
                    it.hasDomainLevelCustomization(FeatureCustomization.WITH_USER_SELECTION)
                }
                else -> {
                    it.hasCustomization(FeatureCustomization.WITH_USER_SELECTION)
                }
            }
        }?:false
    }

    fun hideTitle(): Boolean {
        // Same lookup as showInvitees, using SHOULD_HIDE_TITLE.
        return feature?.let {
            when {
                it.newDomainCustomization != -1 -> {
                    it.hasDomainLevelCustomization(FeatureCustomization.SHOULD_HIDE_TITLE)
                }
                else -> {
                    it.hasCustomization(FeatureCustomization.SHOULD_HIDE_TITLE)
                }
            }
        } ?: false
    }

    /**
     * A null list is ignored and leaves the current contacts in place.
     */
    fun setContacts(contacts: List<Contact>?) {
        contacts?.let {
            _contactList.postValue(it)
        }
    }

    /**
     * Rebuilds the list without every element equal to contact, so duplicates are removed together
     * and observers get a new list instance.
     */
    fun removeContact(contact: Contact) {
        val list = arrayListOf<Contact>()
        contacts.value?.let {
            it.forEach {
                if (it != contact) {
                    list.add(it)
                }
            }
        }
        _contactList.postValue(list)
    }

    /**
     * Appends an email-only contact with userId -1 without checking for duplicates.
     */
    fun addContact(email: String) {
        val list = arrayListOf<Contact>()
        contacts.value?.let {
            it.forEach {
                list.add(it)
            }
        }
        list.add(
            Contact(
                userId = -1,
                userEmail = email
            )
        )
        _contactList.postValue(list)
    }

    /**
     * Day-level availability is fetched only for daily bookings without sub-resources.
     */
    fun shouldFetchDatAvailablity(): Boolean {
        return ((isDailyBooking()) && (hasSubResources() != true))
    }

    /**
     * Requests a one-year window starting now, with both ends converted from the location timezone
     * to UTC. If either conversion returns null, nothing is requested. When availability is not
     * needed, null is posted so the screen drops any earlier days.
     */
    fun getAvailability(coworkingLocation: CoworkingLocation) {
        if (shouldFetchDatAvailablity()) {
            val calendar = Calendar.getInstance()
            val startDateStr = convertLocationTimezoneToUTC(calendar.time, coworkingLocation.timezone)
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1)
            val endDateStr = convertLocationTimezoneToUTC(calendar.time, coworkingLocation.timezone)
            if (startDateStr != null && endDateStr != null) {
                getDayAvailability(
                    startDateStr,
                    endDateStr
                )
            }
        } else {
            _availableDays.postValue(null)
        }
    }

    private fun getDayAvailability(
        startDate: String,
        endDate: String
    ) {
        showLoadingOverlay.value = true

        // A null coworking gives a null response, which reaches the else branch and throws
        // IllegalStateException.
        viewModelScope.launch {
            val response = coworking.value?.let {
                coworkingRepository.getResourceAvailability(
                    it.id,
                    null,
                    2,
                    1,
                    startDay = startDate,
                    endDay = endDate
                )
            }

            when (response) {
                is Result.Success -> {
                    _availableDays.postValue(response.data)
                }
                is Result.Error -> {
                    showToastInt.postValue(R.string.an_error_has_occurred)
                    _availableDays.postValue(null)
                }
                else -> {
                    throw IllegalStateException()
                }
            }
            showLoadingOverlay.postValue( false)
        }
    }

    /**
     * Daily spaces use the day-price currency and others the hour-price currency. A missing
     * coworking or currency returns null; otherwise the current total price is passed as text.
     */
    fun getGooglePayParams(): JSONObject? {
        val currencyCode = coworking.value?.run {
            if (bookingPolicy?.bookingType == BookingType.DAILY) pricingScheme?.dayPriceCurrency
            else pricingScheme?.hourPriceCurrency
        }

        return currencyCode?.let { PaymentsUtil.getPaymentDataRequest(totalPrice.value.toString(), it) }
    }
}
