/*
 * Maps stored integer codes to form states and groups the archived, canceled and history states as
 * closed.
 */
package mobi.ixtevan.raylibrary.features.forms.model

enum class FormState(val value: Int) {
    IS_NEW(0),
    IS_CONFIRMED(1),
    IS_ARCHIVED(2),
    IS_CANCELED(3),
    IS_HISTORY(4);

    companion object {
        // Unknown values fall back to IS_NEW
        fun fromInt(value: Int) = entries.find { it.value == value } ?: IS_NEW
    }

    /**
     * IS_NEW and IS_CONFIRMED count as open.
     */
    val isClosed: Boolean
        get() = this == IS_ARCHIVED ||
                this == IS_CANCELED ||
                this == IS_HISTORY
}
