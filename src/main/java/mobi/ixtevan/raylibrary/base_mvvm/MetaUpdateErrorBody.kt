package mobi.ixtevan.raylibrary.base_mvvm

/**
 * The "update" object of a force-update error: the dialog's title, message and button text, and
 * the store url to open. Absent fields fall back to BaseRepository's defaults.
 */
data class MetaUpdateErrorBody(
    val title: String?,
    val message: String?,
    val ok: String?,
    val url: String?
)
