/*
 * Wraps a token registration response; success means its message matches one fixed text, ignoring
 * case.
 */
package mobi.ixtevan.raylibrary.utils.firebase.api

data class RegisterTokenResponseWrapper(
    val response: RegisterTokenResponse
) {
    val isSuccessful: Boolean
        get() = response.message.equals(
            "Push token registered",
            ignoreCase = true
        )
}
