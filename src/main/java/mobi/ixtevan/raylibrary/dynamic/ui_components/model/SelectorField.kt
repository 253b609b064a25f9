package mobi.ixtevan.raylibrary.dynamic.ui_components.model

import mobi.ixtevan.raylibrary.dynamic.model.ChooseField
import mobi.ixtevan.raylibrary.dynamic.model.FieldValueField
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType

/**
 * Dynamic selector field with optional multi-value support.
 */
class SelectorField(
    fieldId: String,
    displayName: String?,
    title: String?,
    fieldType: DynamicFieldType,
    isRequired: Boolean = false,
    isAdmin: Boolean = false,
    isVisibleToAll: Boolean = false,
    isStatic: Boolean = false,
    isActive: Boolean = false,
    /**
     * Static value of the field.
     */
    var staticValue: String? = null,
    /**
     * Placeholder or hint displayed while no choice is selected.
     */
    var placeHolder: String? = null,
    valueField: FieldValueField? = null,
    /**
     * Whether more than one value may be chosen.
     */
    var isMulti: Boolean = false,
    /**
     * Selectable values of the field.
     */
    var chooseField: ChooseField?,
) : DynamicField(fieldId, displayName, title, fieldType, isRequired, isAdmin, isVisibleToAll, isStatic, isActive, valueField = valueField)
