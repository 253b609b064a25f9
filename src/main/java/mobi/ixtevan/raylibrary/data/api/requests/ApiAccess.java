package mobi.ixtevan.raylibrary.data.api.requests;

import android.os.Build;
import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import mobi.ixtevan.framework.FooApplication;
import mobi.ixtevan.framework.Utils;
import mobi.ixtevan.mockframework.MockFooDevice;
import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.Session;
import mobi.ixtevan.raylibrary.data.api.ApiHeadersHandler;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.ApiErrorHandler;
import mobi.ixtevan.raylibrary.data.api.errors.Api3DSErrorResponse;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorDialogData;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorResponse;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorType;
import mobi.ixtevan.raylibrary.data.api.model.common.UploadMediaObject;
import mobi.ixtevan.raylibrary.data.api.model.feed.MultipartPostRequestObject;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.EmptyApiResponse;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Base of the hand-built API requests. A subclass builds the URL and body, sends them with one of
 * the send*Request methods and turns the reply body into its ApiResponse in processSuccessResult.
 * <p/>
 * Each send method returns a cold Single that runs the call when subscribed (callers subscribe on
 * the io scheduler). Authenticated calls carry the headers of generateAuthenticationHeader and the
 * app's default query parameters, and store the session, device id and token the server sends
 * back. Every failure reaches the Single as an ApiErrorResponse: no connection, invalid session
 * (401), update needed (405 or 465), card code (398) or 3-D Secure (399) required, subscription
 * required (300), a failed reply envelope ({"meta":{"status":"FAILED"}}), and the other statuses
 * as ApiErrorHandler maps them.
 */
public abstract class ApiAccess {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static OkHttpClient httpClient;

    /**
     * Turns a successful reply body into the request's response.
     */
    protected abstract ApiResponse processSuccessResult(String result) throws Exception;

    /**
     * Headers sent with authenticated requests: session, device and token.
     */
    protected HashMap<String, String> generateAuthenticationHeader() throws Exception {
        return ApiHeadersHandler.getHeadersMap(true);
    }

    // --------------------------------------------------------------------------- send methods

    protected Single<ApiResponse> sendAuthenticatedGetRequest(String url) {
        return send(url, "GET", null, null, true);
    }

    /**
     * A GET cannot carry a body over HTTP here, so the body's fields go into the query instead:
     * scalars as key=value, arrays as repeated key[]=value, objects as their JSON text.
     */
    protected Single<ApiResponse> sendAuthenticatedGetRequestWithBody(String url, JSONObject body) {
        return send(url, "GET", null, body, true);
    }

    /**
     * Posts the body as JSON; a null body is sent as an empty object.
     */
    protected Single<ApiResponse> sendAuthenticatedPostRequest(String url, JSONObject body) {
        return send(url, "POST", jsonBody(body), body, true);
    }

    /**
     * Posts a "multipart/form-data" body: each string field as a form field and each media
     * object as a file part named media[0], media[1]...
     */
    protected Single<ApiResponse> sendAuthenticatedFormDataPostRequest(String url, MultipartPostRequestObject requestObject) {
        return Single.create(emitter -> execute(emitter, url, "POST", multipartBody(requestObject), null, true));
    }

    /**
     * Sends no session, device or app headers, for outside servers.
     */
    protected Single<ApiResponse> sendUnauthenticatedGetRequest(String url) {
        return send(url, "GET", null, null, false);
    }

    protected Single<ApiResponse> sendUnauthenticatedPutRequest(String url, JSONObject body) {
        return send(url, "PUT", jsonBody(body), body, false);
    }

    private Single<ApiResponse> send(String url, String method, RequestBody body, JSONObject jsonBody, boolean authenticated) {
        return Single.create(emitter -> {
            String requestUrl = url;
            if ("GET".equals(method) && jsonBody != null) {
                requestUrl = addQuery(url, jsonBody);
            }
            execute(emitter, requestUrl, method, body, jsonBody, authenticated);
        });
    }

    // ------------------------------------------------------------------------------ execution

    private void execute(SingleEmitter<ApiResponse> emitter, String url, String method, RequestBody body,
                         JSONObject jsonBody, boolean authenticated) {
        Request request;
        try {
            request = buildRequest(url, method, body, authenticated);
        } catch (Exception e) {
            emitter.tryOnError(new ApiErrorResponse(ApiErrorType.BAD_REQUEST, new ApiErrorDialogData(String.valueOf(e.getMessage()))));
            return;
        }

        int code;
        String responseBody;
        try (Response response = getHttpClient().newCall(request).execute()) {
            if (authenticated) {
                storeResponseHeaders(response);
            }
            code = response.code();
            ResponseBody responseBodyObject = response.body();
            responseBody = responseBodyObject != null ? responseBodyObject.string() : "";
        } catch (IOException e) {
            // ApiErrorHandler gives no error for a local file that could not be read (an upload),
            // which is then reported as a bad request rather than as a lost connection.
            ApiErrorResponse error = ApiErrorHandler.getErrorResponse(e);
            emitter.tryOnError(error != null ? error
                    : new ApiErrorResponse(ApiErrorType.BAD_REQUEST, new ApiErrorDialogData(String.valueOf(e.getMessage()))));
            return;
        }

        if (code < 200 || code >= 300) {
            emitter.tryOnError(getErrorResponse(code, responseBody, jsonBody));
            return;
        }

        ApiErrorResponse envelopeError = getEnvelopeError(responseBody);
        if (envelopeError != null) {
            emitter.tryOnError(envelopeError);
            return;
        }

        ApiResponse result;
        try {
            result = processSuccessResult(responseBody);
        } catch (Exception e) {
            emitter.tryOnError(new ApiErrorResponse(ApiErrorType.BAD_RESPONSE, String.valueOf(e.getMessage())));
            return;
        }
        emitter.onSuccess(result != null ? result : new EmptyApiResponse());
    }

    private Request buildRequest(String url, String method, RequestBody body, boolean authenticated) throws Exception {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("Invalid url: " + url);
        }
        Request.Builder builder = new Request.Builder();
        if (authenticated) {
            httpUrl = addDefaultParams(httpUrl);
            HashMap<String, String> headers = generateAuthenticationHeader();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (header.getKey() != null && header.getValue() != null) {
                        builder.header(header.getKey(), header.getValue());
                    }
                }
            }
        }
        builder.header("Accept", "application/json");
        return builder.url(httpUrl).method(method, body).build();
    }

    /**
     * The parameters every app request carries, the same as the legacy petitions; a name the URL
     * already has is not repeated.
     */
    private static HttpUrl addDefaultParams(HttpUrl url) {
        String language = Locale.getDefault().getLanguage();
        HttpUrl.Builder builder = url.newBuilder();
        addParamIfMissing(url, builder, "client", "android");
        addParamIfMissing(url, builder, "sandbox", FooApplication.DEBUG ? "1" : "0");
        if (App.mContext != null) {
            addParamIfMissing(url, builder, "appversion", Utils.getVersion(App.mContext).versionName);
        }
        addParamIfMissing(url, builder, "osversion", Build.VERSION.RELEASE);
        addParamIfMissing(url, builder, "language", language);
        addParamIfMissing(url, builder, "lang", language);
        return builder.build();
    }

    private static void addParamIfMissing(HttpUrl url, HttpUrl.Builder builder, String name, String value) {
        if (value != null && url.queryParameter(name) == null) {
            builder.addQueryParameter(name, value);
        }
    }

    /**
     * Keeps what the server hands back for later calls, as the Retrofit client does: the device
     * id, the session and the token.
     */
    private static void storeResponseHeaders(Response response) {
        String device = response.header("x-device");
        if (!TextUtils.isEmpty(device)) {
            MockFooDevice.setDeviceId(device);
        }
        String session = response.header("X-Session");
        if (!TextUtils.isEmpty(session)) {
            Session.setSession(session);
        }
        String token = response.header("Set-Jwt");
        if (!TextUtils.isEmpty(token) && Session.get() != null) {
            Session.get().setAuthToken(token);
        }
    }

    private static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .build();
        }
        return httpClient;
    }

    // --------------------------------------------------------------------------------- bodies

    private static RequestBody jsonBody(JSONObject body) {
        return RequestBody.create((body != null ? body : new JSONObject()).toString(), JSON);
    }

    private static RequestBody multipartBody(MultipartPostRequestObject requestObject) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean empty = true;
        if (requestObject != null) {
            for (Map.Entry<String, String> field : requestObject.getStringFields().entrySet()) {
                if (field.getKey() != null && field.getValue() != null) {
                    builder.addFormDataPart(field.getKey(), field.getValue());
                    empty = false;
                }
            }
            int index = 0;
            for (UploadMediaObject media : requestObject.getMediaObjects()) {
                RequestBody fileBody = RequestBody.create(media.getFile(), MediaType.parse(media.getMimeType()));
                builder.addFormDataPart("media[" + index + "]", media.getFileName(), fileBody);
                index++;
                empty = false;
            }
        }
        if (empty) {
            // A multipart body needs at least one part.
            builder.addFormDataPart("client", "android");
        }
        return builder.build();
    }

    private static String addQuery(String url, JSONObject body) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return url;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        Iterator<String> keys = body.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = body.opt(key);
            if (value == null || value == JSONObject.NULL) {
                continue;
            }
            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    builder.addQueryParameter(key + "[]", String.valueOf(array.opt(i)));
                }
            } else {
                builder.addQueryParameter(key, String.valueOf(value));
            }
        }
        return builder.build().toString();
    }

    // --------------------------------------------------------------------------------- errors

    /**
     * Maps a reply that is not 2xx to the error its callers handle.
     */
    private static ApiErrorResponse getErrorResponse(int code, String body, JSONObject requestBody) {
        JSONObject root = parseObject(body);
        switch (code) {
            case 401:
                return new ApiErrorResponse(ApiErrorType.INVALID_SESSION);
            case 405:
            case 465:
                return new ApiErrorResponse(ApiErrorType.UPDATE_NEEDED, getUpdateDialogData(root));
            case 398:
                return new ApiErrorResponse(ApiErrorType.CSC_REQUIRED, getDialogData(root));
            case 399: {
                String orderId = root != null ? root.optString("order_id", null) : null;
                String googlePayToken = root != null ? root.optString("google_pay_token", null) : null;
                if (googlePayToken == null && requestBody != null) {
                    googlePayToken = requestBody.optString("google_pay_token", null);
                }
                return new Api3DSErrorResponse(ApiErrorType.ThreeDS_REQUIRED, orderId, googlePayToken);
            }
            case 300:
                return new ApiErrorResponse(ApiErrorType.ERROR_SUBSCRIPTION_REQUIRED_CODE, getDialogData(root));
            default:
                break;
        }
        if (code >= 400) {
            // HttpException keeps the body, so ApiErrorHandler reads its {"error":{...}} part.
            retrofit2.Response<?> errorResponse = retrofit2.Response.error(code, ResponseBody.create(body != null ? body : "", JSON));
            ApiErrorResponse error = ApiErrorHandler.getErrorResponse(new HttpException(errorResponse));
            if (error != null) {
                return error;
            }
        }
        return new ApiErrorResponse(ApiErrorType.BAD_RESPONSE, "HTTP " + code);
    }

    /**
     * A 2xx reply in the legacy envelope can still report a failure in meta.status; null when it
     * does not.
     */
    private static ApiErrorResponse getEnvelopeError(String body) {
        JSONObject root = parseObject(body);
        JSONObject meta = root != null ? root.optJSONObject("meta") : null;
        if (meta == null || !"FAILED".equals(meta.optString("status"))) {
            return null;
        }
        JSONObject response = root.optJSONObject("response");
        String exception = response != null ? response.optString("exception") : "";
        if ("NotAuthorizedException".equals(exception)) {
            return new ApiErrorResponse(ApiErrorType.INVALID_SESSION);
        }
        if ("OutdatedVersionException".equals(exception)) {
            return new ApiErrorResponse(ApiErrorType.UPDATE_NEEDED, getUpdateDialogData(root));
        }
        JSONObject action = meta.optJSONObject("action");
        if (action != null) {
            return new ApiErrorResponse(ApiErrorType.BAD_REQUEST, new ApiErrorDialogData(action.optString("title"), action.optString("message")));
        }
        String message = response != null ? response.optString("message") : "";
        return new ApiErrorResponse(ApiErrorType.BAD_REQUEST, new ApiErrorDialogData(message));
    }

    /**
     * The update prompt of meta.update {title, message, ok, url}, else of an "error" object;
     * empty texts when the reply has neither.
     */
    private static ApiErrorDialogData getUpdateDialogData(JSONObject root) {
        JSONObject update = null;
        if (root != null) {
            JSONObject meta = root.optJSONObject("meta");
            update = meta != null ? meta.optJSONObject("update") : null;
            if (update == null) {
                update = root.optJSONObject("error");
            }
        }
        return new ApiErrorDialogData(update != null ? update : new JSONObject());
    }

    /**
     * Title and message of an {"error":{"title","message"}} body, else of a top-level title and
     * message.
     */
    private static ApiErrorDialogData getDialogData(JSONObject root) {
        if (root == null) {
            return new ApiErrorDialogData("");
        }
        JSONObject error = root.optJSONObject("error");
        JSONObject source = error != null ? error : root;
        return new ApiErrorDialogData(source.optString("title"), source.optString("message"));
    }

    private static JSONObject parseObject(String body) {
        if (body == null || body.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(body);
        } catch (Exception e) {
            return null;
        }
    }
}
