/*
 * Result of a wrapped API call: Success carries the value, GenericError an optional code and error
 * body, NetworkError nothing.
 */
package mobi.ixtevan.raylibrary.data.api.apiwrappers

import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorResponse

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class GenericError(val code: Int? = null, val error: ApiErrorResponse? = null) : ResultWrapper<Nothing>()
    object NetworkError : ResultWrapper<Nothing>()
}
