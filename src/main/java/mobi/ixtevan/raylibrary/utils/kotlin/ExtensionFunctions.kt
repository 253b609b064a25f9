package mobi.ixtevan.raylibrary.utils.kotlin

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.chip.Chip
import com.google.android.material.color.MaterialColors
import com.google.gson.JsonObject
import kotlin.math.roundToInt
import mobi.ixtevan.raylibrary.R

private const val FADE_DURATION = 250L

//region visibility

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Shows the view and fades it in from transparent, even when it was already visible.
 */
fun View.fadeIn(duration: Long = FADE_DURATION) {
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).setListener(null)
}

/**
 * Fades the view out, then hides it (GONE) and restores its opacity for the next show.
 */
fun View.fadeOut(duration: Long = FADE_DURATION) {
    animate().cancel()
    animate().alpha(0f).setDuration(duration).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }
}

fun fadeIn(view: View) = view.fadeIn()

fun fadeOut(view: View) = view.fadeOut()

/**
 * Adds the theme's touch ripple on top of the view and makes it clickable.
 */
fun View.addRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
    isClickable = true
}

//endregion

//region colours

/**
 * The colour the current theme gives to attr, for example R.attr.colorPrimary.
 */
fun Context.getColorFromAttr(@AttrRes attr: Int): Int = MaterialColors.getColor(this, attr, Color.BLACK)

/**
 * Background and text colours of a status chip: DEFAULT uses the secondary container colours,
 * OTHER and CANCEL neutral surfaces, SUCCESS and WARNING the app's green and orange containers and
 * ERROR the error container.
 */
fun Chip.setColorState(colorState: ColorState) {
    val background: Int
    val text: Int
    when (colorState) {
        ColorState.DEFAULT -> {
            background = context.getColorFromAttr(R.attr.colorSecondaryContainer)
            text = context.getColorFromAttr(R.attr.colorOnSecondaryContainer)
        }
        ColorState.OTHER -> {
            background = context.getColorFromAttr(R.attr.colorSurfaceVariant)
            text = context.getColorFromAttr(R.attr.colorOnSurfaceVariant)
        }
        ColorState.CANCEL -> {
            background = ContextCompat.getColor(context, R.color.color_neutral_background_secondary)
            text = ContextCompat.getColor(context, R.color.color_neutral)
        }
        ColorState.SUCCESS -> {
            background = ContextCompat.getColor(context, R.color.color_success_container)
            text = ContextCompat.getColor(context, R.color.color_on_success_container)
        }
        ColorState.WARNING -> {
            background = ContextCompat.getColor(context, R.color.color_warning_container)
            text = ContextCompat.getColor(context, R.color.color_on_warning_container)
        }
        ColorState.ERROR -> {
            background = context.getColorFromAttr(R.attr.colorErrorContainer)
            text = context.getColorFromAttr(R.attr.colorOnErrorContainer)
        }
    }
    chipBackgroundColor = ColorStateList.valueOf(background)
    chipStrokeWidth = 0f
    setTextColor(text)
    chipIconTint = ColorStateList.valueOf(text)
}

/**
 * Text colour for a state: DEFAULT primary, OTHER on-surface-variant, CANCEL neutral, SUCCESS
 * green, WARNING orange and ERROR the error colour.
 */
fun TextView.setTextColorFromState(colorState: ColorState) {
    setTextColor(
        when (colorState) {
            ColorState.DEFAULT -> context.getColorFromAttr(R.attr.colorPrimary)
            ColorState.OTHER -> context.getColorFromAttr(R.attr.colorOnSurfaceVariant)
            ColorState.CANCEL -> ContextCompat.getColor(context, R.color.color_neutral)
            ColorState.SUCCESS -> ContextCompat.getColor(context, R.color.color_success)
            ColorState.WARNING -> ContextCompat.getColor(context, R.color.color_warning)
            ColorState.ERROR -> context.getColorFromAttr(R.attr.colorError)
        }
    )
}

//endregion

//region units

/**
 * Converts a size in dp to whole pixels of this context's display, for example 7 dp gives 21 px
 * on an xxhdpi screen.
 */
fun Context.pxToDp(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

/**
 * Same as Context.pxToDp(dp).
 */
@JvmName("pxToDpOf")
fun pxToDp(context: Context, dp: Int): Int = context.pxToDp(dp)

//endregion

//region images

/**
 * Loads imageUrl with Glide, showing placeholder while it loads. When the image cannot be loaded
 * (including a null url) the placeholder stays and onError runs.
 */
fun ImageView.setGlideImageUrl(imageUrl: String?, @DrawableRes placeholder: Int, onError: (() -> Unit)? = null) {
    // Without an address nothing is loaded: for the same empty address on a reused row, Glide would
    // start the row's earlier request again, with the earlier person's onError.
    if (imageUrl.isNullOrEmpty()) {
        Glide.with(this).clear(this)
        setImageResource(placeholder)
        onError?.invoke()
        return
    }
    Glide.with(this)
        .load(imageUrl)
        .placeholder(placeholder)
        .error(placeholder)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onError?.invoke()
                // Returning true keeps Glide from replacing what onError may have shown.
                return onError != null
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean = false
        })
        .into(this)
}

/**
 * setGlideImageUrl with a required error listener.
 */
@JvmName("setGlideImageUrlWithListener")
fun ImageView.setGlideImageUrl(imageUrl: String?, @DrawableRes placeHolderId: Int, errorListener: () -> Unit) =
    setGlideImageUrl(imageUrl, placeholder = placeHolderId, onError = errorListener)

//endregion

//region fragments

/**
 * Adds fragment on top of the container of the host activity, with the fragment's class name as
 * tag and back stack name; bundle, when given, becomes its arguments.
 */
fun Fragment.addFragment(
    @IdRes container: Int,
    fragment: Fragment,
    bundle: Bundle? = null,
    addToBackStack: Boolean = true
) {
    requireActivity().supportFragmentManager.addFragment(container, fragment, bundle, addToBackStack)
}

fun FragmentManager.addFragment(
    @IdRes container: Int,
    fragment: Fragment,
    bundle: Bundle? = null,
    addToBackStack: Boolean = true
) {
    bundle?.let { fragment.arguments = it }
    val transaction = beginTransaction()
        .setReorderingAllowed(true)
        .add(container, fragment, fragment.javaClass.name)
    if (addToBackStack) transaction.addToBackStack(fragment.javaClass.name)
    transaction.commitAllowingStateLoss()
}

/**
 * Replaces whatever the container of the host activity shows with fragment, sliding it in when
 * showAnimation is true.
 */
fun Fragment.replaceFragment(
    @IdRes container: Int,
    fragment: Fragment,
    bundle: Bundle? = null,
    addToBackStack: Boolean = true,
    showAnimation: Boolean = true
) {
    requireActivity().supportFragmentManager.replaceFragment(container, fragment, bundle, addToBackStack, showAnimation)
}

fun FragmentManager.replaceFragment(
    @IdRes container: Int,
    fragment: Fragment,
    bundle: Bundle? = null,
    addToBackStack: Boolean = true,
    showAnimation: Boolean = true
) {
    bundle?.let { fragment.arguments = it }
    val transaction = beginTransaction().setReorderingAllowed(true)
    if (showAnimation) {
        transaction.setCustomAnimations(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
            R.anim.back_slide_in_left,
            R.anim.back_slide_out_right
        )
    }
    transaction.replace(container, fragment, fragment.javaClass.name)
    if (addToBackStack) transaction.addToBackStack(fragment.javaClass.name)
    transaction.commitAllowingStateLoss()
}

//endregion

//region misc

/**
 * A vertical list (when no layout manager is set yet) showing adapter.
 */
fun RecyclerView.setup(adapter: RecyclerView.Adapter<*>) {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
}

/**
 * The value under key as text; "" when it is missing or JSON null. Objects and arrays give their
 * JSON text.
 */
fun JsonObject.optString(key: String): String {
    val element = get(key) ?: return ""
    if (element.isJsonNull) return ""
    return if (element.isJsonPrimitive) element.asString else element.toString()
}

/**
 * The flag emoji of a two-letter ISO country code ("LB" gives 🇱🇧); "" for anything else.
 */
fun String.toFlagEmoji(): String {
    val code = trim().uppercase()
    if (code.length != 2 || !code.all { it in 'A'..'Z' }) return ""
    val first = Character.codePointAt(code, 0) - 'A'.code + 0x1F1E6
    val second = Character.codePointAt(code, 1) - 'A'.code + 0x1F1E6
    return String(Character.toChars(first)) + String(Character.toChars(second))
}

/**
 * Marks a field label as optional: "Street" becomes "Street (Optional)".
 */
fun appendOptionalKeyword(text: String, context: Context): String =
    "$text (${context.getString(R.string.optional)})"

/**
 * Looks up the address at a point and hands the first match, or null when there is none or the
 * lookup fails, to the callback. From API 33 the lookup is asynchronous.
 */
fun Geocoder.getAddress(latitude: Double, longitude: Double, address: (Address?) -> Unit) {
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getFromLocation(latitude, longitude, 1, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) {
                    address(addresses.firstOrNull())
                }

                override fun onError(errorMessage: String?) {
                    address(null)
                }
            })
        } else {
            @Suppress("DEPRECATION")
            address(getFromLocation(latitude, longitude, 1)?.firstOrNull())
        }
    } catch (e: Exception) {
        address(null)
    }
}

//endregion
