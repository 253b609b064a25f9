package mobi.ixtevan.raylibrary.base_mvvm

/**
 * The "error" object of an error body: a title and a message to show the user. Either may be
 * absent, and BaseRepository then keeps its default string.
 */
data class ErrorTitleMsg(
    val title: String?,
    val message: String?
)
