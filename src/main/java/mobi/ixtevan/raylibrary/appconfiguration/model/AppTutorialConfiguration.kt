/*
 * Holds a tutorial style string and an optional list of IntroImage screens.
 */
package mobi.ixtevan.raylibrary.appconfiguration.model

data class AppTutorialConfiguration(
    val tutorialScreensStyle: String? = null,
    val tutorialScreens: List<IntroImage>? = null,
)
