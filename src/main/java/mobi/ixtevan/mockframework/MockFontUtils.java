/*
 * Recursively applies the provider's typeface to each TextView in a view tree and leaves a view
 * unchanged when the provider returns null.
 */
package mobi.ixtevan.mockframework;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

class MockFontUtils {

    public static void fix(final View v, MockFontProvider tm) {
        applyFonts(v, tm);
    }

    private static void applyFonts(final View v, MockFontProvider tm) {
        if (v == null) {
            return;
        }

        // Casting to ViewGroup selects the overload that walks the children; other views are
        // changed only when they are TextViews.
        if (v instanceof ViewGroup) {
            applyFonts((ViewGroup) v, tm);
        } else if (v != null && v instanceof TextView) {
            final TextView tv = (TextView) v;
            Typeface tf = tm.getTypeface(tv);
            if (tf != null) {
                tv.setTypeface(tf);
            }
        }
    }

    private static void applyFonts(final ViewGroup v, MockFontProvider tm) {
        for (int i = 0; i < v.getChildCount(); i++) {
            final View c = v.getChildAt(i);
            // Recursion follows the depth of the tree, one call per nested ViewGroup.
            if (c instanceof ViewGroup) {
                applyFonts((ViewGroup) c, tm);
            } else {
                applyFonts(c, tm);
            }
        }
    }
}
