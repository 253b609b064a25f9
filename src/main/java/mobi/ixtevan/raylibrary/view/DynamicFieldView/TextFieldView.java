package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

/**
 * Base for text rows (plain text, date, time); it binds the shared text-field layout views before
 * the base init runs.
 */
public abstract class TextFieldView extends DynamicFieldView {
    protected AppCompatEditText editText;
    protected ConstraintLayout textRelativeLayout;
    protected CustomImageView visibleImageView, adminImageView;
    protected FFTextView titleTextView, valueTextView;

    public TextFieldView(Context context) {
        super(context);
    }

    public TextFieldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextFieldView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        // Inflate and look up the views first, because super.init() calls subclass hooks
        // (initEditable, the icon getters) that use them. The layout root is the row itself.
        textRelativeLayout = (ConstraintLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.relative_layout_text_field, this, false);
        addView(textRelativeLayout);
        titleTextView = (FFTextView) findViewById(R.id.textView_title);
        valueTextView = (FFTextView) findViewById(R.id.textView_value);
        editText = (AppCompatEditText) findViewById(R.id.editText_view);
        adminImageView = (CustomImageView) findViewById(R.id.imageView_admin);
        visibleImageView = (CustomImageView) findViewById(R.id.imageView_visible);

        // Must come last, after all view fields are assigned.
        super.init();
    }
}
