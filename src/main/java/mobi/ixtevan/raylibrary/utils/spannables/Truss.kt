package mobi.ixtevan.raylibrary.utils.spannables

import android.text.SpannableStringBuilder
import android.text.Spanned
import java.util.ArrayDeque

/**
 * Builds styled text by nesting: pushSpan opens a span at the current end of the text, popSpan
 * closes the most recently opened one over everything appended since. build closes any span still
 * open and returns the text.
 */
class Truss {
    private val builder = SpannableStringBuilder()
    private val openSpans = ArrayDeque<OpenSpan>()

    fun append(text: CharSequence): Truss {
        builder.append(text)
        return this
    }

    fun append(text: Char): Truss {
        builder.append(text)
        return this
    }

    fun append(number: Int): Truss {
        builder.append(number.toString())
        return this
    }

    fun pushSpan(span: Any): Truss {
        openSpans.addLast(OpenSpan(builder.length, span))
        return this
    }

    fun popSpan(): Truss {
        val open = openSpans.removeLast()
        builder.setSpan(open.span, open.start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build(): CharSequence {
        while (openSpans.isNotEmpty()) {
            popSpan()
        }
        return builder
    }

    private class OpenSpan(val start: Int, val span: Any)
}
