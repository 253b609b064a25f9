/*
 * Displays a heading or a description line in a dynamic form and takes no input. The isDescription
 * flag picks the styling that initEditable applies. The value methods report an empty field that
 * is always filled, not required and has no icons.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField;
import mobi.ixtevan.raylibrary.object.FieldValue;
import mobi.ixtevan.raylibrary.utils.DynamicFields.TitleField;
import mobi.ixtevan.rayui.FFTextView;

public class RayTitleFieldView extends TitleFieldView {
    /**
     * True for description text; the two shorter constructors leave it false, giving a heading.
     */
    private boolean isDescription;
    private TitleField titleField;

    public RayTitleFieldView(Context context) {
        super(context);
    }

    public RayTitleFieldView(Context mContext, TitleField titleField) {
        this(mContext, titleField, false);
    }

    public RayTitleFieldView(final Context context, final TitleField titleField, boolean isDescription) {
        super(context);
        this.titleField = titleField;
        this.isDescription = isDescription;
        // titleField and isDescription are set before init, so both are in place when it runs.
        init();
    }

    @Override
    public FieldValue getFieldValue() {
        ArrayList<String> values = new ArrayList<>();
        // The value list is empty, so the field contributes only its id.
        return new FieldValue(titleField.getFieldId(), values);
    }

    @Override
    protected void initEditable() {
        if (isDescription) {
            // Descriptions are 14sp, wrap over several lines, use the theme's primary color, and
            // are sized to their content with no margins.
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            titleTextView.setTag("regular");
            titleTextView.setSingleLine(false);
            titleTextView.setTextColor(MaterialColors.getColor(titleTextView, R.attr.colorPrimary));
            titleTextView.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
            titleTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

            RelativeLayout.LayoutParams lprams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            lprams.setMargins(0, 0, 0, 0);
            titleTextView.setLayoutParams(lprams);
        } else {
            // The weight-500 typeface needs API 28; older devices keep the default weight and get
            // only the size and tag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                titleTextView.setTypeface(Typeface.create(titleTextView.getTypeface(), 500, false));
            }
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleTextView.setTag("bold");
        }
    }

    @Override
    protected void showIcons() {

    }

    @Override
    protected FFTextView getTitleTextView() {
        return titleTextView;
    }

    @Override
    public DynamicField getDynamicField() {
        return titleField;
    }

    @Override
    protected View getRow() {
        return titleTextView;
    }

    @Override
    protected CustomImageView getAdminImageView() {
        // This layout has no admin or visibility icon, so both getters return null.
        return null;
    }

    @Override
    protected CustomImageView getVisibleImageView() {
        return null;
    }

    @Override
    public boolean isFilled() {
        // Always true, since there is nothing to fill in.
        return true;
    }


    @Override
    public boolean isIconsVisible() {
        return false;
    }

    @Override
    public boolean isStaticRequired() {
        return false;
    }


}
