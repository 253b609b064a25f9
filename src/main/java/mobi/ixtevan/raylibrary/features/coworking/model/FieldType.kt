/*
 * Maps integer codes to field layout kinds; unknown codes default to TITLE_WITH_EXPAND.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

enum class FieldType(val value: Int) {
    TITLE_WITH_EXPAND(0),
    AMENITIES(1);

    companion object {
        fun fromInt(value: Int) = FieldType.values().find { it.value == value } ?: TITLE_WITH_EXPAND
    }
}
