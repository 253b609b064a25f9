/*
 * Swipe-to-unlock control on a FrameLayout. Dragging the thumb grows a filled area behind it, and
 * once the finger passes a threshold the view switches to a completed look and tells its
 * SwipeableSeekbarInterface. The state is isSwipeCompleted plus the visibility of the inflated
 * child views; the touch listener sets it and initSwipeToUnlockView restores the starting look.
 * Listener calls use safe calls, so nothing is reported until setupListener has been called.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.swipeable_seekbar

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.utils.kotlin.getColorFromAttr
import mobi.ixtevan.raylibrary.utils.kotlin.pxToDp
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

class SwipeToUnlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set once when the threshold is crossed so later MOVE events do not repeat the completion;
     * release does not clear it, only initSwipeToUnlockView does.
     */
    private var isSwipeCompleted = false
    private var listener: SwipeableSeekbarInterface? = null

    private lateinit var swipedAreaView: View
    private lateinit var thumbView: View
    private lateinit var centerImage: View
    private lateinit var backgroundView: View
    private lateinit var completionView: View

    init {
        inflate(context, R.layout.swipe_to_unlock, this)

        swipedAreaView = findViewById(R.id.swipedAreaView)
        thumbView = findViewById(R.id.thumbView)
        centerImage = findViewById(R.id.centerImageView)
        backgroundView = findViewById(R.id.backgroundView)
        completionView = findViewById(R.id.completionView)

        // The same radius fills all eight entries of the outer radii, rounding every corner of the
        // filled area.
        val radius = pxToDp(context, 30).toFloat()
        val swipedAreaBackground = ShapeDrawable(RoundRectShape(
            FloatArray(8) { radius }, null, null
        )).apply {
            paint.color = ContextCompat.getColor(context, R.color.color_app)
        }

        swipedAreaView.background = swipedAreaBackground
        // Zero width hides the filled area until the first drag.
        swipedAreaView.updateLayoutParams {
            width = 0
        }

        thumbView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    // The finger's position in this view: the event is given relative to the
                    // thumb, which sits at thumbView.x in the track.
                    val fingerX = event.x + thumbView.x
                    // Keeps the thumb's center inside the track; for example, with a 300-wide view
                    // and a 60-wide thumb, newX stays between 30 and 270 minus pxToDp(context, 1).
                    val newX = fingerX.coerceIn(
                        thumbView.width / 2f,
                        width - thumbView.width / 2f - pxToDp(context, 1)
                    )

                    // Position the finger has to reach for the swipe to count as complete
                    val maxX =
                        backgroundView.width + pxToDp(context, 19) - thumbView.width.toFloat()

                    // The filled area runs to the thumb's left edge plus pxToDp(context, 20), so
                    // it reaches under the thumb; with newX at 130 and a 60-wide thumb, that is
                    // 100 plus that margin.
                    swipedAreaView.layoutParams.width =
                        (newX - thumbView.width / 2f + pxToDp(context, 20)).toInt()
                    swipedAreaView.requestLayout()
                    thumbView.translationX = newX - thumbView.width / 2f

                    // Uses the finger position rather than the clamped one, so the check
                    // matches the threshold computed above.
                    if (fingerX >= maxX && !isSwipeCompleted) {
                        val radius = pxToDp(context, 30).toFloat()
                        val completionBackground = ShapeDrawable(
                            RoundRectShape(
                                FloatArray(8) { radius }, null, null
                            )
                        ).apply {
                            // Flipping the flag first means the rest of this gesture cannot enter
                            // this branch again, so swipeComplete fires once per swipe.
                            isSwipeCompleted = true
                            centerImage.setVisible()
                            thumbView.setGone()
                            swipedAreaView.setGone()
                            paint.color = ContextCompat.getColor(context, R.color.color_success)
                        }

                        completionView.background = completionBackground
                        completionView.setVisible()

                        listener?.swipeComplete()
                    }
                    true
                }

                // Returning true for ACTION_DOWN is what makes Android deliver the following MOVE
                // and UP events to this listener.
                MotionEvent.ACTION_DOWN -> {
                    listener?.isSwiping()
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // After completion the completed look stays in place on release; only the
                    // listener is told, and the start state comes back through
                    // initSwipeToUnlockView.
                    if (isSwipeCompleted) {
                        listener?.resetSwipe()
                    } else {
                        // An unfinished swipe snaps back: the filled area empties and the thumb
                        // returns to its laid-out position.
                        swipedAreaView.layoutParams.width = 0
                        swipedAreaView.requestLayout()
                        thumbView.translationX = 0f
                        thumbView.visibility = View.VISIBLE
                        swipedAreaView.background.setColorFilter(
                            context.getColorFromAttr(R.attr.colorPrimary),
                            PorterDuff.Mode.SRC_IN
                        )
                        centerImage.setGone()
                        listener?.resetSwipe()
                    }
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setupListener(listener: SwipeableSeekbarInterface) {
        this.listener = listener
    }

    /**
     * Undoes a completed swipe by clearing the flag, showing the thumb and filled area that
     * completion hid, and hiding the completion view.
     */
    fun initSwipeToUnlockView() {
        isSwipeCompleted = false

        swipedAreaView.layoutParams.width = 0

        swipedAreaView.requestLayout()
        swipedAreaView.setVisible()
        thumbView.translationX = 0f
        thumbView.visibility = View.VISIBLE
        swipedAreaView.background.setColorFilter(
            context.getColorFromAttr(R.attr.colorPrimary),
            PorterDuff.Mode.SRC_IN
        )
        centerImage.setGone()
        completionView.setGone()

        // Unlike the initial background, this one rounds only the top-left and bottom-left
        // corners, since RoundRectShape reads the radius pairs as top-left, top-right,
        // bottom-right, bottom-left.
        val radius = pxToDp(context, 30).toFloat()
        val swipedAreaBackground = ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    radius, radius, 0f, 0f,
                    0f, 0f, radius, radius
                ),
                null,
                null
            )
        ).apply {
            paint.color = ContextCompat.getColor(context, R.color.color_app)
        }

        swipedAreaView.background = swipedAreaBackground
        swipedAreaView.updateLayoutParams {
            width = 0
        }
    }
}
