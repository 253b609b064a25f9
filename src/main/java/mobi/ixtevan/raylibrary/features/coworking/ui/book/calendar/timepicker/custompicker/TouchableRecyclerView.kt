package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * The time picker's event layer: a RecyclerView that does not scroll by itself and reports taps
 * anywhere on it (on free time or on a card without its own touch handling) with their height in
 * the view, so a tap can place the selection.
 */
class TouchableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface OnGridTapListener {
        fun onGridTap(y: Float)
    }

    var onGridTapListener: OnGridTapListener? = null

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val listener = onGridTapListener ?: return false
            listener.onGridTap(e.y)
            return true
        }
    })

    init {
        // Cards are moved in place while a handle is dragged; change animations would swap the
        // dragged view for a copy in the middle of the gesture.
        itemAnimator = null
        overScrollMode = OVER_SCROLL_NEVER
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Only gestures that no card handle took reach here.
        tapDetector.onTouchEvent(e)
        super.onTouchEvent(e)
        return true
    }
}
