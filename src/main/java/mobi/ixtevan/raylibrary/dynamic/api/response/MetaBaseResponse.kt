package mobi.ixtevan.raylibrary.dynamic.api.response

/**
 * The reply envelope {"meta": {...}, "response": ...}; safeApiCall turns a FAILED meta into an
 * error, so a Success carries the response.
 */
data class MetaBaseResponse<T>(
    val meta: Meta,
    val response: T
)
