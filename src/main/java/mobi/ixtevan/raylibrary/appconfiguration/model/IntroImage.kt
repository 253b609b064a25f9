/*
 * One tutorial screen as listed by AppTutorialConfiguration; all four fields are required.
 */
package mobi.ixtevan.raylibrary.appconfiguration.model

data class IntroImage(
    val id: Int,
    val title: String,
    val description: String,
    val imageName: String,
)
