package mobi.ixtevan.raylibrary.dynamic.api.post_body

/**
 * An uploaded file attached to a form comment: the url the upload returned, its extension with
 * the leading dot (".jpg") and the name shown under the comment.
 */
data class Attachments(
    val url: String,
    val type: String,
    val name: String
)
