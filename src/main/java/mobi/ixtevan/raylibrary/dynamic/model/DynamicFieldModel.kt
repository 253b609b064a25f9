/*
 * Immutable description of one dynamic form field, whose Int flags read as true only when equal to
 * 1.
 */
package mobi.ixtevan.raylibrary.dynamic.model

/**
 *
 * 字段模型
 *
 */

data class DynamicFieldModel(
    val valueField: FieldValueField?,
    val fieldId: String,
    val fieldType: String,
    val displayName: String,
    val fieldRequired: Int,
    val adminOnly: Int,
    val visibleToAll:Int,
    val placeholder: String,
    val chooseField: ChooseField?,
    val id: Int,
    val maxImage: Int,
    val isMulti: Boolean?
){
    /**
     * Any value other than 1, such as 0 or 2, gives false.
     */
    val fieldRequiredBoolean: Boolean get() = fieldRequired == 1
    val fieldAdminBoolean: Boolean get() = adminOnly == 1
    val visibleToAllBoolean: Boolean get() = visibleToAll  == 1
}
