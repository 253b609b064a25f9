/*
 * Holds the values ActionWithIconView.setContent reads, and svgIconUrl defaults to null when
 * omitted.
 */
package mobi.ixtevan.raylibrary.customviews.titlewithactionsview

data class ActionWithIconViewContent(
    val icon: Int,
    val iconUrl: String?,
    val title: String?,
    val content: String?,
    val actionIcon: Int?,
    val action: Runnable?,
    val svgIconUrl: String? = null
)
