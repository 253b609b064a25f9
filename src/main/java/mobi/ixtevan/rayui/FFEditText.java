/*
 * EditText that opts out of the platform autofill service. It reports AUTOFILL_TYPE_NONE, so
 * autofill neither fills nor saves these fields.
 */
package mobi.ixtevan.rayui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

public class FFEditText extends EditText {
    public FFEditText(Context context) {
        super(context);

        init();
    }

    public FFEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public FFEditText(Context context, AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public FFEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    private void init() {
        if (isInEditMode()) {
        }
    }

    /**
     * Overriding the type applies to every instance, whatever attributes the XML sets.
     */
    @Override public int getAutofillType() {
        return View.AUTOFILL_TYPE_NONE;
    }
}
