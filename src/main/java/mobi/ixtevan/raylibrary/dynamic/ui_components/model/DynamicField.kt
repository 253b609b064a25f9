package mobi.ixtevan.raylibrary.dynamic.ui_components.model

import mobi.ixtevan.raylibrary.dynamic.model.FieldValueField
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType

/**
 * Base class for dynamic fields. Specific field types extend this class.
 */
abstract class DynamicField(
    /**
     * Unique field identifier.
     */
    var fieldId: String,
    /**
     * Label shown to the user.
     */
    var displayName: String?,
    /**
     * Display title of the field.
     */
    var title: String?,
    /**
     * Type of the field.
     */
    var fieldType: DynamicFieldType = DynamicFieldType.TEXT_FIELD,
    /**
     * Whether the field is required.
     */
    var isRequired: Boolean = false,
    /**
     * Whether the field is an admin field.
     */
    var isAdmin: Boolean = false,
    /**
     * Whether the value may be visible to all users.
     */
    var isVisibleToAll: Boolean = false,
    /**
     * Whether the field is static.
     */
    var isStatic: Boolean = false,
    /**
     * Whether the field is active.
     */
    var isActive: Boolean = false,
    /**
     * Value associated with the field.
     */
    var valueField: FieldValueField? = null,
)
