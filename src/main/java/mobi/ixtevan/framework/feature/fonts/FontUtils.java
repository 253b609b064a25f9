/*
 * Walks a view tree depth first and gives each TextView the typeface its FontProvider returns. A
 * null result leaves that view's typeface as it was.
 */
package mobi.ixtevan.framework.feature.fonts;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

class FontUtils {

    public static void fix(View view, FontProvider fp) {
        applyFonts(view, fp);
    }

    private static void applyFonts(View v, FontProvider fp) {
        if (v == null) {
            return;
        }
        // ViewGroup is tested first, and the cast picks the ViewGroup overload, which visits the
        // children.
        if (v instanceof ViewGroup) {
            applyFonts((ViewGroup) v, fp);
        } else if (v != null && v instanceof TextView) {
            Typeface tf = fp.getTypeface(v);
            TextView tv = (TextView)v;
            if (tf != null)
                tv.setTypeface(tf);
        }
    }
    /**
     * A ViewGroup passed here is never styled itself; only its descendants are. For example, a
     * LinearLayout holding two TextViews styles both of them.
     */
    private static void applyFonts(ViewGroup vg, FontProvider fp) {
        for (int i = 0; i < vg.getChildCount(); ++i) {
            View v = vg.getChildAt(i);
            if (v instanceof ViewGroup)
                applyFonts((ViewGroup) v, fp);
            else applyFonts(v, fp);
        }
    }
}
