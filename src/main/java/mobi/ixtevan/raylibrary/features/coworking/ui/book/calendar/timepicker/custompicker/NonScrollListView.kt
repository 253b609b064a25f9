package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ListView

/**
 * List view that is as tall as all of its rows and never scrolls by itself: the time picker's
 * hour scale, which scrolls together with the grid inside the surrounding ScrollView.
 */
class NonScrollListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListView(context, attrs, defStyleAttr) {

    init {
        isVerticalScrollBarEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest AT_MOST height makes ListView measure every row.
        val expandSpec = MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // A drag on the scale scrolls the ScrollView around it, not the list.
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false
}
