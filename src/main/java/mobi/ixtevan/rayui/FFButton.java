/*
 * Button that applies one shared look from every constructor. Text is shown as written rather than
 * transformed, it is coloured white from the color resource, and the button uses the
 * default_button background with centered content.
 */
package mobi.ixtevan.rayui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

import mobi.ixtevan.raylibrary.R;

public class FFButton extends Button {
    public FFButton(Context context) {
        super(context);

        init();
    }

    public FFButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public FFButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public FFButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    private void init() {
        // Clearing the transformation method turns off the theme's all-caps transform, so labels
        // keep the case they were given.
        setTransformationMethod(null);
        setTextColor(getResources().getColor(R.color.white));
        setBackgroundResource(R.drawable.default_button);
        // Gravity is set here after the constructor, so it replaces any gravity given in the XML
        // attributes.
        setGravity(Gravity.CENTER);

        if (isInEditMode()) {
        }
    }
}
