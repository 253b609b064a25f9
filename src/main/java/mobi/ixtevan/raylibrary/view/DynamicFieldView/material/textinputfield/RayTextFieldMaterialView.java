/*
 * Text input view for a TextField, used for plain, multi-line and number entries. The constructor
 * picks a starting text: the static value for static fields, otherwise the first saved single
 * value. It also builds the label, adding a star when the field is required, and then calls the
 * inherited init(). showEditText writes these into the input and chooses line mode and input type
 * from the flags and the field title. getFieldValue returns one string under the field id: the
 * typed text when the view is editable and the field is not admin, otherwise the starting text or
 * "".
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView.material.textinputfield;

import android.content.Context;
import android.text.InputType;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField;
import mobi.ixtevan.raylibrary.object.DynamicFields.RayFieldValue;
import mobi.ixtevan.raylibrary.object.DynamicFields.SingleValue;
import mobi.ixtevan.raylibrary.object.DynamicFields.TextField;
import mobi.ixtevan.raylibrary.object.FieldValue;
import mobi.ixtevan.raylibrary.utils.StringUtils;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;

public class RayTextFieldMaterialView extends TextFieldMaterialView {

    protected String valueField;
    protected TextField textField;
    protected boolean isEditable;
    private boolean isRequired;
    private boolean isMultiLine;
    private boolean isNumber;
    private String displayName;
    protected RayFieldValue value;

    public RayTextFieldMaterialView(Context context) {
        super(context);
    }

    /**
     * The shorter constructors fill isMultiLine and then isNumber with false, so every field-based
     * constructor ends in the six-argument one.
     */
    public RayTextFieldMaterialView(Context context, TextField textField, boolean isEditable, boolean isRequired) {
        this(context, textField, isEditable, isRequired, false);
    }

    public RayTextFieldMaterialView(Context context, TextField textField, boolean isEditable, boolean isRequired, boolean isMultiLine) {
        this(context, textField, isEditable, isRequired, isMultiLine, false);
    }

    public RayTextFieldMaterialView(Context context, TextField textField, boolean isEditable, boolean isRequired, boolean isMultiLine, boolean isNumber) {
        super(context);

        this.isRequired = isRequired;
        this.isEditable = isEditable;
        this.isMultiLine = isMultiLine;
        this.textField = textField;
        this.isNumber = isNumber;

        boolean isStatic = textField.isStatic();
        String staticValue = textField.getStaticValue();
        value = textField.getValue();

        // A static field with a null staticValue leaves valueField null. A field titled exactly
        // "Email" is made read-only whatever isEditable was passed.
        if (isStatic) {
            if (staticValue != null) {
                valueField = staticValue;
            }

            if (textField.getTitle().equals("Email"))
                this.isEditable = false;

        } else if (value != null) {
            // Only the first single value is used. A null or empty list leaves valueField null,
            // and the input starts blank.
            List<SingleValue> rayFieldSingleValues = value.getSingleValues();
            if (rayFieldSingleValues != null && rayFieldSingleValues.size() != 0) {
                valueField = rayFieldSingleValues.get(0).getValueField();
            }
        }
        // The star goes on this view's own copy of the display name; the shared TextField is left
        // as is.
        displayName = textField.getDisplayName();
        if (isRequired)
            displayName = StringUtils.appendRequiredStar(displayName);

        init();
    }

    @Override
    public FieldValue getFieldValue() {
        ArrayList<String> stringList = new ArrayList<String>();

        String resultString;
        if (isEditable && !textField.isAdmin()) {
            resultString = String.valueOf(getBinding().inputTextView.getEditText().getText());
        } else {
            if (valueField == null || valueField.isEmpty())
                resultString = "";
            else
                resultString = valueField;
        }

        stringList.add(resultString);
        return new FieldValue(textField.getFieldId(), stringList);
    }

    @Override
    protected void initEditable() {
        // Read-only views still show their text; the input is only disabled.
        showEditText();
        getBinding().inputTextView.setEnabled(isEditable);
    }

    @Override
    public DynamicField getDynamicField() {
        return textField;
    }

    @Override
    public boolean isFilled() {
        return !String.valueOf(getBinding().inputTextView.getEditText().getText()).isEmpty();
    }

    @Override
    public boolean isStaticRequired() {
        return isRequired;
    }

    public void showEditText() {
        getBinding().inputTextView.setVisibility(View.VISIBLE);
        checkIFItIsMultiline();
        // A non-empty valueField is rewritten on every call, so rerunning this through setEditable
        // replaces typed text with the starting value.
        if (valueField != null && !valueField.isEmpty()) {
            getBinding().inputTextView.getEditText().setText(valueField);
        }

        if (displayName != null && !displayName.isEmpty()) {
            getBinding().inputTextView.setHint(displayName);
        } else {
            getBinding().inputTextView.setHint(textField.getPlaceHolder());
        }
        // Title checks are exact, case-sensitive matches. The password check runs after the number
        // check, so a field titled "Password" ends as hidden text even when isNumber is set.
        if (isNumber || textField.getTitle().equals("Phone")) {
            getBinding().inputTextView.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (textField.getTitle().equals("Password") || textField.getTitle().equals("Confirm password")) {
            getBinding().inputTextView.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            LanguageHandler.fixEditTextGravity(getBinding().inputTextView.getEditText());
        }
    }

    private void checkIFItIsMultiline() {
        getBinding().inputTextView.getEditText().setSingleLine(!isMultiLine);
    }

    @Override
    protected View getRow() {
        return getBinding().relativeLayoutText;
    }

    /**
     * Reruns initEditable, which runs showEditText again in both modes.
     */
    public void setEditable(boolean isEditable) {
        // The flag is stored first because initEditable reads it to enable or disable the input.
        this.isEditable = isEditable;
        initEditable();
    }

}
