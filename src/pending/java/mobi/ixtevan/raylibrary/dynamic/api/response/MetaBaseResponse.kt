package mobi.ixtevan.raylibrary.dynamic.api.response

/**
 * The payload may be null, so callers should check meta before using the response.
 */
data class MetaBaseResponse<T>(
    val meta: Meta,
    val response: T?
)
