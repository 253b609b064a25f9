/*
 * Top-level binding adapters that data binding calls from layout attributes whenever a bound value
 * changes, mostly turning nullable values into view visibility. setFadeVisible keeps per-view
 * state in the view's tag: the first bind sets visibility instantly, and later binds animate
 * through fadeIn and fadeOut. The other adapters set text, images, margins and chip colors, and
 * bindImage hands loading to Glide.
 */
package mobi.ixtevan.raylibrary.base_mvvm

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.utils.kotlin.ColorState
import mobi.ixtevan.raylibrary.utils.kotlin.fadeIn
import mobi.ixtevan.raylibrary.utils.kotlin.fadeOut
import mobi.ixtevan.raylibrary.utils.kotlin.setColorState

/**
 * We call this @BindingAdapter so we can reference this function from binders
 * in the XMLs, this how we update our UI from our ViewModels
 */

@BindingAdapter("android:fadeVisible")
fun setFadeVisible(view: View, visible: Boolean? = false) {
    // The tag marks a view that has already been bound once. Any non-null tag, including one set
    // elsewhere, sends even the first call down the animated path.
    if (view.tag == null) {
        view.tag = true
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    } else {
        // Cancelling first stops any animation still running on the view before a new one is
        // chosen.
        view.animate().cancel()
        if (visible == true) {
            // Fades run only on a real change: true fades in a GONE view, while an INVISIBLE or
            // already VISIBLE view is left as is. Likewise, false fades out only a VISIBLE view.
            if (view.visibility == View.GONE)
                fadeIn(view)
        } else {
            if (view.visibility == View.VISIBLE)
                fadeOut(view)
        }
    }
}

/**
 * An Int bound to android:text is treated as a string resource id, not shown as a number.
 */
@BindingAdapter("android:text")
fun setTextResource(textView: TextView, resource: Int) {
    textView.setText(resource)
}

@BindingAdapter("android:src")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("android:fadeVisibleIf")
fun fadeVisibleIf(view: View, condition: Boolean? = false) {
    // True fades the view in on every bind, even if it is already visible; false or null hides it
    // at once with no animation.
    if (condition == true) {
        view.animate().cancel()
        fadeIn(view)
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("android:showTextOrHideIfEmpty")
fun showTextOrHideIfEmpty(view: View, text: String?) {
    // Only visibility changes here, so the text must be bound separately. Null and "" both hide
    // the view, while " " shows it.
    if(text?.isNotEmpty() == true) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("android:showNumberOrHideIfInvalid")
fun showNumberOrHideIfInvalid(view: TextView, number: Number?) {
    // Any non-null number is shown, including 0 as "0". On null the old text stays but the view is
    // hidden.
    if (number != null) {
        view.text = number.toString()
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("android:hideViewIf")
fun hideViewIf(view: View, condition: Boolean?) {
    if (condition == true) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("android:hideViewGroupIf")
fun hideViewGroupIf(viewGroup: ViewGroup, condition: Boolean?) {
    if (condition == true) {
        viewGroup.visibility = View.VISIBLE
    } else {
        viewGroup.visibility = View.GONE
    }
}

@BindingAdapter("android:layout_marginEnd")
fun setLayoutMarginEnd(view: View, dimen: Float) {
    // The cast throws if the view's layout params are not MarginLayoutParams. toInt truncates, so
    // 12.7 becomes 12.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.marginEnd = dimen.toInt()
    // Assigning the params back requests a new layout, so the new margin takes effect.
    view.layoutParams = layoutParams
}

@BindingAdapter("android:chipColorState")
fun setChipColorState(chip: Chip, colorState: ColorState) {
    chip.setColorState(colorState)
}


/**
 * Use with app:imageUrl="@{image_url}" to set image
 */
@BindingAdapter("imageUrl")
fun bindImage(imgView: ImageView, imgUrl: String?) {
    // Null or empty URLs return before Glide is called, leaving whatever drawable the view already
    // holds.
    if (imgUrl == null || imgUrl.isEmpty()) return

    val uri = Uri.parse(imgUrl)
    // Glide shows the placeholder while the image loads and again if the load fails.
    Glide.with(imgView.context)
        .load(uri)
        .apply(
            RequestOptions()
                .placeholder(R.drawable.place_holder)
                .error(R.drawable.place_holder)
        )
        .into(imgView)
}
