/*
 * Carries a single boolean success flag as an immutable data class.
 */
package mobi.ixtevan.raylibrary.common.api

data class SuccessResponse(
    val success: Boolean
)
