/*
 * Turns each touch stream on the image into onDragStart, any number of onDrag calls and one
 * onDragEnd. Each position is a raw screen coordinate, so the values stay comparable while the
 * card under the handle moves.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * Drag handle of an event card (top_adjust, bottom_adjust): reports the finger's screen height
 * while it is pressed and dragged, and keeps the surrounding ScrollView from scrolling meanwhile.
 */
class TouchableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnHandleDragListener {
        fun onDragStart(rawY: Float)
        fun onDrag(rawY: Float)
        fun onDragEnd()
    }

    var onHandleDragListener: OnHandleDragListener? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a listener the view acts as a plain image view and gets the default touch
        // handling.
        val listener = onHandleDragListener ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Asking the parent chain not to intercept keeps the ScrollView from taking the
                // gesture as a scroll once the finger moves.
                parent?.requestDisallowInterceptTouchEvent(true)
                isPressed = true
                listener.onDragStart(event.rawY)
            }
            MotionEvent.ACTION_MOVE -> listener.onDrag(event.rawY)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                parent?.requestDisallowInterceptTouchEvent(false)
                listener.onDragEnd()
            }
        }
        return true
    }
}
