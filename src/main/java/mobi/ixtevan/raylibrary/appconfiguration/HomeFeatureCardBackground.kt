/*
 * Maps the home card background string from the config. Only exact "gray" or "transparent" select
 * those styles; null or any other text gives DEFAULT.
 */
package mobi.ixtevan.raylibrary.appconfiguration

enum class HomeFeatureCardBackground(val value: String) {
    DEFAULT("default"),
    GRAY("gray"),
    TRANSPARENT("transparent");

    companion object {
        fun fromString(value: String?): HomeFeatureCardBackground {
            return when (value) {
                GRAY.value -> GRAY
                TRANSPARENT.value -> TRANSPARENT
                else -> DEFAULT
            }
        }
    }
}
