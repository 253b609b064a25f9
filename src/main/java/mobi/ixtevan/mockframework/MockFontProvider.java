/*
 * Supplies a Typeface for a view or a tag; MockFontUtils calls getTypeface for each TextView.
 */
package mobi.ixtevan.mockframework;

import android.graphics.Typeface;
import android.view.View;

public interface MockFontProvider {
    Typeface getTypeface(View v);
    Typeface getTypefaceForTag(String tag);
}
