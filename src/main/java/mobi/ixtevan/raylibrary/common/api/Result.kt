/*
 * Models an operation's outcome as one of four cases: success with data, an error with a message
 * and code, a subscription-required error, or a loading state.
 */
package mobi.ixtevan.raylibrary.common.api

import mobi.ixtevan.raylibrary.features.coworking.api.SubscriptionErrorResponse

sealed class Result<out T> {
    /**
     * safeApiCall only builds a Success around a non-null body.
     */
    data class Success<out T>(val data: T, val wasResent: Boolean = false) : Result<T>()
    /**
     * When no code is given, the error carries ERROR_GENERIC's code, 1, and an empty title.
     */
    data class Error<out T>(
        val message: String?,
        val code: Int = ApiErrors.ERROR_GENERIC.code,
        val title: String = String()
    ) :
        Result<T>()

    data class ErrorSubscriptionRequired<out T>(val data: SubscriptionErrorResponse?) : Result<T>()
    data class Loading<out T>(val isLoading: Boolean) : Result<T>()

    /**
     * Covers all four subclasses; Loading prints without its flag and ErrorSubscriptionRequired
     * without its data.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error<*> -> "Error[msg=$message -- code=$code]"
            is ErrorSubscriptionRequired<*> -> "Error[Subscription Required]"
            is Loading<*> -> "Loading"
        }
    }
}

/**
 * `true` if [Result] is of type [Success] & holds non-null [Success.data].
 */
val Result<*>.succeeded
    get() = this is Result.Success && data != null
