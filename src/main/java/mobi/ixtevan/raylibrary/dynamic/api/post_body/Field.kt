package mobi.ixtevan.raylibrary.dynamic.api.post_body

/**
 * One submitted value of a dynamic field: the field id and its values, sent as
 * {"field_id": ..., "value_field": [...]} (the Retrofit Gson uses lower_case_with_underscores).
 * A selector sends the chosen option ids, an image field the uploaded paths, a text field one
 * string.
 */
data class Field(
    val fieldId: String,
    val valueField: ArrayList<String>
) {
    companion object {
        @JvmStatic
        fun create(fieldId: String, valueField: ArrayList<String>) = Field(fieldId, valueField)
    }
}
