/*
 * A text field model built on the ui_components DynamicField base. The constructor only forwards
 * its ten arguments to that base. This class adds a placeholder, a static value and a
 * RayFieldValue, each null until its setter is called.
 */
package mobi.ixtevan.raylibrary.object.DynamicFields;

import mobi.ixtevan.raylibrary.dynamic.model.FieldValueField;

public class TextField extends mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField {
    private String displayName;
    private String placeHolder;
    private String staticValue;
    private RayFieldValue value;

    public TextField(
            String fieldId,
            String defaultValue,
            String displayName,
            mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType fieldTypes,
            boolean isRequired,
            boolean showInRegistrationForm,
            boolean canUserEdit,
            boolean isStatic,
            boolean isActive,
            FieldValueField valueField
    ) {
        // Arguments go to the base in the same order they arrive, so reordering these parameters
        // means changing the call to match the base signature.
        super(fieldId, defaultValue, displayName, fieldTypes, isRequired, showInRegistrationForm, canUserEdit, isStatic, isActive, valueField);
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public RayFieldValue getValue() {
        return value;
    }

    public void setValue(RayFieldValue value) {
        this.value = value;
    }

    public String getStaticValue() {
        return staticValue;
    }

    public void setStaticValue(String staticValue) {
        this.staticValue = staticValue;
    }
}
