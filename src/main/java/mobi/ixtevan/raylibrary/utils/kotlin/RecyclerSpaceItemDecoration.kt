package mobi.ixtevan.raylibrary.utils.kotlin

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Leaves spaceDp between consecutive items of a list (below each item but the last, or after it
 * in a horizontal list); the first item keeps its own edge.
 */
class RecyclerSpaceItemDecoration(private val spaceDp: Int = 8) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || position >= itemCount - 1) return
        val space = (spaceDp * view.resources.displayMetrics.density).roundToInt()
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.right = space else outRect.bottom = space
    }
}
