/*
 * A lookup contract that FontUtils uses to get a typeface for a view or for a bare tag.
 */
package mobi.ixtevan.framework.feature.fonts;

import android.graphics.Typeface;
import android.view.View;

interface FontProvider {
    Typeface getTypeface(View v);
    Typeface getTypefaceForTag(String tag);
}
