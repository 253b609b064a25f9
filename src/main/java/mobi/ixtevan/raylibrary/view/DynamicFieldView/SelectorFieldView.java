/*
 * Base for selector-style fields. init inflates the selector row layout into this view and binds
 * its title, value, selection text and the admin and visibility icons to protected fields for
 * subclasses.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public abstract class SelectorFieldView extends DynamicFieldView {
    protected AppCompatEditText selectionEditText;
    protected ConstraintLayout selector;
    protected CustomImageView visibleImageView, adminImageView;
    protected FFTextView titleTextView, valueTextView;

    public SelectorFieldView(Context context) {
        super(context);
    }

    public SelectorFieldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectorFieldView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        // Inflating with this view as root attaches the row as a child, so the findViewById calls
        // below find its views.
        inflate(getContext(), R.layout.relative_layout_selector_field, this);
        selector = findViewById(R.id.relative_layout_selector);
        titleTextView = (FFTextView) findViewById(R.id.textView_title);
        valueTextView = (FFTextView) findViewById(R.id.textView_value);
        selectionEditText = (AppCompatEditText) findViewById(R.id.editText_selection);
        adminImageView = (CustomImageView) findViewById(R.id.imageView_admin);
        visibleImageView = (CustomImageView) findViewById(R.id.imageView_visible);

        // Called last, after every view field is bound, so the parent init runs only once these
        // fields are set.
        super.init();
    }
}
