/*
 * Plain immutable holder for four string values: message, ok, title, type.
 */
package mobi.ixtevan.raylibrary.authentication.api.response

data class Action(
    val message: String,
    val ok: String,
    val title: String,
    val type: String
)
