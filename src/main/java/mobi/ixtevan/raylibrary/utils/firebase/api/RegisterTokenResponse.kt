package mobi.ixtevan.raylibrary.utils.firebase.api

/**
 * Body of the push token calls; message tells what the server did with the token, e.g.
 * "Push token registered".
 */
data class RegisterTokenResponse(
    val message: String?
)
