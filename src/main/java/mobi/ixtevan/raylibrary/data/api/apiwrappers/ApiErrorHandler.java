/*
 * Maps a failed API call's Throwable to an ApiErrorResponse, or to null when the view should not
 * be told. HTTP errors are sorted by status code, and their error body is parsed as JSON into
 * dialog data. I/O failures become NO_NETWORK.
 */
package mobi.ixtevan.raylibrary.data.api.apiwrappers;

import java.io.IOException;
import java.util.Objects;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorDialogData;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorResponse;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorType;
import mobi.ixtevan.raylibrary.utils.api.ApiUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class ApiErrorHandler {

    private ApiErrorHandler() {
    }

    /**
     * Returns null for a 401, for an HTTP code below 400, for the missing-file I/O case, and for
     * any Throwable that is neither HttpException nor IOException.
     */
    public static ApiErrorResponse getErrorResponse(Throwable t) {
        ApiErrorResponse errorResponse = null;
        if (t instanceof HttpException) {
            Response<?> response = Objects.requireNonNull(((HttpException) t).response());
            int errorCode = response.code();
            // The body is parsed before the status is checked, so it is read for every code. The
            // result is null unless the body holds an error object with both title and message.
            ApiErrorDialogData errorDialogData = getDialogData(response.errorBody());

            if (errorCode == 401) { // invalid session
                // The session handler runs, but no response object is built, so the caller gets
                // null.
                ApiUtils.handleInvalidSession(App.mContext);
            } else if (errorCode == 403 && errorDialogData != null && errorDialogData.getTitle() != null && errorDialogData.getTitle().equalsIgnoreCase("Incomplete Registration")) {
                // incomplete registration keeps the title/message parsed from the error body
                errorResponse = new ApiErrorResponse(ApiErrorType.INCOMPLETE_REGISTRATION, errorDialogData);
            } else if (errorCode == 465) { // update needed
                // This must come before the 4xx range, which would otherwise classify 465 as
                // BAD_REQUEST.
                errorResponse = new ApiErrorResponse(ApiErrorType.UPDATE_NEEDED);
            } else if (errorCode >= 400 && errorCode < 500) {
                errorResponse = new ApiErrorResponse(ApiErrorType.BAD_REQUEST, errorDialogData);
            } else if (errorCode >= 500) {
                errorResponse = new ApiErrorResponse(ApiErrorType.BAD_RESPONSE);
            }
        } else if (t instanceof IOException) {
            // if we have not been able to create the file in the
            // files dir, we can stop here and not trigger an ApiErrorResponse
            if (t.getMessage() != null && t.getMessage().contains("No such file or directory")) {
                return null;
            }
            errorResponse = new ApiErrorResponse(ApiErrorType.NO_NETWORK);
        }
        return errorResponse;
    }

    private static ApiErrorDialogData getDialogData(ResponseBody response) {
        ApiErrorDialogData dialogData;
        try {
            // A null body, bad JSON or a missing key all throw here and land in the catch.
            JSONObject errorObject = new JSONObject(response.string());
            JSONObject errorElement = errorObject.getJSONObject("error");
            dialogData = new ApiErrorDialogData(errorElement.getString("title"), errorElement.getString("message"));
        } catch (Exception e) {
            dialogData = null;
        }
        return dialogData;
    }
}
