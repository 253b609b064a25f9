/*
 * Colors a clickable text span with the theme's colorPrimary, falling back to the app color when
 * that attribute is unresolved; tapping the span triggers no action.
 */
package mobi.ixtevan.raylibrary.features.notifications.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors
import mobi.ixtevan.raylibrary.R

class CustomClickSpan(val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {}

    /**
     * Super isn't called, so ClickableSpan's default underline and link color are never applied;
     * only the text color changes.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = MaterialColors.getColor(
            context, R.attr.colorPrimary,
            ContextCompat.getColor(context, R.color.color_app)
        )
    }


}
