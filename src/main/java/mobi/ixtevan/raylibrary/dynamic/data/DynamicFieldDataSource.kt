/*
 * Wraps each remote call of DynamicFieldService in a suspend function. Most methods pass their
 * arguments straight through and return the Retrofit Response unchanged, leaving callers to check
 * success and body themselves. A few shape the request first: the two upload methods turn a local
 * path into a multipart file part, and the registration, profile-update and complete-registration
 * methods copy a map of profile attributes into a Gson object and attach the dynamic field values
 * under "fields". The class holds no state beyond the injected service.
 */
package mobi.ixtevan.raylibrary.dynamic.data

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import java.util.HashMap
import javax.inject.Inject
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.authentication.api.response.LoginWithEmailData
import mobi.ixtevan.raylibrary.authentication.api.response.ProfileData
import mobi.ixtevan.raylibrary.authentication.api.response.RegisterData
import mobi.ixtevan.raylibrary.authentication.api.response.UpdateProfileData
import mobi.ixtevan.raylibrary.dynamic.api.DynamicFieldService
import mobi.ixtevan.raylibrary.dynamic.api.post_body.AddCommentPostBody
import mobi.ixtevan.raylibrary.dynamic.api.post_body.SubmitFormBody
import mobi.ixtevan.raylibrary.dynamic.api.response.CommentResponse
import mobi.ixtevan.raylibrary.dynamic.api.response.DynamicFieldResponse
import mobi.ixtevan.raylibrary.dynamic.api.response.MetaBaseResponse
import mobi.ixtevan.raylibrary.dynamic.api.response.RatingResponseData
import mobi.ixtevan.raylibrary.dynamic.api.response.SubmittedFormDynamicData
import mobi.ixtevan.raylibrary.dynamic.model.CategoryData
import mobi.ixtevan.raylibrary.dynamic.model.ImageData
import mobi.ixtevan.raylibrary.utils.kotlin.optString
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Built by the injection framework through its annotated constructor. The service is its only
 * dependency.
 */
class DynamicFieldDataSource @Inject constructor(
    private val dynamicFieldService: DynamicFieldService
) {

    /**
     * Both nullable arguments are forwarded unchanged, null included.
     */
    suspend fun updateStatus(
        featureName: String,
        featureId: String,
        id: Int,
        status: String?,
        value: Int?
    ) = dynamicFieldService.updatesStatus(featureName, featureId, id, status, value)

    suspend fun getFormStatuses(formConfigId: Int) =
        dynamicFieldService.getFormStatuses(formConfigId)

    suspend fun getDynamicFieldsById(
        domainId: String,
        featureId: String,
        featureName: String,
        userId: String,
        formId: String
    ): Response<MetaBaseResponse<DynamicFieldResponse>> {
        return dynamicFieldService.getFieldsById(domainId, featureId, featureName, userId, formId)
    }

    suspend fun getProfileDynamicFields(
        domainId: String,
        userId: Int
    ): Response<MetaBaseResponse<ProfileData>> {
        return dynamicFieldService.getProfileFields(domainId, userId)
    }

    suspend fun setRating(
        domainId: String,
        formId: String,
        featureName: String,
        featureId: String,
        starCount: Int
    ): Response<MetaBaseResponse<RatingResponseData>> {
        return dynamicFieldService.setRating(
            domainId,
            formId,
            featureName,
            featureId,
            starCount
        )
    }

    /**
     * fetchReceived is passed by name; the other arguments keep their positional order.
     */
    suspend fun getSubmittedFormById(
        domainId: String,
        formId: Int,
        featureName: String,
        featureId: String,
        fetchReceived: Int
    ): Response<MetaBaseResponse<SubmittedFormDynamicData>> {
        return dynamicFieldService.getSubmittedFormById(
            domainId,
            formId,
            featureName,
            featureId,
            fetchReceived = fetchReceived
        )
    }

    suspend fun addComment(addCommentBody: AddCommentPostBody): Response<MetaBaseResponse<CommentResponse>> {
        return dynamicFieldService.addComment(addCommentBody)
    }

    /**
     * Reorders the arguments for the service call: featureId moves up to follow domainId, and
     * formId goes last.
     */
    suspend fun reopenSubmitted(
        domainId: String,
        formId: Int,
        featureName: String,
        featureId: String
    ): Response<MetaBaseResponse<Any>> {
        return dynamicFieldService.reopenSubmitted(domainId, featureId, featureName, formId)
    }

    /**
     * Wraps the file at the given path as a form part named "image", using the file's own name.
     * Example: the path /data/x/photo.jpg is sent with the file name photo.jpg. Through okhttp's
     * asRequestBody, the content is read when the request is written, so a missing file fails at
     * that point and not here.
     */
    suspend fun uploadImageFile(path: String): Response<MetaBaseResponse<ImageData>> {
        val imageFile = File(path)
        val fileRequest = imageFile.asRequestBody(MultipartBody.FORM)
        val fileBody = MultipartBody.Part.createFormData("image", imageFile.name, fileRequest)
        return dynamicFieldService.uploadImageFile(fileBody)
    }

    /**
     * Sends the file under the part name "file", together with a plain form part holding the
     * domain id that DomainManager reports as active at call time.
     */
    suspend fun mediaFileUpload(path: String): Response<MetaBaseResponse<ImageData>> {
        val imageFile = File(path)
        val fileRequest = imageFile.asRequestBody(MultipartBody.FORM)
        val body = MultipartBody.Part.createFormData("file", imageFile.name, fileRequest)

        val type = DomainManager.getActiveDomainId()
        val requestType = type.toRequestBody(MultipartBody.FORM)
        return dynamicFieldService.mediaFileUpload(requestType, body)
    }


    suspend fun saveSubmittedForm(jsonObject: JsonObject) =
        dynamicFieldService.saveSubmittedForm(jsonObject)

    suspend fun submitForm(
        submitBody: SubmitFormBody
    ): Response<MetaBaseResponse<Any>> {
        return dynamicFieldService.submitForm(submitBody)
    }

    /**
     * valueSearch defaults to null, so callers may leave out the search term.
     */
    suspend fun getFormsByCategories(
        domainId: String,
        featureId: String,
        featureName: String,
        valueSearch: String? = null
    ): Response<MetaBaseResponse<CategoryData>> {
        return dynamicFieldService.getFormsByCategories(
            domainId,
            featureId,
            featureName,
            valueSearch
        )
    }


    suspend fun getLoginEmail(email: String): Response<MetaBaseResponse<LoginWithEmailData>> {
        return dynamicFieldService.getLoginEmail(email)
    }

    // Register a User
    suspend fun publicRegister(
        domainId: String,
        profileAttributes: HashMap<String, String>,
        itemsArray: JsonArray,
        imageURL: String?,
        shortCode: String?
    ): Response<MetaBaseResponse<RegisterData>> {
        // Attributes are copied first, so the fixed keys added after them replace any attribute
        // with the same name. For example, an attribute named image is overwritten by imageURL.
        val jsonObject = JsonObject()
        for ((key, value) in profileAttributes) {
            jsonObject.addProperty(key, value)
        }

        jsonObject.add("fields", itemsArray)
        jsonObject.addProperty("app_domain_id", domainId)
        // username repeats the email attribute. If the map has no email key, Gson stores JSON null
        // here, as it does for a null shortCode or imageURL.
        jsonObject.addProperty("username", profileAttributes["email"])
        jsonObject.addProperty("short_code", shortCode)
        jsonObject.addProperty("image", imageURL)
        return dynamicFieldService.publicRegister(jsonObject)
    }

    // private register
    suspend fun register(
        domainId: String,
        profileAttributes: HashMap<String, String>,
        itemsArray: JsonArray,
        imageURL: String?,
        shortCode: String?
    ): Response<MetaBaseResponse<RegisterData>> {
        // Builds the same object as publicRegister, with the same key precedence.
        val jsonObject = JsonObject()
        for ((key, value) in profileAttributes) {
            jsonObject.addProperty(key, value)
        }

        jsonObject.add("fields", itemsArray)
        jsonObject.addProperty("app_domain_id", domainId)
        jsonObject.addProperty("username", profileAttributes["email"])
        jsonObject.addProperty("short_code", shortCode)
        jsonObject.addProperty("image", imageURL)

        // JSON को एक RequestBody में तब्दील करें
        val json = "application/json; charset=utf-8".toMediaType()
        // Unlike publicRegister, the object is serialized here and sent as a raw body with an
        // explicit JSON UTF-8 media type, so the service receives finished bytes rather than a
        // JsonObject to convert.
        val jsonString = jsonObject.toString()
        val requestBody = jsonString.toRequestBody(json)

        return dynamicFieldService.register(requestBody)
    }

    suspend fun updateProfile(
        imagePath: String?,
        profileAttributes: HashMap<String, String>,
        itemsArray: JsonArray
    ): Response<MetaBaseResponse<UpdateProfileData>> {
        val jsonObject = JsonObject()
        for ((key, value) in profileAttributes) {
            jsonObject.addProperty(key, value)
        }
        // Drops every field entry whose field_id is already a top-level attribute key, so a value
        // is not sent both as an attribute and inside fields. Example: the attributes {first_name:
        // A} with the items [{field_id: first_name}, {field_id: 7}] keep only the entry whose
        // field_id is 7.
        val modifiedItems = JsonArray()
        for (i in 0 until itemsArray.size()) {
            // Every item must be a JSON object, since Gson's asJsonObject throws on any other
            // element.
            val item = itemsArray[i].asJsonObject

            if (!jsonObject.has(item.optString("field_id"))) {

                modifiedItems.add(itemsArray[i])
            }
        }
        // Add the modified items array
        jsonObject.add("fields", modifiedItems)
        // The image key is added only when a path is given, unlike the register methods, which
        // store JSON null for a missing image.
        if (imagePath != null) {
            jsonObject.addProperty("image", imagePath)
        }

        return dynamicFieldService.updateProfile(jsonObject)
    }

    suspend fun completeRegistration(
        domainId: String?,
        imagePath: String?,
        phoneNumber: String?,
        referralCode: String?,
        profileAttributes: HashMap<String, String>,
        itemsArray: JsonArray
    ): Response<MetaBaseResponse<UpdateProfileData>> {
        // Attributes are copied first, so any attribute sharing a name with the fixed keys below
        // is replaced by them.
        val jsonObject = JsonObject()
        for ((key, value) in profileAttributes) {
            jsonObject.addProperty(key, value)
        }
        jsonObject.add("fields", itemsArray)
        jsonObject.addProperty("domain_id", domainId)
        jsonObject.addProperty("phone_number", phoneNumber)
        // Always sends true under this key, whatever the input.
        jsonObject.addProperty("foo_response", true)
        jsonObject.addProperty("domain_id", domainId)
        jsonObject.addProperty("image", imagePath)
        // Add referralCode only if it's not null or empty
        if (!referralCode.isNullOrEmpty()) {
            jsonObject.addProperty("referral_code", referralCode)
        }

        return dynamicFieldService.completeRegistration(jsonObject)
    }

    /**
     * This and the two calls below forward their arguments to the service unchanged.
     */
    suspend fun login(email: String, password: String, shortCode: String?) =
        dynamicFieldService.login(email, password, shortCode)

    suspend fun forgotPassword(email: String) =
        dynamicFieldService.forgotPassword(email)

    suspend fun submitCode(email: String, password: String, code: String) =
        dynamicFieldService.submitCode(email, password, code)
}
