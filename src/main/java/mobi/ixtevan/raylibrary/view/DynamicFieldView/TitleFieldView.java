/*
 * Base for title rows: init inflates the title layout into this view, binds its single text view,
 * and only then runs the parent init.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.content.Context;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public abstract class TitleFieldView extends DynamicFieldView {
    protected FFTextView titleTextView;

    public TitleFieldView(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        inflate(getContext(), R.layout.relative_layout_title_field, this);
        titleTextView = (FFTextView) findViewById(R.id.textView_title);

        super.init();
    }
}
