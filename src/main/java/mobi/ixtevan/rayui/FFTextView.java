/*
 * Text view based on AppCompatTextView that opts out of the platform autofill service by reporting
 * AUTOFILL_TYPE_NONE.
 */
package mobi.ixtevan.rayui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class FFTextView extends AppCompatTextView {
    public FFTextView(Context context) {
        super(context);

        init();
    }

    public FFTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public FFTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * defStyleRes is accepted but not passed on, since AppCompatTextView has no four-argument
     * constructor; only defStyleAttr reaches the superclass.
     */
    public FFTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        if (isInEditMode()) {
        }
    }

    @Override public int getAutofillType() {
        return View.AUTOFILL_TYPE_NONE;
    }
}
