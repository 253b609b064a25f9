/*
 * Wraps one error title and message, as the error field of an error response.
 */
package mobi.ixtevan.raylibrary.base_mvvm

data class BaseErrorResponse(
    val error: ErrorTitleMsg
)
