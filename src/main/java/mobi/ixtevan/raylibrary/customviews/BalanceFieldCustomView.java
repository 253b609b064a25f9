/*
 * Shows one labelled value, a name and its value, by inflating a fixed layout into itself and
 * keeping references to its two text views. Every constructor inflates right away, so setup and
 * setFieldValueColor can be called as soon as the view exists. Only the value's color can be
 * changed apart from the text.
 */
package mobi.ixtevan.raylibrary.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.R;

public class BalanceFieldCustomView extends FrameLayout {

    private TextView tvFieldName;
    private TextView tvFieldValue;

    public BalanceFieldCustomView(@NonNull Context context) {
        super(context);
        inflate();
    }

    public BalanceFieldCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public BalanceFieldCustomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    /**
     * Attaches the layout as children of this view, so the lookups that follow search inside it;
     * if an id is missing from that layout, findViewById returns null and the field stays null.
     */
    private void inflate() {
        inflate(getContext(), R.layout.layout_balance_field_view, this);
        tvFieldName = findViewById(R.id.tvFieldName);
        tvFieldValue = findViewById(R.id.tvFieldValue);
    }

    public void setup(String fieldName, String fieldValue) {
        tvFieldName.setText(fieldName);
        tvFieldValue.setText(fieldValue);
    }

    public void setFieldValueColor(int color) {
        tvFieldValue.setTextColor(color);
    }

}
