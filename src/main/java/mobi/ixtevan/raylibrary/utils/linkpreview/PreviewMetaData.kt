package mobi.ixtevan.raylibrary.utils.linkpreview

/**
 * What a web page says about itself for a link preview: its Open Graph (or plain HTML) title,
 * description, picture and site name. Empty strings mean the page did not say.
 */
data class PreviewMetaData(
    val url: String,
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val siteName: String = ""
) {
    /** True when there is nothing worth showing: no title, no description and no picture. */
    fun isEmpty(): Boolean = title.isBlank() && description.isBlank() && imageUrl.isBlank()
}
