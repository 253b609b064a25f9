/*
 * Renders one coworking space as a card in one of three bindings: a full listing card (setupView),
 * a narrow compact card (setCompactView), or a card for one of the user's bookings
 * (setupMyBookingView). The layout is inflated once in init, which also records the unit label's
 * original text, size and typeface. The priced branch of setupView restores those values after a
 * free item or a booking binding has changed them. Each setup method stores the callback and sets
 * visibility and alpha only on the views it touches. A recycled card can therefore keep state left
 * by a different binding method.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ViewCoworkingBinding
import mobi.ixtevan.raylibrary.features.coworking.model.BookingType
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingStatus
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter
import mobi.ixtevan.raylibrary.utils.kotlin.ColorState
import mobi.ixtevan.raylibrary.utils.kotlin.setColorState
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setGlideImageUrl
import mobi.ixtevan.raylibrary.utils.kotlin.setInvisible
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

class CoworkingView : CardView {

    private lateinit var binding: ViewCoworkingBinding
    private var callback: Callback? = null
    private var defaultUnitText: CharSequence? = null
    /**
     * Stored in pixels because TextView.textSize returns pixels; setupView restores it with
     * COMPLEX_UNIT_PX, since the plain textSize setter would read the value as sp.
     */
    private var defaultUnitTextSizePx = 0f
    private var defaultUnitTypeface: Typeface? = null

    /**
     * All three constructors end in init, so the binding and default unit values exist before any
     * setup method runs.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Attaches the inflated layout directly to this CardView; the unit defaults below must be
        // read here, before any setup method overwrites them.
        binding = ViewCoworkingBinding.inflate(LayoutInflater.from(context), this, true)
        defaultUnitText = binding.unit.text
        defaultUnitTextSizePx = binding.unit.textSize
        defaultUnitTypeface = binding.unit.typeface
        // No setup method changes the text of either booking-mode label, so both keep the
        // instant-booking text and default color state.
        binding.bookingMode.setText(R.string.instant_booking)
        binding.bookingMode.setColorState(ColorState.DEFAULT)

        binding.myBookingBookingModeView.setText(R.string.instant_booking)
        binding.myBookingBookingModeView.setColorState(ColorState.DEFAULT)

        // Hidden by default; only setupMyBookingView shows it, and only when the booking has a
        // subresource.
        binding.subresourceTitle.setGone()
    }

    fun setupView(coworking: Coworking, callback: Callback) {
        this.callback = callback

        binding.title.text = coworking.name
        binding.location.text = coworking.locationDescription
        binding.capacity.text = coworking.capacity.toString()


        // Free case: a pricing scheme whose payment method list is empty. A null list makes the
        // comparison false and falls through to the priced branch. A null scheme skips both
        // branches and leaves price and unit as the previous bind set them.
        if (coworking.pricingScheme != null && coworking.pricingScheme?.paymentMethodsList?.isEmpty() == true) {
            binding.price.setGone()
            binding.unit.text = context.resources.getString(R.string.free)
            binding.unit.textSize = 18f
            binding.unit.typeface = Typeface.DEFAULT_BOLD
        } else if (coworking.pricingScheme != null) {
            binding.price.setVisible()
            binding.unit.text = defaultUnitText
            binding.unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultUnitTextSizePx)
            binding.unit.typeface = defaultUnitTypeface
            val pricingScheme = coworking.pricingScheme
            // Branches are tried in order and a value of 0.0 counts as absent, so for one booking
            // type credits win over a currency amount. Example: HOURLY with 0.0 credits and an
            // amount of 12.6 in EUR gives resource_price_total with EUR and 13. If every price for
            // the type is 0.0, or the type is neither HOURLY nor DAILY, the literal Error is
            // shown.
            val str: String? = when {
                pricingScheme?.bookingType == BookingType.HOURLY && pricingScheme.hourPriceCredits != 0.0 -> {
                    resources.getString(
                        R.string.resource_price_total,
                        pricingScheme.hourPriceCredits.roundToInt().toString(),
                        resources.getString(R.string.credits)
                    )
                }
                // The currency branches pass currency first and the rounded number second, while
                // the credit branches pass the number first and the credits label second.
                pricingScheme?.bookingType == BookingType.HOURLY && pricingScheme.hourPriceAmount != 0.0 -> {
                    resources.getString(
                        R.string.resource_price_total,
                        pricingScheme.hourPriceCurrency,
                        pricingScheme.hourPriceAmount.roundToInt().toString()
                    )
                }
                pricingScheme?.bookingType == BookingType.DAILY && pricingScheme.dayPriceCredits != 0.0 -> {
                    // Only the daily branches overwrite the unit text. The hourly branches keep
                    // the layout's unit text restored above.
                    binding.unit.text = resources.getString(R.string.per_day)
                    resources.getString(
                        R.string.resource_price_total,
                        pricingScheme.dayPriceCredits.roundToInt().toString(),
                        resources.getString(R.string.credits)
                    )
                }
                pricingScheme?.bookingType == BookingType.DAILY && pricingScheme.dayPriceAmount != 0.0 -> {
                    binding.unit.text = resources.getString(R.string.per_day)
                    resources.getString(
                        R.string.resource_price_total,
                        pricingScheme.dayPriceCurrency,
                        pricingScheme.dayPriceAmount.roundToInt().toString()
                    )
                }
                else -> "Error"
            }
            binding.price.text = str
        }


        (binding.container.layoutParams as FrameLayout.LayoutParams).setMargins(
            S.utils.dipToPixels(10f),
            0,
            S.utils.dipToPixels(10f),
            S.utils.dipToPixels(10f)
        )

        (binding.container.parent as FrameLayout).setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.transparent
            )
        )

        // The icon reflects isBookmarked at bind time; a click does not change it, so a new state
        // shows only after the caller binds again.
        binding.bookmarkImage.setImageResource(if (coworking.isBookmarked) R.drawable.ic_bookmark_active else R.drawable.ic_bookmark_inactive)

        // Each bind replaces the listener, so a click reports the Coworking of the latest bind,
        // through the callback passed with that bind.
        binding.bookmarkImage.setOnClickListener {
            callback.onBookmarkClicked(coworking)
        }

        binding.coworkingImage.setGlideImageUrl(coworking.imageUrl, R.drawable.place_holder)

        // Alpha and status are set for the unavailable case. When a recycled view later binds
        // an available item, its alphas are reset to 1.
        if (coworking.coworkingStatus == CoworkingStatus.UNAVAILABLE) {
            binding.coworkingImage.alpha = 0.3f
            binding.title.alpha = 0.4f
            binding.location.alpha = 0.3f

            binding.capacityIcon.alpha = 0.4f
            binding.capacity.alpha = 0.3f

            binding.price.alpha = 0.4f
            binding.unit.alpha = 0.3f

            binding.bookingMode.alpha = 0.3f

            // The status label appears only for unavailable items and shows that status's desc.
            binding.status.setVisible()
            binding.status.setText(coworking.coworkingStatus.desc)
        } else {
            binding.coworkingImage.alpha = 1f
            binding.title.alpha = 1f
            binding.location.alpha = 1f

            binding.capacityIcon.alpha = 1f
            binding.capacity.alpha = 1f

            binding.price.alpha = 1f
            binding.unit.alpha = 1f

            binding.bookingMode.alpha = 1f

            binding.status.setGone()
        }
    }

    /**
     * Compact variant, 150dp wide with a 90dp image. Views hidden here, other than the price, are
     * never made visible again by setupView, so one instance should not switch between layouts.
     */
    fun setCompactView(coworking: Coworking, callback: Callback) {
        this.callback = callback

        // In this layout only the image, title, location and bookmark remain visible.
        binding.capacity.visibility = View.GONE
        binding.capacityIcon.visibility = View.GONE
        binding.status.visibility = View.GONE
        binding.bookingMode.visibility = View.GONE
        binding.price.visibility = View.GONE
        binding.unit.visibility = View.GONE


        // The params are reassigned after editing so the 150dp width takes effect; the margin call
        // below edits the same params object in place.
        val containerLP = binding.container.layoutParams
        containerLP.width = S.utils.dipToPixels(150f)
        binding.container.layoutParams = containerLP

        (binding.container.layoutParams as FrameLayout.LayoutParams).setMargins(
            S.utils.dipToPixels(5f),
            S.utils.dipToPixels(2f),
            S.utils.dipToPixels(5f),
            S.utils.dipToPixels(10f)
        )

        val picLP = binding.coworkingImage.layoutParams
        picLP.height = S.utils.dipToPixels(90f)
        binding.coworkingImage.layoutParams = picLP

        // A smaller title and end ellipsizing keep long names and locations inside the narrow
        // card; this textSize setter takes sp.
        binding.title.textSize = 15f
        binding.title.text = coworking.name
        binding.title.ellipsize = TextUtils.TruncateAt.END


        binding.location.text = coworking.locationDescription
        binding.location.ellipsize = TextUtils.TruncateAt.END

        val padding: Int = S.utils.dipToPixels(8f)

        // The cast requires the bookmark to sit in a ConstraintLayout; a 30dp box with 8dp padding
        // on each side leaves a 14dp area for the icon.
        val bookmarkLP = binding.bookmarkImage.layoutParams as ConstraintLayout.LayoutParams
        bookmarkLP.width = S.utils.dipToPixels(30f)
        bookmarkLP.height = S.utils.dipToPixels(30f)
        binding.bookmarkImage.layoutParams = bookmarkLP
        binding.bookmarkImage.setPadding(padding, padding, padding, padding)
        // Always the active icon, whatever coworking.isBookmarked holds.
        binding.bookmarkImage.setImageResource(R.drawable.ic_bookmark_active)

        binding.bookmarkImage.setOnClickListener {
            callback.onBookmarkClicked(coworking)
        }


        (binding.container.parent as FrameLayout).setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.transparent
            )
        )

        binding.coworkingImage.setGlideImageUrl(coworking.imageUrl, R.drawable.place_holder)

        // Only the three views that stay visible in this layout are dimmed or reset.
        if (coworking.coworkingStatus == CoworkingStatus.UNAVAILABLE) {
            binding.coworkingImage.alpha = 0.3f
            binding.title.alpha = 0.4f
            binding.location.alpha = 0.3f
        } else {
            binding.coworkingImage.alpha = 1f
            binding.title.alpha = 1f
            binding.location.alpha = 1f
        }
    }

    /**
     * Binds a booking. The bookmark, status and the card's booking mode are hidden (the booking's own
     * booking-mode label shows in its place), and the price is kept
     * invisible rather than gone, so the layout keeps its space.
     */
    fun setupMyBookingView(myBooking: MyBooking, callback: Callback) {
        this.callback = callback

        // The card's content comes from the booking's resource rather than from a Coworking.
        binding.title.text = myBooking.resource.name
        binding.location.text = myBooking.resource.locationDescription
        binding.capacity.text = myBooking.resource.capacity.toString()


        (binding.container.layoutParams as FrameLayout.LayoutParams).setMargins(
            S.utils.dipToPixels(10f),
            0,
            S.utils.dipToPixels(10f),
            S.utils.dipToPixels(10f)
        )

        (binding.container.parent as FrameLayout).setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.transparent
            )
        )

        binding.status.setGone()
        binding.bookmarkImage.setGone()
        binding.bookingMode.setGone()
        binding.myBookingBookingModeView.setVisible()
        binding.price.setInvisible()
        binding.dateTimeIcon.setVisible()

        binding.dateTimeText.text = getDisplayDateTimeStr(myBooking)
        binding.dateTimeText.setVisible()

        // The subresource title is shown here and hidden again on a later bind without a
        // subresource.
        if (myBooking.subResource != null) {
            binding.subresourceTitle.setVisible()
            binding.subresourceTitle.text = myBooking.subResource?.name
        } else {
            binding.subresourceTitle.setGone()
        }


        // Only the first payment is read. Unlike setupView, the amount is printed with toString
        // and not rounded. An empty or null list shows the not-available text instead. The bold
        // 18sp unit style set here stays until the priced branch of setupView restores the stored
        // defaults.
        if (!myBooking.payments.isNullOrEmpty()) {
            binding.unit.textSize = 18f
            binding.unit.setTypeface(null, Typeface.BOLD)

            // Method 1 is shown in credits, methods 2 and 5 in currency, anything else as free
            binding.unit.text = when (myBooking.payments?.get(0)?.paymentMethod) {
                1 -> {
                    resources.getString(
                        R.string.resource_price_total,
                        myBooking.payments?.get(0)?.amount.toString(),
                        resources.getString(R.string.credits)
                    )
                }
                // Methods 2 and 5 produce identical text: the currency, then the amount.
                2 -> {
                    resources.getString(
                        R.string.resource_price_total,
                        myBooking.payments?.get(0)?.currency,
                        myBooking.payments?.get(0)?.amount.toString()
                    )
                }
                5 -> {
                    resources.getString(
                        R.string.resource_price_total,
                        myBooking.payments?.get(0)?.currency,
                        myBooking.payments?.get(0)?.amount.toString()
                    )
                }
                else -> {
                    resources.getString(R.string.free)
                }
            }
        } else {
            binding.unit.text = resources.getString(R.string.n_a)
        }



        binding.coworkingImage.setGlideImageUrl(myBooking.resource.imageUrl, R.drawable.place_holder)
    }

    /**
     * Builds the booking's date text. It starts with the start date in month-day form, then adds
     * either an end date for multi-day daily bookings or the start and end times in 24-hour form.
     */
    private fun getDisplayDateTimeStr(myBooking: MyBooking): String {
        val buffer = StringBuffer()
        buffer.append(
            StringDateConverter.changeFormat(
                myBooking.startTime,
                StringDateConverter.API_DATE_FORMAT,
                StringDateConverter.DISPLAY_MONTH_DAY_FORMAT
            )
        )

        // A null booking policy, or any type other than DAILY, takes the time-range branch.
        if (myBooking.resource.bookingPolicy?.bookingType == BookingType.DAILY) {
            // Compares the part of each API timestamp before its first space as the date. If the
            // parts are equal, the start date stands alone. If they differ, the text reads start
            // date - end date.
            if (myBooking.startTime.split(" ")[0] != myBooking.endTime.split(" ")[0]) {
                buffer.append(" - ").append(
                    StringDateConverter.changeFormat(
                        myBooking.endTime,
                        StringDateConverter.API_DATE_FORMAT,
                        StringDateConverter.DISPLAY_MONTH_DAY_FORMAT
                    )
                )
            }
        } else {
            // The result has the shape date - start time - end time, with each piece converted
            // from API_DATE_FORMAT.
            buffer.append(" - ").append(
                StringDateConverter.changeFormat(
                    myBooking.startTime,
                    StringDateConverter.API_DATE_FORMAT,
                    StringDateConverter.DISPLAY_TIME_24_FORMAT
                )
            )
            buffer.append(" - ").append(
                StringDateConverter.changeFormat(
                    myBooking.endTime,
                    StringDateConverter.API_DATE_FORMAT,
                    StringDateConverter.DISPLAY_TIME_24_FORMAT
                )
            )
        }
        return buffer.toString()
    }

    /**
     * A single hook that receives the Coworking bound at the time the bookmark was tapped. The
     * full and compact bindings wire it, while the booking binding hides the bookmark.
     */
    interface Callback {
        fun onBookmarkClicked(coworking: Coworking)
    }
}
