/*
 * Data-binding adapters turn a door's BeaconState into how its tile looks: the top icon, a Lottie
 * animation, a tinted badge behind the icon, and the alpha of the whole layout. A separate adapter
 * shows or hides a pin icon from a RayBeacon's type. The adapters share no state and are each
 * called by the binding library when their bound value changes. Together they give each state one
 * look. For example, LOADING hides the icon and badge, loops the animation and dims the layout to
 * 0.5. UNLOCKED plays the closing segment once over a success-coloured badge.
 */
package mobi.ixtevan.raylibrary.features.control_center.utils

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.color.MaterialColors
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.control_center.ui.BeaconState
import mobi.ixtevan.raylibrary.`object`.BeaconUserPin
import mobi.ixtevan.raylibrary.`object`.RayBeacon
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

@BindingAdapter("showPin")
fun bindShouldShowPin(image: ImageView, door: RayBeacon) {
    // Any type other than PINNED uses GONE, so the pin takes up no layout space.
    image.visibility = if (door.type == BeaconUserPin.PINNED) View.VISIBLE else View.GONE
}

@BindingAdapter("doorState")
fun bindDoorState(
    topIcon: ImageView,
    state: BeaconState
) {
    when (state) {
        BeaconState.BEACON_UNLOCKED,
        BeaconState.BEACON_LOADING -> {
            // These two states are shown by the Lottie animation and the badge instead, so the
            // icon is hidden.
            topIcon.setGone()
        }
        BeaconState.BEACON_LOCKED,
        BeaconState.BEACON_DISABLED -> {
            topIcon.setImageDrawable(topIcon.context.getDrawable(R.drawable.ic_lock_outline))
            // The tint comes from the view's theme attribute when the view is bound, so it follows
            // the active theme rather than a fixed colour.
            topIcon.imageTintList = ColorStateList.valueOf(
                MaterialColors.getColor(
                    topIcon,
                    R.attr.colorOnSurface
                )
            )
            topIcon.setVisible()
        }
        BeaconState.BEACON_FAILED_TO_UNLOCK -> {
            topIcon.setImageDrawable(
                topIcon.context.getDrawable(
                    R.drawable.ic_salto_cancel
                )
            )
            // In this state the badge behind the icon is tinted colorError, and colorSurface keeps
            // the cancel glyph visible against it.
            topIcon.imageTintList = ColorStateList.valueOf(
                MaterialColors.getColor(
                    topIcon,
                    R.attr.colorSurface
                )
            )
            topIcon.setVisible()
        }
    }
}

@BindingAdapter("doorStateLottie")
fun bindDoorStateLottie(
    lottieAnimation: LottieAnimationView,
    state: BeaconState
) {
    when (state) {
        BeaconState.BEACON_LOCKED,
        BeaconState.BEACON_DISABLED,
        BeaconState.BEACON_FAILED_TO_UNLOCK -> {
            // Cancel before hiding, so an infinite loading loop does not keep running while the
            // view is GONE.
            lottieAnimation.cancelAnimation()
            lottieAnimation.setGone()
        }
        BeaconState.BEACON_LOADING -> {
            // Frames 0 to 120 repeat until a later state cancels the animation.
            lottieAnimation.setMinFrame(0)
            lottieAnimation.setMaxFrame(120)
            lottieAnimation.repeatCount = ValueAnimator.INFINITE
            lottieAnimation.setVisible()
            lottieAnimation.playAnimation()
        }
        BeaconState.BEACON_UNLOCKED -> {
            // Cancelling stops the loading loop first. Frames 120 to 160 then play once, because a
            // repeatCount of 0 means a single play, and the animation stays on frame 160.
            lottieAnimation.cancelAnimation()
            lottieAnimation.setMinFrame(120)
            lottieAnimation.setMaxFrame(160)
            lottieAnimation.repeatCount = 0
            lottieAnimation.setVisible()
            lottieAnimation.playAnimation()
        }
    }
}

@BindingAdapter("doorStateBackground")
fun bindDoorStateBackground(
    topIconBackground: ImageView,
    state: BeaconState
) {
    val ctx = topIconBackground.context

    when (state) {
        BeaconState.BEACON_LOCKED,
        BeaconState.BEACON_DISABLED,
        BeaconState.BEACON_LOADING -> {
            topIconBackground.setGone()
        }
        BeaconState.BEACON_UNLOCKED -> {
            topIconBackground.setVisible()
            // Unlike the other tints, this colour is a fixed colour resource and not a theme
            // attribute.
            topIconBackground.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.color_success))
        }
        BeaconState.BEACON_FAILED_TO_UNLOCK -> {
            topIconBackground.setVisible()
            topIconBackground.imageTintList = ColorStateList.valueOf(
                MaterialColors.getColor(
                    topIconBackground,
                    R.attr.colorError
                )
            )
        }
    }
}

@BindingAdapter("beaconLayoutState")
fun bindBeaconLayoutState(
    constraintLayout: ConstraintLayout,
    state: BeaconState
) {
    // Any other state, such as DISABLED or LOADING, dims the whole tile to half opacity.
    when (state) {
        BeaconState.BEACON_LOCKED,
        BeaconState.BEACON_UNLOCKED,
        BeaconState.BEACON_FAILED_TO_UNLOCK -> {
            constraintLayout.alpha = 1.0f
        }
        else -> {
            constraintLayout.alpha = 0.5f
        }
    }
}
