package mobi.ixtevan.raylibrary.utils.spannables

import android.graphics.Paint
import android.text.style.LineHeightSpan

/**
 * Gives the line it covers no height, so the following line is drawn over it. Put on the line
 * break between two texts with different alignments (e.g. a day name and its opening hours aligned
 * opposite) to show them as one row.
 */
class LineOverlapSpan : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) {
        fm.bottom += fm.top
        fm.descent += fm.top
    }
}
