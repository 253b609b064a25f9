/*
 * Data binding adapters that turn coworking, booking, payment, amenity and time-picker values into
 * text, icons, visibility, spans, colors and sizes on views. Layouts name the attributes given in
 * each @BindingAdapter, and the binding framework calls the matching function whenever a bound
 * value changes. No state is shared between adapters, and many leave the view untouched when their
 * argument is null, so a reused view keeps its old content in that case. Booking payment adapters
 * read only the first entry of a booking's payments list and switch on its numeric method code,
 * while pricing adapters choose between credit and currency prices from the pricing scheme and the
 * selected payment type. Booking dates go through StringDateConverter, while event lengths and
 * times are computed from Date values.
 */
package mobi.ixtevan.raylibrary.features.coworking.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.color.MaterialColors
import com.google.android.material.textfield.TextInputEditText

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlin.math.roundToInt

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.coworking.model.Amenity
import mobi.ixtevan.raylibrary.features.coworking.model.BookingType
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource
import mobi.ixtevan.raylibrary.features.coworking.model.IconIdentifier
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking
import mobi.ixtevan.raylibrary.features.coworking.model.MyBookingStatus
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentType
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.TimeParams
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter
import mobi.ixtevan.raylibrary.utils.kotlin.ColorState
import mobi.ixtevan.raylibrary.utils.kotlin.setColorState
import mobi.ixtevan.raylibrary.utils.kotlin.setGone

/**
 * A null payment method leaves the previous image in place; otherwise the method's own imageIcon
 * resource is shown.
 */
@BindingAdapter("paymentImage")
internal fun ImageView.setPaymentTypeIcon(item: PaymentMethod?) {
    item?.let { setImageResource(it.imageIcon) }
}

// Payment method codes: 1 = subscription credits, 2 = credit card, 5 = postpaid
@BindingAdapter("paymentMethodIcon")
internal fun bindPaymentMethodIcon(imageView: ImageView, myBooking: MyBooking?) {
    // Only the first payment of the booking decides the icon, and an unrecognised code shows the
    // error drawable instead of hiding the view. A null booking leaves the view as it was.
    myBooking?.let { _ ->
        if (myBooking.payments?.isNotEmpty() == true && myBooking.payments[0].paymentMethod != null)
            myBooking.payments[0].paymentMethod.let {
                // Visibility is restored here because the else branch may have hidden this same
                // view during an earlier bind.
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(
                    when (it) {
                        1 -> R.drawable.icon_credits
                        2 -> R.drawable.ic_card_payment
                        5 -> R.drawable.ic_billling_outlined
                        else -> R.drawable.ic_error
                    }
                )
            }
        else
        {
            // The icon is hidden when there is no payment method to show.
            imageView.setGone()
        }

    }
}

/**
 * Shows the first payment's amount and currency, or the free label when the booking has no payment
 * or no method code; a null booking leaves the text unchanged.
 */
@BindingAdapter("paymentInfo")
internal fun bindPaymentInfo(textView: TextView, myBooking: MyBooking?) {
    myBooking?.let {
        val context = textView.context
        if (myBooking.payments?.isNotEmpty() == true && myBooking.payments[0].paymentMethod != null)
            myBooking.payments[0].paymentMethod.let {
                textView.text = if(it == 1)
                    // For code 1 the amount is passed as the first format argument and the
                    // currency second, so the two values fill the format in swapped positions
                    // compared with codes 2 and 5 below.
                    context.getString(R.string.resource_price_total, myBooking.payments[0].amount.toString(), myBooking.payments[0].currency)
                else
                    if(it == 5 || it == 2)
                        // Codes 2 and 5 put the currency first; any other code shows the literal
                        // NA.
                        context.getString(R.string.resource_price_total, myBooking.payments[0].currency, myBooking.payments[0].amount.toString())
                    else
                        "NA"
            }
        else
        {
            textView.text = context.getString(R.string.free)
        }

    }
}

/**
 * Names the first payment's method in words, using the same codes and the same free fallback as
 * the price adapter above.
 */
@BindingAdapter("paymentMethodType")
internal fun bindPaymentMethodType(textView: TextView, myBooking: MyBooking?) {
    myBooking?.let {
        val context = textView.context
        if (myBooking.payments?.isNotEmpty() == true && myBooking.payments[0].paymentMethod != null)
            myBooking.payments[0].paymentMethod.let {
                textView.text = when(it)
                {
                    1 -> context.getString(R.string.subscription_credits)
                    2 -> context.getString(R.string.credit_card)
                    5 -> context.getString(R.string.postpaid)
                    else -> "NA"
                }
            }
        else
        {
            textView.text = context.getString(R.string.free)
        }

    }
}

/**
 * Shows the booked sub-resource's name; a null booking or a null sub-resource leaves the previous
 * text.
 */
@BindingAdapter("bookingSubResourceInfo")
internal fun bindBookingSubResourceInfo(textView: TextView, myBooking: MyBooking?) {
    myBooking?.let { theBooking ->
        theBooking.subResource?.let {
            textView.text = it.name
        }
    }
}


/**
 * The content description follows the bookmark state, so accessibility services read a label that
 * matches the icon shown.
 */
@BindingAdapter("bookmarkIcon")
internal fun bindBookmarkStatusImage(imageView: ImageView, coworking: Coworking) {
    val context = imageView.context
    if (coworking.isBookmarked) {
        imageView.setImageResource(R.drawable.ic_bookmark_active)
        imageView.contentDescription = context.getString(R.string.bookmark)
    } else {
        imageView.setImageResource(R.drawable.ic_bookmark_inactive)
        imageView.contentDescription = context.getString(R.string.unbookmark)
    }
}

/**
 * Shows the unit price of a resource, preferring the credit price unless the selected payment type
 * is CARD. If the pricing scheme or its payment method list is null, nothing is set and the old
 * text stays.
 */
@BindingAdapter(value = ["resourcePrice", "isFree", "paymentMethod"], requireAll = true)
internal fun bindResourcePrice(textView: TextView, coworking: Coworking, isFree: Boolean, paymentMethod: PaymentMethod?) {
    val ctx = textView.context
    if (isFree == true) {
        textView.text = ctx.getString(R.string.free)
    } else {
        coworking.pricingScheme?.let { pricingScheme ->
            pricingScheme.paymentMethods?.let {
                // Any booking type other than HOURLY uses the day prices.
                if(pricingScheme.bookingType == BookingType.HOURLY)
                {
                    // Credits are shown when the credit price is non-zero and the payment type is
                    // not CARD, which includes a null payment method. Example: hourPriceCredits
                    // 2.5 rounds to 3 and is shown with the credits label.
                    textView.text =if (pricingScheme.hourPriceCredits != 0.0 && paymentMethod?.paymentType != PaymentType.CARD)
                        ctx.getString(
                            R.string.resource_price_total, pricingScheme.hourPriceCredits.roundToInt()
                                .toString(), ctx.getString(R.string.credits)
                        )
                    else
                    {
                        // Once credits are skipped, a non-zero currency amount is rounded and
                        // shown with the currency first; when both prices are zero the literal
                        // Error is shown.
                        if(pricingScheme.hourPriceAmount != 0.0)
                            ctx.getString(R.string.resource_price_total,pricingScheme.hourPriceCurrency, pricingScheme.hourPriceAmount.roundToInt().toString())
                        else
                            "Error"
                    }
                }
                else
                {
                    // Same choice as the hourly branch, using the day credit price, day amount and
                    // day currency.
                    textView.text = if (pricingScheme.dayPriceCredits != 0.0 && paymentMethod?.paymentType != PaymentType.CARD)
                        ctx.getString(
                            R.string.resource_price_total, pricingScheme.dayPriceCredits.roundToInt()
                                .toString(), ctx.getString(R.string.credits)
                        )
                    else
                    {
                        if(pricingScheme.dayPriceAmount != 0.0)
                            ctx.getString(R.string.resource_price_total,pricingScheme.dayPriceCurrency, pricingScheme.dayPriceAmount.roundToInt().toString())
                        else
                            "Error"

                    }
                }
            }
        }
    }
}

/**
 * The free case also sets 18sp bold text; the per-day and per-hour branches do not reset size or
 * typeface, so a reused view keeps them.
 */
@BindingAdapter(value = ["isFree", "isDailyBooking"], requireAll = true)
internal fun bindResourceUnit(textView: TextView, isFree: Boolean, isDailyBooking: Boolean) {
    val ctx = textView.context
    if (isFree == true) {
        textView.text = ctx.getString(R.string.free)
        textView.textSize = 18.0F;
        textView.setTypeface(null, Typeface.BOLD);
    } else if (isDailyBooking)
        textView.text = ctx.getString(R.string.per_day)
    else
        textView.text = ctx.getString(R.string.per_hour)
}

/**
 * -1 marks that there is no icon and hides the view; any other value is set as a drawable resource
 * and makes the view visible again.
 */
@BindingAdapter("bookingInfoIcon")
internal fun bindBookingInfoImage(imageView: ImageView, resourceId: Int) {
    if (resourceId != -1) {
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(resourceId)
    } else {
        imageView.setGone()
    }
}

@BindingAdapter("bookingInfoIconTitle")
internal fun bindBookingInfoIconTitle(textView: TextView, title: String) {
    // An empty title hides the view; a non-empty title shows it again.
    if (title.isEmpty())
        textView.setGone()
    else {
        textView.text = title
        textView.visibility = View.VISIBLE
    }
}

/**
 * ACTIVE and COMPLETED share the success color and the confirmed label. UNKNOWN and a null status
 * leave the chip's color and text as they were.
 */
@BindingAdapter("bookingStatus")
internal fun bindStatus(chip: Chip, status: MyBookingStatus?) {

    status?.let {
        val context = chip.context
        when (status) {
            MyBookingStatus.PENDING -> {
                chip.setColorState(ColorState.WARNING)
                chip.text = context.getString(R.string.pending)
            }
            MyBookingStatus.ACTIVE -> {
                chip.setColorState(ColorState.SUCCESS)
                chip.text = context.getString(R.string.confirmed)
            }
            MyBookingStatus.COMPLETED -> {
                chip.setColorState(ColorState.SUCCESS)
                chip.text = context.getString(R.string.confirmed)
            }
            MyBookingStatus.CANCELLED -> {
                chip.setColorState(ColorState.CANCEL)
                chip.text = context.getString(R.string.canceled)
            }
            MyBookingStatus.UNKNOWN -> { }
        }
    }
}

/**
 * Shows a single date, or a start-to-end range when an end date differs from the start; a null
 * start shows the select-date prompt and ignores the end date.
 */
@BindingAdapter(value = ["bookDate", "bookEndDate"], requireAll = true)
internal fun bindBookDate(textView: TextInputEditText, date: Date?, endDate: Date?) {
    val context = textView.context

    val finalText = SpannableStringBuilder()

    // Returning here skips all span work, so the prompt is set as plain text.
    if (date == null) {
        textView.setText(context.getString(R.string.select_date))
        return
    }
    finalText.append(
        StringDateConverter.dateToFormatWithUSLocalFormat(
            date,
            StringDateConverter.API_DATE_ONLY_FORMAT
        )
    )
    // equals compares the full Date instants, so two dates on the same day with different times
    // still produce a range.
    if (endDate != null && !date.equals(endDate)) {
        // The theme's primary color is used, falling back to the app color resource when the
        // attribute is not set.
        val color = MaterialColors.getColor(context,
            R.attr.colorPrimary,ContextCompat.getColor(context, R.color.color_app))
        val foregroundColorSpan = ForegroundColorSpan(color)

        val styleStart = finalText.length
        val boldStyle = StyleSpan(Typeface.BOLD)

        // Both start indices are taken before the connector word is appended, so italic, bold and
        // color cover only the connector and not the dates. Example: if the start date text is 10
        // characters long, the spans run from index 10 to the end of the connector.
        val styleStartItalics = finalText.length
        val italicsStyle = StyleSpan(Typeface.ITALIC)

        finalText.append(" " + context.getString(R.string.to_lowercase) + " ")
        // SPAN_INCLUSIVE_EXCLUSIVE does not grow a span for text added at its end, so the end date
        // appended next stays unstyled.
        finalText.setSpan(italicsStyle, styleStartItalics, finalText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        finalText.setSpan(boldStyle, styleStart, finalText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        finalText.setSpan(foregroundColorSpan, styleStart, finalText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        finalText.append(
            StringDateConverter.dateToFormatWithUSLocalFormat(
                endDate,
                StringDateConverter.API_DATE_ONLY_FORMAT
            )
        )
    }

    textView.setText(finalText);

}

/**
 * Shows the start date and, for daily bookings only, the end date when it falls on a different
 * day.
 */
@BindingAdapter("bookingDay")
internal fun bindBookingDay(textView: TextView, myBooking: MyBooking?) {
    myBooking?.let {
        val buffer = StringBuffer()
        buffer.append(
            StringDateConverter.changeFormat(
                myBooking.startTime,
                StringDateConverter.API_DATE_FORMAT,
                StringDateConverter.DISPLAY_DATE_FORMAT
            )
        )
        // Hourly and other non-daily bookings always show only the start date here.
        if(myBooking.resource.bookingPolicy?.bookingType == BookingType.DAILY)
            // The text before the first space of each API time string is compared, so two times on
            // the same date show only one date.
            if((myBooking.startTime.split(" ")[0] != myBooking.endTime.split(" ")[0]))
            {
                buffer.append(" - ");
                buffer.append(
                    StringDateConverter.changeFormat(
                        myBooking.endTime,
                        StringDateConverter.API_DATE_FORMAT,
                        StringDateConverter.DISPLAY_DATE_FORMAT
                    )
                )
            }

        textView.text = buffer.toString()
    }
}

/**
 * Shows the start and end times in the display time format joined by a dash; the dates themselves
 * are not shown.
 */
@BindingAdapter("bookingTime")
internal fun bindBookingTime(textView: TextView, myBooking: MyBooking?) {
    myBooking?.let {
        val buffer = StringBuffer()
        textView.text = buffer
            .append(
                StringDateConverter.changeFormat(
                    myBooking.startTime,
                    StringDateConverter.API_DATE_FORMAT,
                    StringDateConverter.DISPLAY_TIME_FORMAT
                )
            )
            .append(" - ")
            .append(
                StringDateConverter.changeFormat(
                    myBooking.endTime,
                    StringDateConverter.API_DATE_FORMAT,
                    StringDateConverter.DISPLAY_TIME_FORMAT
                )
            )
            .toString()
    }
}

/**
 * Daily bookings show a month-day date or range; other bookings show the start's month-day
 * followed by the start and end times in 24-hour form, each part separated by a dash.
 */
@BindingAdapter("bookingPastDayTime")
internal fun bindBookingPastDayTime(textView: TextView, myBooking: MyBooking?) {
    myBooking?.let {
        val buffer = StringBuffer()

        buffer.append(
            StringDateConverter.changeFormat(
                myBooking.startTime,
                StringDateConverter.API_DATE_FORMAT,
                StringDateConverter.DISPLAY_MONTH_DAY_FORMAT
            )
        )

        // Unlike bindBookingDay, the non-daily branch here adds times, so the result reads as
        // date, start and end.
        if(myBooking.resource.bookingPolicy?.bookingType == BookingType.DAILY)
        {
            if((myBooking.startTime.split(" ")[0] != myBooking.endTime.split(" ")[0]))
            {
                buffer.append(" - ");
                buffer.append(
                    StringDateConverter.changeFormat(
                        myBooking.endTime,
                        StringDateConverter.API_DATE_FORMAT,
                        StringDateConverter.DISPLAY_MONTH_DAY_FORMAT
                    )
                )
            }
        }
        else
        {
            buffer.append(" - ")
            buffer.append(
                StringDateConverter.changeFormat(
                    myBooking.startTime,
                    StringDateConverter.API_DATE_FORMAT,
                    StringDateConverter.DISPLAY_TIME_24_FORMAT
                )
            )
            buffer.append(" - ")
            buffer.append(
                StringDateConverter.changeFormat(
                    myBooking.endTime,
                    StringDateConverter.API_DATE_FORMAT,
                    StringDateConverter.DISPLAY_TIME_24_FORMAT
                )
            )
        }
        textView.text = buffer.toString()
    }
}

/**
 * Paid amenities get a trailing asterisk, so a paid amenity named Sauna shows as Sauna*.
 */
@BindingAdapter("textWithInfo")
internal fun bindAmenityToText(textView: TextView, amenity: Amenity) {
    val buffer = StringBuffer(amenity.name)
    if (amenity.isPaid)
        buffer.append("*")
    textView.text = buffer.toString()
}

@BindingAdapter("amenityIcon")
internal fun bindAmenityIconToImage(imageView: ImageView, amenity: Amenity) {
    // The when has no else branch, so it must cover every IconIdentifier value; a new value will
    // not compile until it is given a drawable here. UNKNOWN maps to a placeholder.
    val identifier = amenity.icon()
    imageView.setImageResource(
        when (identifier) {
            IconIdentifier.AIR_COND -> R.drawable.ic_air_conditioner
            IconIdentifier.BLU_SPEAKER -> R.drawable.ic_bluetooth_speaker
            IconIdentifier.CAR_PARK -> R.drawable.ic_car_parking
            IconIdentifier.COFFEE_TEA -> R.drawable.ic_coffee_tea
            IconIdentifier.COFFEE_MACHINE -> R.drawable.ic_coffee_machine
            IconIdentifier.FOOD -> R.drawable.ic_food
            IconIdentifier.HDMI -> R.drawable.ic_hdmi
            IconIdentifier.HIGH_SEC -> R.drawable.ic_high_security
            IconIdentifier.HIGH_SPEED_WIFI -> R.drawable.ic_high_speed_wifi
            IconIdentifier.HOT_COLD_WATER -> R.drawable.ic_hot_cold_water
            IconIdentifier.MIC -> R.drawable.ic_microphone
            IconIdentifier.NATURAL_LIGHT -> R.drawable.ic_natural_light
            IconIdentifier.OFFICE_SUPP -> R.drawable.ic_office_supplies
            IconIdentifier.PANTRY -> R.drawable.ic_pantry
            IconIdentifier.PET_FRIENDLY -> R.drawable.ic_pet_friendly
            IconIdentifier.PRINTING_SERVICES -> R.drawable.ic_printing_services
            IconIdentifier.PRIVATE_LOCK -> R.drawable.ic_private_lockers
            IconIdentifier.PROJECTOR -> R.drawable.ic_projector
            IconIdentifier.PUBLIC_TRANSPORT -> R.drawable.ic_public_transport
            IconIdentifier.RECEPTION -> R.drawable.ic_reception
            IconIdentifier.RESTING_ZONE -> R.drawable.ic_resting_zone
            IconIdentifier.SWIMMING -> R.drawable.ic_swimming_pool
            IconIdentifier.TV -> R.drawable.ic_tv_monitor
            IconIdentifier.BOARD -> R.drawable.ic_white_board
            IconIdentifier.SAUNA -> R.drawable.ic_sauna
            IconIdentifier.SHOWER -> R.drawable.ic_shower
            IconIdentifier.BILLIARD -> R.drawable.ic_billiard
            IconIdentifier.AIR_HOCKEY -> R.drawable.ic_air_hockey
            IconIdentifier.PARTY_AREA -> R.drawable.ic_party_area
            IconIdentifier.FOOSBALL -> R.drawable.ic_foosball
            IconIdentifier.RESTROOM -> R.drawable.ic_restroom
            IconIdentifier.MICROWAVE -> R.drawable.ic_microwave
            IconIdentifier.SWINGS -> R.drawable.ic_swings
            IconIdentifier.SLIDES -> R.drawable.ic_slides
            IconIdentifier.TREEHOUSE -> R.drawable.ic_treehouse
            IconIdentifier.TENNIS_RACKET -> R.drawable.ic_tennis_racket
            IconIdentifier.VOLLEYBALL -> R.drawable.ic_volleyball
            IconIdentifier.GOLF -> R.drawable.ic_golf
            IconIdentifier.RUGBY -> R.drawable.ic_rugby
            IconIdentifier.FOOTBALL -> R.drawable.ic_football
            IconIdentifier.ALL_SPORTS -> R.drawable.ic_all_sports
            IconIdentifier.TENNIS_BALL -> R.drawable.ic_tennis_ball
            IconIdentifier.BASKETBALL -> R.drawable.ic_basketball
            IconIdentifier.UNKNOWN -> R.drawable.ic_amenity_placeholder
        }
    )
}


/**
 * Shows the event's length in hours and minutes, or four dashes when no event is selected.
 */
@BindingAdapter("bookPeriod")
internal fun bindBookPeriod(textView: TextView, item: Event?) {

    item?.let { event ->
        val buffer = StringBuffer("")
        val diff = event.end.time - event.start.time
        // Integer division drops leftover seconds. Example: a 90-minute event gives 5,400,000 ms,
        // then 90 minutes, then 1 hour and 30 minutes, shown as "1 hour(s) 30 minute(s)".
        val totalMinutes = (diff / 1000) / 60
        val min = totalMinutes % 60
        // Hours are counted in full, so a span of 25 hours shows as "25 hour(s)".
        val hour = totalMinutes / 60

        // A part is written only when it is above zero, so exactly 2 hours shows "2 hour(s) " with
        // a trailing space, and a span under one minute or a negative span shows empty text.
        if (hour > 0) {
            buffer.append(hour)
            buffer.append(" hour(s) ")
        }

        if (min > 0) {
            buffer.append(min)
            buffer.append(" minute(s)")
        }
        textView.text = buffer.toString()
    } ?: run {
        textView.text = "----"
    }
}

/**
 * A null sub-resource shows the caller's empty text instead of a name.
 */
@BindingAdapter(value = ["bookWorkspace", "emptyText"], requireAll = true)
internal fun bindBookWorkspace(textView: TextView, subResource: CoworkingSubResource?, emptyText: String) {

    subResource?.let {
        textView.text = subResource.name
    } ?: run {
        textView.text = emptyText
    }
}

/**
 * Subscription, card and postpaid show the method's own display info, Google Pay shows a fixed
 * label, and a null method shows the empty text.
 */
@BindingAdapter(value = ["bookPaymentMethod", "emptyText"], requireAll = true)
internal fun bindPaymentMethod(textView: TextView, paymentMethod: PaymentMethod?, emptyText: String) {

    paymentMethod?.let {
        textView.text = when(paymentMethod.paymentType)
        {
            PaymentType.SUBSCRIPTION -> paymentMethod.displayInfo
            PaymentType.CARD -> paymentMethod.displayInfo
            PaymentType.POSTPAID -> paymentMethod.displayInfo
            PaymentType.APPLE_PAY -> "Impossible"
            PaymentType.GOOGLE_PAY -> "Google Pay"
        }
    } ?: run {
        textView.text = emptyText
    }
}

/**
 * Formats the event as zero-padded 24-hour start and end times, or shows the empty text when there
 * is no event.
 */
@BindingAdapter(value = ["bookTime", "emptyText"], requireAll = true)
internal fun bindBookTime(textView: TextView, item: Event?, emptyText: String) {
    item?.let {
        val buffer = StringBuffer("")
        val from = getParams(item.start)
        val to = getParams(item.end)


        // A value below 10 gets a leading zero. Example: 9:05 to 14:30 gives "09:05 - 14:30".
        if ((from.hour / 10) == 0) buffer.append(0)
        buffer.append(from.hour)
        buffer.append(":")
        if ((from.min / 10) == 0) buffer.append(0)
        buffer.append(from.min)
        buffer.append(" - ")
        if ((to.hour / 10) == 0) buffer.append(0)
        buffer.append(to.hour)
        buffer.append(":")
        if ((to.min / 10) == 0) buffer.append(0)
        buffer.append(to.min)
        textView.text = buffer.toString()
    } ?: run {
        textView.text = emptyText
    }
}

/**
 * Hour and minute are read through Calendar in the device's default time zone. Each addDays adds
 * 24 to the hour, so 03:15 with addDays 1 gives hour 27 and minute 15, which sorts above any hour
 * of the first day.
 */
internal fun getParams(date: Date, addDays: Int = 0): TimeParams {
    val calendar = Calendar.getInstance()
    calendar.time = date
    return TimeParams(calendar.get(Calendar.HOUR_OF_DAY) + addDays * 24, calendar.get(Calendar.MINUTE))
}

/**
 * The header text is filled with the booking policy's minimum duration count, converted to a
 * string.
 */
@BindingAdapter("timePickerInfo")
internal fun bindTimePickerInfo(textView: TextView, coworking: Coworking) {
    val ctx = textView.context
    textView.text = ctx.getString(R.string.coworking__calendar_header_dialogue, coworking.bookingPolicy?.minDurationCount.toString())
}

/**
 * Appends the location's time zone ID and its short display name in brackets to the add-slot
 * message; a null location leaves the text unchanged.
 */
@BindingAdapter("addSlotInfo")
internal fun bindAddSlotInfo(textView: TextView, coworkingLocation: CoworkingLocation?) {
    val ctx = textView.context

    coworkingLocation?.let {
        var timezoneStr = ""
        // java.util.TimeZone.getTimeZone returns GMT for an ID it does not recognise, so the ID is
        // still shown but the short name then comes from GMT.
        val timeZone = TimeZone.getTimeZone(it.timezone)
        if (timeZone != null) {
            // The short name for the time currently in effect is requested, and a space is added
            // before it only when it is not empty.
            timezoneStr = timeZone.getDisplayName(timeZone.inDaylightTime(Date()), TimeZone.SHORT)
            if (timezoneStr.isNotEmpty())
                timezoneStr = " $timezoneStr"
        }
        val sb = StringBuilder()
        sb.append(ctx.getString(R.string.coworking__add_slot_info_text))
        // The raw ID is always shown, so the result reads as the message followed by "(ID NAME)",
        // or "(ID)" when the short name is empty.
        sb.append(" (${it.timezone}$timezoneStr)")
        val finalToDisplay = sb.toString()

        textView.text = finalToDisplay

    }
}


/**
 * Builds the book button label: the book-now text plus a second line with the total when it is
 * non-zero; free bookings show only the free label.
 */
@BindingAdapter(value = ["coworking", "totalBookPrice", "isFree", "paymentMethod"], requireAll = true)
internal fun bindTotalBookPrice(btn: Button, coworking: Coworking, totalBookPrice: Double, isFree: Boolean, paymentMethod: PaymentMethod?) {
    btn.run {
        val ctx = context
        if (isFree) {
            text = ctx.getText(R.string.free)
        } else {
            // Card, postpaid and Google Pay show a currency total; every other case, including
            // subscription and a null payment method, goes to the credits branch.
            text = if(paymentMethod?.paymentType == PaymentType.CARD || paymentMethod?.paymentType == PaymentType.POSTPAID || paymentMethod?.paymentType == PaymentType.GOOGLE_PAY)
            {
                val buffer = StringBuilder()
                buffer.append(ctx.getString(R.string.book_now))
                if (totalBookPrice != 0.0) {
                    buffer.append("\n")
                    // The currency is picked from the booking policy's type: DAILY uses the day
                    // currency and anything else uses the hour currency. The total is not rounded,
                    // so 25.0 is printed as "25.0".
                    buffer.append(
                        ctx.getString(
                            R.string.resource_price_total,
                            if(coworking.bookingPolicy?.bookingType == BookingType.DAILY)
                                coworking.pricingScheme?.dayPriceCurrency
                            else
                                coworking.pricingScheme?.hourPriceCurrency,
                            totalBookPrice.toString()
                        )
                    )
                }
                buffer.toString()
            }
            else {
                val buffer = StringBuilder()
                buffer.append(ctx.getString(R.string.book_now))
                // Credits place the total first and the credits label second, the reverse of the
                // currency order above.
                if (totalBookPrice != 0.0) {
                    buffer.append("\n")
                    buffer.append(
                        ctx.getString(
                            R.string.resource_price_total,
                            totalBookPrice.toString(),
                            ctx.getString(R.string.credits)
                        )
                    )
                }
                buffer.toString()
            }

        }
    }
}

/**
 * The confirm button is enabled only while an event is selected.
 */
@BindingAdapter("enableConfirmTime")
internal fun bindEnableConfirmTime(button: MaterialButton, event: Event?) {
    button.isEnabled = event != null
}

/**
 * The float height is truncated to whole pixels, so 48.7 becomes 48. The view must already have
 * layout params, and assigning them back makes the view request a new layout.
 */
@BindingAdapter("customHeight")
fun setLayoutHeight(view: View, height: Float) {
    val params: ViewGroup.LayoutParams = view.layoutParams
    params.height = height.toInt()
    view.layoutParams = params
}
