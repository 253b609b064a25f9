/*
 * Maps integer codes to field visibility states; an unknown code such as 7 gives HIDDEN.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.model

enum class FieldState(val value: Int) {
    HIDDEN(1),
    VISIBLE(2),
    REQUIRED(3);

    companion object {
        fun fromInt(value: Int) = FieldState.values().find { it.value == value } ?: HIDDEN
    }
}
