/*
 * Has the same shape as TextField: it forwards ten constructor arguments unchanged to the
 * ui_components DynamicField base. It adds a placeholder, a RayFieldValue and a static value, all
 * null until set.
 */
package mobi.ixtevan.raylibrary.object.DynamicFields;

import mobi.ixtevan.raylibrary.dynamic.model.FieldValueField;

public class TextInputField extends mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField {

	private String placeHolder;
	private RayFieldValue value;
	/**
	 * Separate from the defaultValue passed to the base. Only setStaticValue assigns it.
	 */
	private String staticValue;

	public TextInputField(String fieldId, String defaultValue, String displayName, mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType fieldTypes, boolean isRequired, boolean showInRegistrationForm, boolean canUserEdit, boolean isStatic, boolean isActive, FieldValueField valueField) {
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
