/*
 * Abstract serializable base for a form field that holds an id, a title, a type and flags for
 * required, admin, visible to all, static and active. It also holds a preset value that starts as
 * an empty string. Subclasses choose one of two argument constructors or the empty one, and that
 * choice decides which fields start set.
 */
package mobi.ixtevan.raylibrary.object.DynamicFields;

import java.io.Serializable;

public abstract class DynamicField implements Serializable {

	protected String fieldId;
	private DynamicFieldType fieldType;
	protected String title;
	protected boolean isRequired;
	protected boolean isAdmin;
	protected boolean isVisibleToAll;
	protected boolean isStatic;
	protected boolean isActive;
	protected String presetValue = "";

	/**
	 * Sets every flag from the arguments, except that isStatic is forced to false and isActive to
	 * true.
	 */
	public DynamicField(String fieldId, String title, DynamicFieldType fieldType,boolean isRequired, boolean isAdmin, boolean isVisibleToAll){
		this.fieldId = fieldId;
		this.title = title;
		this.fieldType = fieldType;
		this.isRequired = isRequired;
		this.isAdmin = isAdmin;
		this.isVisibleToAll = isVisibleToAll;
		this.isStatic = false;
		this.isActive = true;

	}

	/**
	 * Leaves fieldType null and, unlike the constructor above, leaves isActive false. A field
	 * built this way reads as inactive until setActive(true) is called.
	 */
	public DynamicField(String fieldId, String title, boolean isRequired, boolean isAdmin, boolean isVisibleToAll){
		this.fieldId = fieldId;
		this.title = title;
		this.isRequired = isRequired;
		this.isAdmin = isAdmin;
		this.isVisibleToAll = isVisibleToAll;
		this.isStatic = false;

	}

	/**
	 * All booleans stay false and the id, title and type stay null. Only presetValue keeps its
	 * initial empty string.
	 */
	public DynamicField() {

	}

	public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	public DynamicFieldType getFieldType() {
		return fieldType;
	}

	public void setFieldType(DynamicFieldType fieldType) {
		this.fieldType = fieldType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean isRequired() {
		return isRequired;
	}

	public void setRequired(boolean required) {
		isRequired = required;
	}

	public boolean isAdmin() {
		return isAdmin;
	}

	public void setAdmin(boolean admin) {
		isAdmin = admin;
	}

	public boolean isVisibleToAll() {
		return isVisibleToAll;
	}

	public void setVisibleToAll(boolean visibleToAll) {
		isVisibleToAll = visibleToAll;
	}

	public void setIsStatic(boolean isStatic) {
		this.isStatic = isStatic;
	}

	public boolean isStatic() {
		return isStatic;
	}

	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean active) {
		isActive = active;
	}

	public void setPresetValue(String presetValue) {
		this.presetValue = presetValue;
	}

	public String getPresetValue() {
		return presetValue;
	}
}
