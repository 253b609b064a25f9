package mobi.ixtevan.raylibrary.utils.firebase.api

/**
 * Envelope of v1/Push/DeactivateToken, the same shape as the register answer.
 */
data class ResponsePushTokenWrapper(
    val response: RegisterTokenResponse?
)
