/*
 * Runs a suspending API call on the IO dispatcher and turns its outcome into a ResultWrapper
 * instead of throwing.
 */
package mobi.ixtevan.raylibrary.data.api.apiwrappers

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

object CoroutineApiWrapper {
    suspend fun <T> execute(apiCall: suspend () -> T): ResultWrapper<T> {
        return withContext(Dispatchers.IO) {
            try {
                ResultWrapper.Success(apiCall())
            } catch (throwable: Throwable) {
                // An IOException becomes NetworkError, an HttpException keeps its status code and
                // parsed error body, and any other throwable yields a GenericError with both
                // fields null.
                when (throwable) {
                    is IOException -> ResultWrapper.NetworkError
                    is HttpException -> ResultWrapper.GenericError(
                        throwable.code(),
                        ApiErrorHandler.getErrorResponse(throwable)
                    )
                    else -> {
                        ResultWrapper.GenericError(null, null)
                    }
                }
            }
        }
    }
}
