/*
 * Turns Retrofit calls into Result values for repositories built on this base, so callers get
 * either the body or a localized error message and code instead of an exception. safeApiCall runs
 * the call on the IO dispatcher and checks the HTTP status. For bodies that carry a meta block, it
 * also checks for a status of "FAILED". Non-2xx responses and HttpException both go to
 * httpErrorToResult. That method maps the status code through ApiErrors and parses the error body
 * with one of three Moshi converters; for force-update and unauthorized codes it also sends a
 * local broadcast through appContext. Parsing failures do not throw out of these methods; they
 * fall back to the string resources.
 */
package mobi.ixtevan.raylibrary.base_mvvm

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.exoplayer2.util.Log
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.api.ApiErrors
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.dynamic.api.response.MetaBaseResponse
import mobi.ixtevan.raylibrary.features.coworking.api.SubscriptionErrorResponse

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response

abstract class BaseRepository(val appContext: Context) {

    /**
     * We are invoking the apiToBeCalled suspend function and using Result
     * to encapsulate the response or any exception
     * occurred. Returning the encapsulated response when the call was executed
     * or error message in case
     * of any exception such as HttpException or an IOException.
     */

    suspend fun <T> safeApiCall(
        apiToBeCalled: suspend () -> Response<T>
    ): Result<T> {
        // The call and all error-body parsing run on Dispatchers.IO. The try sits inside
        // withContext, so exceptions from the call reach the caller as Result values.
        return withContext(Dispatchers.IO) {
            try {
                val response = apiToBeCalled()
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        // Only bodies that are a MetaBaseResponse are checked for a logical
                        // failure; any other body type gives null here and goes straight to
                        // Success.
                        val metaBaseResponse = body as? MetaBaseResponse<*>
                        // For example, a 200 response whose meta.status is "FAILED" and whose
                        // action has no message becomes an Error holding the generic "an error has
                        // occurred" text. The !! below rely on this check having just passed,
                        // which needs both meta and the body to be non-null.
                        if (metaBaseResponse?.meta?.status == "FAILED") {
                            Result.Error(
                                metaBaseResponse!!.meta!!.action?.message ?: appContext.getString(
                                    R.string.an_error_has_occurred
                                )
                            )
                        } else {
                            Result.Success(body)
                        }
                    } else {
                        // A successful status with no body, such as a 204 for which Retrofit
                        // returns a null body, is reported as a generic error rather than as
                        // Success.
                        Result.Error(
                            appContext.getString(R.string.an_error_has_occurred),
                            ApiErrors.ERROR_GENERIC.code
                        )
                    }
                } else {
                    httpErrorToResult(response)
                }
            } catch (ex: HttpException) {
                // response() may be null; httpErrorToResult then returns the default message,
                // title and generic code.
                httpErrorToResult(ex.response())
            } catch (ex: IOException) {
                // Any IOException, whether it comes from the network or from reading the body, is
                // reported as no internet connection.
                Result.Error(
                    appContext.getString(R.string.there_is_no_internet_connection),
                    ApiErrors.ERROR_NO_INTERNET_CONNECTION.code
                )
            } catch (ex: Exception) {
                // This catch-all must stay last so the HttpException and IOException catches above
                // still receive their own exceptions.
                Log.d("Base Repo Exception: ", ex.stackTraceToString())
                Result.Error(
                    appContext.getString(R.string.an_error_has_occurred),
                    ApiErrors.ERROR_GENERIC.code
                )
            }
        }
    }

    // Function to  Check for ErrorBody in the response and then return the message
    internal fun <T> httpErrorToResult(errResponse: Response<*>?): Result<T> {

        // resultCode defaults to ERROR_GENERIC's code. The branches that callers need to tell
        // apart set their own code below.
        var resultCode: Int = ApiErrors.ERROR_GENERIC.code
        var resultMessage = appContext.getString(R.string.an_error_has_occurred)
        var resultTitle = appContext.getString(R.string.error)

        // A null response skips the mapping and returns the three defaults set above.
        if (errResponse != null) {

            // The when has no else branch, so a status that fromInt maps to none of the listed
            // entries leaves the defaults untouched.
            when (ApiErrors.fromInt(errResponse.code())) {

                ApiErrors.ERROR_FORCE_UPDATE -> {
                    resultCode = ApiErrors.ERROR_FORCE_UPDATE.code
                    val packageName: String = appContext.packageName
                    val metaForceUpdateErrorBody =
                        convertMetaForceUpdateErrorBody(errResponse.errorBody())
                    val activityIntent = Intent()
                    // A receiver must be registered with LocalBroadcastManager for exactly this
                    // action string, or the update prompt is never shown. Each extra falls back to
                    // fixed text when the parsed body or that field is missing.
                    activityIntent.action = "mobi.ixtevan.foochat.action.APP_UPDATE_NEEDED"
                    activityIntent.putExtra(
                        "title",
                        metaForceUpdateErrorBody?.meta?.update?.title ?: "Update Required!"
                    )
                    activityIntent.putExtra(
                        "body", metaForceUpdateErrorBody?.meta?.update?.message?.toString()
                            ?: "Please update your app in order to continue using our services."
                    )
                    activityIntent.putExtra(
                        "button",
                        metaForceUpdateErrorBody?.meta?.update?.ok ?: "Go to Play Store"
                    )
                    activityIntent.putExtra(
                        "url",
                        metaForceUpdateErrorBody?.meta?.update?.url
                            ?: "https://play.google.com/store/apps/details?id=$packageName"
                    )
                    LocalBroadcastManager.getInstance(appContext)
                        .sendBroadcast(activityIntent)
                    // Returns at once with a null message, so resultMessage and resultTitle never
                    // reach the caller for this code.
                    return Result.Error(
                        null,
                        resultCode
                    )
                }

                ApiErrors.ERROR_3DS_REQUIRED_CODE -> {
                    resultCode = ApiErrors.ERROR_3DS_REQUIRED_CODE.code
                    // Message and title from the body replace the defaults one at a time, so a
                    // body that has only a title keeps the generic message.
                    val resultBody = convertErrorBody(errResponse.errorBody())

                    resultBody?.error?.message?.let {
                        resultMessage = it
                    }

                    resultBody?.error?.title?.let {
                        resultTitle = it
                    }
                }

                ApiErrors.ERROR_CSC_REQUIRED_CODE -> {
                    resultCode = ApiErrors.ERROR_CSC_REQUIRED_CODE.code
                    val resultBody = convertErrorBody(errResponse.errorBody())

                    resultBody?.error?.message?.let {
                        resultMessage = it
                    }

                    resultBody?.error?.title?.let {
                        resultTitle = it
                    }
                }

                ApiErrors.ERROR_INTERNET_CONNECTION_CODE -> {
                    // This branch, like the bad-response, generic and no-internet branches, copies
                    // only the message and title; its result code stays generic.
                    val resultBody = convertErrorBody(errResponse.errorBody())

                    resultBody?.error?.message?.let {
                        resultMessage = it
                    }

                    resultBody?.error?.title?.let {
                        resultTitle = it
                    }
                }

                ApiErrors.ERROR_NOT_FOUND_CODE -> {
                    resultCode = ApiErrors.ERROR_NOT_FOUND_CODE.code
                    val resultBody = convertErrorBody(errResponse.errorBody())

                    resultBody?.error?.message?.let {
                        resultMessage = it
                    }

                    resultBody?.error?.title?.let {
                        resultTitle = it
                    }
                }

                ApiErrors.ERROR_BAD_RESPONSE -> {
                    val resultBody = convertErrorBody(errResponse.errorBody())

                    resultBody?.error?.message?.let {
                        resultMessage = it
                    }

                    resultBody?.error?.title?.let {
                        resultTitle = it
                    }
                }

                ApiErrors.ERROR_UNAUTHORIZED -> {
                    resultCode = ApiErrors.ERROR_UNAUTHORIZED.code
                    // After the logout broadcast the method falls through and returns an Error
                    // with the unauthorized code and the default message and title.
                    val activityIntent = Intent("logout")
                    LocalBroadcastManager.getInstance(appContext).sendBroadcast(activityIntent)
                }

                ApiErrors.ERROR_SUBSCRIPTION_REQUIRED_CODE -> {
                    // Returns a separate Result type whose payload is null when the body is
                    // missing or fails to parse.
                    return Result.ErrorSubscriptionRequired(
                        convertSubscriptionErrorResponse(
                            errResponse.errorBody()
                        )
                    )
                }

                ApiErrors.ERROR_GENERIC -> {
                    val resultBody = convertErrorBody(errResponse.errorBody())

                    resultBody?.error?.message?.let {
                        resultMessage = it
                    }

                    resultBody?.error?.title?.let {
                        resultTitle = it
                    }
                }

                ApiErrors.ERROR_NO_INTERNET_CONNECTION -> {
                    val resultBody = convertErrorBody(errResponse.errorBody())

                    resultBody?.error?.message?.let {
                        resultMessage = it
                    }

                    resultBody?.error?.title?.let {
                        resultTitle = it
                    }
                }
            }
        }

        return Result.Error(resultMessage, resultCode, resultTitle)
    }

    private fun convertErrorBody(errorBody: ResponseBody?): BaseErrorResponse? {
        return try {
            // Returns null for a null body and, through the catch, for unreadable or mismatched
            // JSON; fromJson also yields null for a literal JSON null. Reading the source consumes
            // the body, and each status branch above reads it with only one converter.
            errorBody?.source()?.let { source ->
                val moshiAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(BaseErrorResponse::class.java)
                moshiAdapter.fromJson(source)
            }

        } catch (exception: Exception) {
            null
        }
    }

    private fun convertMetaForceUpdateErrorBody(errorBody: ResponseBody?): MetaUpdateErrorResponse? {
        return try {
            // Same parsing as convertErrorBody, into the force-update shape whose meta.update
            // fields feed the broadcast extras.
            errorBody?.source()?.let { source ->
                val moshiAdapter =
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(MetaUpdateErrorResponse::class.java)
                moshiAdapter.fromJson(source)
            }

        } catch (exception: Exception) {
            null
        }
    }

    private fun convertSubscriptionErrorResponse(errorBody: ResponseBody?): SubscriptionErrorResponse? {
        return try {
            // Same parsing again, into the payload carried by Result.ErrorSubscriptionRequired.
            errorBody?.source()?.let { source ->
                val moshiAdapter =
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(SubscriptionErrorResponse::class.java)
                moshiAdapter.fromJson(source)
            }

        } catch (exception: Exception) {
            null
        }
    }

}
