package mobi.ixtevan.raylibrary.dynamic.ui_components.model

import mobi.ixtevan.raylibrary.dynamic.model.FieldValueField
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType

/**
 * Dynamic text input field.
 */
class TextField(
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
     * Whether input should be capitalized.
     */
    var capitalize: Boolean = false,
    /**
     * Static value of the field.
     */
    var staticValue: String?,
    /**
     * Placeholder or hint displayed while the input is empty.
     */
    var placeHolder: String?,
    profileFieldValue: FieldValueField? = null,
) : DynamicField(fieldId, displayName, title, fieldType, isRequired, isAdmin, isVisibleToAll, isStatic, isActive, valueField = profileFieldValue)
