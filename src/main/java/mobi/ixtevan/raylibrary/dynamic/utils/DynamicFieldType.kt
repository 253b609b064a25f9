/*
 * Maps string type codes to field kinds, and each constant holds its code in `type`. getTypeByCode
 * scans the constants in declaration order and returns the first one whose code matches exactly.
 */
package mobi.ixtevan.raylibrary.dynamic.utils

/**
 * `type` is a var, so changing a constant's code at runtime also changes what getTypeByCode
 * matches.
 */
enum class DynamicFieldType(var type: String) {
    TEXT_FIELD("text"),
    YEAR_PICKER("year_picker"),
    COUNTRY_PICKER("country_picker"),
    TEXT_AREA("textarea"),
    NUMBER("number"),
    TITLE("title"),
    SEARCH("search"),
    EMAIL("email"),
    IMAGE("image"),
    LOCATION("location"),
    DATE("date"),
    TIME("time"),
    DATE_TIME("datetime"),
    DESCRIPTION("description"),
    SELECTOR("selector"),
    PASSWORD("password");

    companion object {
        // Unknown codes fall back to a plain text field
        fun getTypeByCode(code: String): DynamicFieldType{
            DynamicFieldType.values().forEach {
                // The match is exact and case-sensitive, so "Email" does not match EMAIL and
                // yields TEXT_FIELD.
                if (code == it.type)
                    return it
            }
            return TEXT_FIELD
        }
    }

}
