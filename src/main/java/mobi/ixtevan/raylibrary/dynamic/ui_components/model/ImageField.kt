package mobi.ixtevan.raylibrary.dynamic.ui_components.model

import mobi.ixtevan.raylibrary.dynamic.model.FieldValueField
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType

/**
 * Dynamic image field that can contain one or more selected images.
 */
class ImageField(
    fieldId: String,
    displayName: String,
    title: String,
    fieldType: DynamicFieldType,
    isRequired: Boolean = false,
    isAdmin: Boolean = false,
    isVisibleToAll: Boolean = false,
    isStatic: Boolean = false,
    isActive: Boolean = false,
    /**
     * Image value for this field.
     */
    var value: FieldValueField? = null,
    /**
     * Maximum number of images that the dynamic field permits.
     */
    var maxImages: Int,
) : DynamicField(fieldId, displayName, title, fieldType, isRequired, isAdmin, isVisibleToAll, isStatic, isActive, valueField = value)
