/*
 * Declares the Retrofit endpoints for sign-in, registration, password reset, profile editing,
 * dynamic forms (loading, submitting, rating, reopening, commenting, status changes) and media
 * uploads. Each call is a suspend function that returns a Retrofit Response, so a non-2xx status
 * does not throw: callers check the status and then read the body. Every body except those of
 * getFormStatuses and updatesStatus is wrapped in MetaBaseResponse. Many auth calls fill
 * app_domain_id, sandbox and client from default arguments, which Kotlin evaluates on each call,
 * so DomainManager's active domain is read at request time.
 */
package mobi.ixtevan.raylibrary.dynamic.api

import com.google.gson.JsonObject
import mobi.ixtevan.framework.FooApplication
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.authentication.api.ForgotPasswordResponse
import mobi.ixtevan.raylibrary.authentication.api.response.LoginResponse
import mobi.ixtevan.raylibrary.authentication.api.response.LoginWithEmailData
import mobi.ixtevan.raylibrary.authentication.api.response.ProfileData
import mobi.ixtevan.raylibrary.authentication.api.response.RegisterData
import mobi.ixtevan.raylibrary.authentication.api.response.ResetPasswordResponse
import mobi.ixtevan.raylibrary.authentication.api.response.UpdateProfileData
import mobi.ixtevan.raylibrary.dynamic.api.post_body.AddCommentPostBody
import mobi.ixtevan.raylibrary.dynamic.api.post_body.SubmitFormBody
import mobi.ixtevan.raylibrary.dynamic.api.response.CommentResponse
import mobi.ixtevan.raylibrary.dynamic.api.response.DynamicFieldResponse
import mobi.ixtevan.raylibrary.dynamic.api.response.MetaBaseResponse
import mobi.ixtevan.raylibrary.dynamic.api.response.RatingResponseData
import mobi.ixtevan.raylibrary.dynamic.api.response.SubmittedFormDynamicData
import mobi.ixtevan.raylibrary.dynamic.model.CategoryData
import mobi.ixtevan.raylibrary.dynamic.model.ImageData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Paths are relative, so the base URL of the Retrofit instance that implements this interface
 * decides the host.
 */
interface DynamicFieldService {

    /**
     * The email goes as a query parameter on a GET, and the domain id defaults to whichever domain
     * is active when the call is made.
     */
    @GET("api/v1/auth/LoginWithEmail")
    suspend fun getLoginEmail(
        @Query("email") email: String,
        @Query("app_domain_id") appDomainId: String = DomainManager.getActiveDomainId()
    ): Response<MetaBaseResponse<LoginWithEmailData>>

    /**
     * Username and password go in a form-encoded body, while short_code, sandbox and app_domain_id
     * go in the URL. A null shortCode is left out of the query entirely. sandbox is "1" when
     * FooApplication.DEBUG is true and "0" otherwise.
     */
    @FormUrlEncoded
    @POST("api/v1/auth/login")
    suspend fun login(
        @Field("username") email: String,
        @Field("password") password: String,
        @Query("short_code") shortCode: String? = null,
        @Query("sandbox") sandbox: String = if (FooApplication.DEBUG) "1" else "0",
        @Query("app_domain_id") appDomainId: String = DomainManager.getActiveDomainId()
    ): Response<MetaBaseResponse<LoginResponse>>

    /**
     * The caller builds the RequestBody, so its content type is whatever the caller set. client is
     * sent as "android" unless the caller overrides it.
     */
    @POST("api/v1/auth/register")
    suspend fun register(
        @Body registerBody: RequestBody,
        @Query("app_domain_id") appDomainId: String = DomainManager.getActiveDomainId(),
        @Query("sandbox") sandbox: String = if (FooApplication.DEBUG) "1" else "0",
        @Query("client") client: String = "android"
    ): Response<MetaBaseResponse<RegisterData>>


    /**
     * Unlike register, the body is a JsonObject serialized by the instance's converter, and no
     * client parameter is sent.
     */
    @POST("api/v1/auth/PublicRegister")
    suspend fun publicRegister(
        @Body registerBody: JsonObject,
        @Query("sandbox") sandbox: String = if (FooApplication.DEBUG) "1" else "0",
        @Query("app_domain_id") appDomainId: String = DomainManager.getActiveDomainId()
    ): Response<MetaBaseResponse<RegisterData>>

    /**
     * This call takes no query parameters, so any domain or sandbox context must be carried inside
     * the JSON body.
     */
    @POST("api/v2/Auth/CompleteRegistration")
    suspend fun completeRegistration(
        @Body posBody: JsonObject?
    ): Response<MetaBaseResponse<UpdateProfileData>>

    /**
     * Uses GET with the email in the URL. sandbox and app_domain_id take the same defaults as
     * login.
     */
    @GET("api/v1/auth/request-code")
    suspend fun forgotPassword(
        @Query("email") email: String,
        @Query("sandbox") sandbox: String = if (FooApplication.DEBUG) "1" else "0",
        @Query("app_domain_id") appDomainId: String = DomainManager.getActiveDomainId()
    ): Response<MetaBaseResponse<ForgotPasswordResponse>>

    /**
     * Email, password and code travel form-encoded, and only sandbox and app_domain_id are in the
     * query.
     */
    @FormUrlEncoded
    @POST("api/v1/auth/submit-code")
    suspend fun submitCode(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("code") code: String,
        @Query("sandbox") sandbox: String = if (FooApplication.DEBUG) "1" else "0",
        @Query("app_domain_id") appDomainId: String = DomainManager.getActiveDomainId()
    ): Response<MetaBaseResponse<ResetPasswordResponse>>

    /**
     * The featureId argument fills the domain_id key, and userId is sent as its decimal string.
     */
    @GET("api/v1/UserProfiles/GetProfileDynamicFields")
    suspend fun getProfileFields(
        @Query("domain_id") featureId: String,
        @Query("user_id") userId: Int
    ): Response<MetaBaseResponse<ProfileData>>

    @POST("api/v1/auth/profile")
    suspend fun updateProfile(
        @Body postBody: JsonObject,
        @Query("app_domain_id") appDomainId: String = DomainManager.getActiveDomainId(),
        @Query("sandbox") sandbox: String = if (FooApplication.DEBUG) "1" else "0",
        @Query("client") client: String = "android"
    ): Response<MetaBaseResponse<UpdateProfileData>>

    /**
     * A null valueSearch drops value_search from the URL, leaving only the three required keys.
     */
    @GET("api/v2/Forms/GetFormsByCategory")
    suspend fun getFormsByCategories(
        @Query("domain_id") appDomainId: String,
        @Query("feature_id") featureId: String,
        @Query("feature_name") featureName: String,
        @Query("value_search") valueSearch: String? = null
    ): Response<MetaBaseResponse<CategoryData>>

    /**
     * The converter must find a bare JSON array of strings, because there is no MetaBaseResponse
     * wrapper.
     */
    @GET("api/v1/Forms/GetFormStatuses")
    suspend fun getFormStatuses(@Query("form_conf_id") id: Int): Response<List<String>>


    /**
     * All five keys are strings, userId and formId included, and they are sent exactly as passed.
     */
    @GET("api/v2/Forms/GetFormById")
    suspend fun getFieldsById(
        @Query("domain_id") domainId: String,
        @Query("feature_id") featureId: String,
        @Query("feature_name") featureName: String,
        @Query("user_id") userId: String,
        @Query("form_id") formId: String
    ): Response<MetaBaseResponse<DynamicFieldResponse>>


    /**
     * The whole submission is serialized from SubmitFormBody, and the payload is typed Any, so
     * callers get an untyped result.
     */
    @POST("api/v2/Forms/SubmitForm")
    suspend fun submitForm(
        @Body submitBody: SubmitFormBody
    ): Response<MetaBaseResponse<Any>>


    /**
     * Posts the caller's JsonObject to the GetFormSubmissions path and returns an untyped payload.
     */
    @POST("api/v3/Forms/GetFormSubmissions")
    suspend fun saveSubmittedForm(
        @Body jsonPostBody: JsonObject,
    ): Response<MetaBaseResponse<Any>>

    /**
     * featureId fills domain_id, formId fills id and objectFeatureId fills feature_id.
     * returnJsonResponse goes out as 0 unless the caller passes another value.
     */
    @POST("api/v3/Forms/SetRating")
    suspend fun setRating(
        @Query("domain_id") featureId: String,
        @Query("id") formId: String,
        @Query("feature_name") featureName: String,
        @Query("feature_id") objectFeatureId: String,
        @Query("rating") rating: Int,
        @Query("return_json_response") returnJsonResponse: Int= 0,
    ): Response<MetaBaseResponse<RatingResponseData>>

    /**
     * Uses the same argument-to-key mapping as setRating, with the id passed as an Int.
     */
    @POST("api/v3/Forms/ReopenSubmitted")
    suspend fun reopenSubmitted(
        @Query("domain_id") featureId: String,
        @Query("feature_id") objectFeatureId: String,
        @Query("feature_name") featureName: String,
        @Query("id") id: Int
    ): Response<MetaBaseResponse<Any>>


    /**
     * Every value in the request comes from AddCommentPostBody, since no query parameters are
     * added.
     */
    @POST("api/v2/Forms/AddComment")
    suspend fun addComment(
        @Body jsonPostBody: AddCommentPostBody,
    ): Response<MetaBaseResponse<CommentResponse>>


    /**
     * The argument mapping matches setRating. return_json_response and fetch_received are both
     * sent as 0 unless the caller passes other values.
     */
    @GET("api/v4/Forms/GetFormSubmission")
    suspend fun getSubmittedFormById(
        @Query("domain_id") featureId: String,
        @Query("id") id: Int,
        @Query("feature_name") featureName: String,
        @Query("feature_id") objectFeatureId: String,
        @Query("return_json_response") returnJsonResponse: Int = 0,
        @Query("fetch_received") fetchReceived: Int = 0
    ): Response<MetaBaseResponse<SubmittedFormDynamicData>>

    /**
     * domain_id is sent as a named part, and the file as a part that carries its own name and
     * headers. Retrofit omits any part whose value is null, so either one may be left out.
     */
    @Multipart
    @POST("api/v1/media/upload-file")
    suspend fun mediaFileUpload(
        @Part("domain_id") domainId: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Response<MetaBaseResponse<ImageData>>


    /**
     * Sends the same kind of file part as mediaFileUpload, but with no domain part and a file that
     * cannot be null.
     */
    @Multipart
    @POST("api/v1/media/image-upload")
    suspend fun uploadImageFile(
        @Part file: MultipartBody.Part
    ): Response<MetaBaseResponse<ImageData>>


    /**
     * status and case are dropped from the URL when null. The body is read as Any?, so callers can
     * rely only on the status code and the raw value.
     */
    @POST("api/v1/Forms/UpdateSubmissionState")
    suspend fun updatesStatus(
        @Query("feature_name") featureName: String,
        @Query("feature_id") objectFeatureId: String,
        @Query("id") submissionId: Int,
        @Query("status") status: String?,
        @Query("case") state: Int?,
    ): Response<Any?>
}
