/*
 * Shows one text field either as an editable input or as read-only text, with an admin marker for
 * admin-controlled fields. The constructor settles the starting value and editability,
 * initEditable chooses which views are visible, and getFieldValue packs the current text under the
 * field id. The starting value comes from the static value for static fields, else from the first
 * stored value. setValueField and setEditable change these later and refresh the views.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.content.Context;
import android.text.InputType;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField;
import mobi.ixtevan.raylibrary.object.DynamicFields.RayFieldValue;
import mobi.ixtevan.raylibrary.object.DynamicFields.SingleValue;
import mobi.ixtevan.raylibrary.object.DynamicFields.TextField;
import mobi.ixtevan.raylibrary.object.FieldValue;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;
import mobi.ixtevan.rayui.FFTextView;

public class RayTextFieldView extends TextFieldView {
    protected boolean isEditable;
    protected TextField textField;
    protected String valueField;
    protected RayFieldValue value;

    /**
     * showIcons holds the visibleField argument and is only read back through isIconsVisible.
     */
    private boolean isRequired, showIcons, isMultiLine, isNumber;

    public RayTextFieldView(Context context) {
        super(context);
    }

    public RayTextFieldView(Context context, TextField textField, boolean isEditable, boolean isVisible, boolean isStatic) {
        // The fifth argument is passed on as isRequired, and the field is single-line.
        this(context, textField, isEditable, isVisible, isStatic, false);
    }


    public RayTextFieldView(Context context, TextField textField, boolean isEditable, boolean visibleField, boolean isRequired, boolean isMultiLine) {
        this(context, textField, isEditable, visibleField, isRequired, isMultiLine, false);
    }

    public RayTextFieldView(Context context, TextField textField, boolean isEditable, boolean visibleField, boolean isRequired, boolean isMultiLine, boolean isNumber) {
        super(context);
        this.isRequired = isRequired;
        this.isEditable = isEditable;
        this.isMultiLine = isMultiLine;
        this.textField = textField;
        this.isNumber = isNumber;
        this.showIcons = visibleField;

        final boolean isStatic = textField.isStatic();
        final String staticValue = textField.getStaticValue();
        value = this.textField.getValue();

        // Static fields take the static value; an "Email" static field that already has a value is
        // locked read-only, whatever isEditable said.
        if (isStatic) {
            if (staticValue != null) {
                valueField = staticValue;
            }
            if (textField.getTitle().equals("Email")) {
                if (valueField != null && !valueField.isEmpty()) {
                    this.isEditable = false;
                }
            }
        } else {
            if (value != null) {
                List<SingleValue> singleValues = value.getSingleValues();
                if (singleValues != null && !singleValues.isEmpty()) {
                    // Only the first stored value is used; with no stored values valueField stays
                    // null.
                    valueField = singleValues.get(0).getValueField();
                }
            }
        }

        // Runs only after every field, including valueField, has been assigned.
        init();
    }

    @Override
    public FieldValue getFieldValue() {
        ArrayList<String> values = new ArrayList<>();
        String valueString;
        // Admin fields are never read from the edit text, even when editable; they report the
        // stored value, and a null or empty one becomes "". The list always holds exactly one
        // string.
        if (isEditable && !textField.isAdmin()) {
            valueString = String.valueOf(editText.getText());
        } else if (valueField != null && !valueField.isEmpty()) {
            valueString = valueField;

        } else {
            valueString = "";
        }
        values.add(valueString);
        return new FieldValue(textField.getFieldId(), values);
    }


    @Override
    protected void initEditable() {
        // Admin fields show read-only text and the admin icon whether or not they are editable;
        // only an editable non-admin field shows the edit text.
        if (isEditable) {
            if (textField.isAdmin()) {
                adminImageView.setVisibility(VISIBLE);
                hideEditText();
                showTextValue();
            } else {
                showEditText();
                hideTextValue();
                adminImageView.setVisibility(GONE);
            }
        } else {
            hideEditText();
            showTextValue();
            if (textField.isAdmin()) {
                adminImageView.setVisibility(VISIBLE);
            } else {
                adminImageView.setVisibility(GONE);
            }
        }
    }

    @Override
    protected CustomImageView getVisibleImageView() {
        return visibleImageView;
    }

    @Override
    protected CustomImageView getAdminImageView() {
        return adminImageView;
    }

    @Override
    protected FFTextView getTitleTextView() {
        return titleTextView;
    }

    @Override
    public DynamicField getDynamicField() {
        return textField;
    }

    @Override
    public boolean isFilled() {
        // Checks only the edit text, even while it is hidden.
        return !String.valueOf(editText.getText()).isEmpty();
    }


    @Override
    public boolean isIconsVisible() {
        return showIcons;
    }

    @Override
    public boolean isStaticRequired() {
        return isRequired;
    }

    private void hideTextValue() {
        valueTextView.setVisibility(GONE);
    }

    public void showTextValue() {
        valueTextView.setVisibility(VISIBLE);
        // A null or empty value shows the not-available string rather than a blank.
        if (valueField != null && !valueField.isEmpty()) {
            valueTextView.setText(valueField);
        } else {
            valueTextView.setText(getResources().getString(R.string.not_available));
        }
    }

    private void hideEditText() {
        editText.setVisibility(GONE);
    }

    public void showEditText() {
        editText.setVisibility(VISIBLE);
        checkIFItIsMultiline();
        if (valueField != null && !valueField.isEmpty()) {
            editText.setText(valueField);
        } else {
            editText.setHint(textField.getPlaceHolder());
        }
        // Titles are matched exactly and case-sensitively. The password type is set after the
        // number type and replaces it, since setInputType overwrites the whole type.
        if (isNumber || textField.getTitle().equals("Phone")) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (textField.getTitle().equals("Password") || textField.getTitle().equals("Confirm password")) {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            LanguageHandler.fixEditTextGravity(editText);
        }
    }

    private void checkIFItIsMultiline() {
        editText.setSingleLine(!isMultiLine);
    }


    @Override
    protected View getRow() {
        return textRelativeLayout;
    }

    public void setValueField(String valueField) {
        // Updates the stored value and both views, so a later switch of editability shows the new
        // value.
        this.valueField = valueField;
        valueTextView.setText(valueField);
        editText.setText(valueField);
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
        // Re-runs initEditable so the visible views follow the new flag at once.
        initEditable();
    }

    public TextField getTextField() {
        return textField;
    }

}
