/*
 * Maps the tutorial style string from the config. Only an exact "fullscreen" selects FULLSCREEN;
 * null or other text gives DEFAULT.
 */
package mobi.ixtevan.raylibrary.appconfiguration

enum class TutorialScreensStyle(val value: String) {
    DEFAULT("default"),
    FULLSCREEN("fullscreen");

    companion object {
        fun fromString(value: String?): TutorialScreensStyle {
            return when (value) {
                FULLSCREEN.value -> FULLSCREEN
                else -> DEFAULT
            }
        }
    }
}
