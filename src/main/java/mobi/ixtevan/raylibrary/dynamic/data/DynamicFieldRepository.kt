/*
 * Exposes the dynamic-form, profile and account operations of a data source as suspend functions,
 * each wrapped in the safeApiCall helper inherited from BaseRepository. Most methods forward their
 * arguments unchanged to DynamicFieldDataSource. A few build a request body first: addComment and
 * submitForm fill typed post-body classes, and saveSubmittedForm assembles a Gson JsonObject by
 * hand. Flags passed by the caller choose between two calls in register and decide what submitForm
 * puts in its title slot.
 */
package mobi.ixtevan.raylibrary.dynamic.data

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.HashMap

import javax.inject.Inject

import mobi.ixtevan.raylibrary.base_mvvm.BaseRepository
import mobi.ixtevan.raylibrary.dynamic.api.post_body.AddCommentPostBody
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Attachments
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Field
import mobi.ixtevan.raylibrary.dynamic.api.post_body.SubmitFormBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * Built by Hilt, which supplies the application context, passed on to BaseRepository, and the data
 * source. The data source is the only collaborator every method here calls.
 */
class DynamicFieldRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val dynamicFieldDataSource: DynamicFieldDataSource
) :
    BaseRepository(context) {


    /**
     * status and case are nullable and are passed through as given, so any null reaches the data
     * source as is.
     */
    suspend fun updateStatus(
        featureName: String, featureId: String, id: Int, status: String?, case: Int?
    ) = safeApiCall {
        dynamicFieldDataSource.updateStatus(featureName, featureId, id, status, case)
    }

    suspend fun getFormStatuses(fromConfigId: Int) = safeApiCall {
        dynamicFieldDataSource.getFormStatuses(fromConfigId)
    }


    suspend fun addComment(
        domainId: String,
        featureId: String,
        featureName: String,
        formId: String,
        comment: String,
        attachments: List<Attachments>,
        commentType: Int,
        isTag: Boolean

    ) = safeApiCall {
        // The arguments go into AddCommentPostBody in the same order the method receives them, so
        // the data source gets one body object instead of eight values.
        val body = (AddCommentPostBody(
            domainId,
            featureId,
            featureName,
            formId,
            comment,
            attachments,
            commentType,
            isTag
        ))
        dynamicFieldDataSource.addComment(body)
    }


    /**
     * userId is a String here, while getProfileDynamicFields below takes it as an Int.
     */
    suspend fun getDynamicFieldsById(
        domainId: String,
        featureId: String,
        featureName: String,
        userId: String,
        formId: String
    ) =
        safeApiCall { dynamicFieldDataSource.getDynamicFieldsById(domainId, featureId, featureName,userId,formId) }

    suspend fun getProfileDynamicFields(domainId: String,userId:Int) =
        safeApiCall { dynamicFieldDataSource.getProfileDynamicFields(domainId,userId) }

    suspend fun setRating(
        domainId: String,
        formId: String,
        featureName: String,
        featureId: String,
        starCount: Int
    ) = safeApiCall {
        dynamicFieldDataSource.setRating(
            domainId,
            formId,
            featureName,
            featureId,
            starCount
        )
    }

    /**
     * fetchReceived is an Int that is forwarded without change; this class gives it no meaning of
     * its own.
     */
    suspend fun getSubmittedFormById(
        domainId: String,
        formId: Int,
        featureName: String,
        featureId: String,
        fetchReceived: Int
    ) = safeApiCall {
        dynamicFieldDataSource.getSubmittedFormById(
            domainId,
            formId,
            featureName,
            featureId,
            fetchReceived
        )
    }

    suspend fun reopenSubmitted(
        domainId: String,
        formId: Int,
        featureName: String,
        featureId: String
    ) = safeApiCall {
        dynamicFieldDataSource.reopenSubmitted(
            domainId,
            formId,
            featureName,
            featureId
        )
    }

    suspend fun uploadImageFile(path: String) = safeApiCall {
        dynamicFieldDataSource.uploadImageFile(path)
    }

    /**
     * This wrapper's name differs from the one it calls: it forwards to mediaFileUpload, whereas
     * uploadImageFile forwards to a method of the same name.
     */
    suspend fun uploadMediaFile(path: String) = safeApiCall {
        dynamicFieldDataSource.mediaFileUpload(path)
    }

    /**
     * Unlike the other methods, this one builds its request by hand from a caller's org.json array
     * and declares an explicit Any? return type rather than relying on inference.
     */
    suspend fun saveSubmittedForm(
        domainId: String,
        featureId: String,
        featureName: String,
        formId: String,
        array: JSONArray
    ): Any? {
        // The four scalar keys are written as plain string properties, so formId goes out under
        // "id" as a string even though other methods take form ids as Int.
        val body = JsonObject()
        body.addProperty("domain_id", domainId)
        body.addProperty("feature_id", featureId)
        body.addProperty("feature_name", featureName)
        body.addProperty("id", formId)
        // Each field is sent as its JSON string form
        val jsonArrayFields = JsonArray()
        // The loop runs over array.length(), so an empty array still sends "fields" as an empty
        // array rather than leaving the key out.
        for (i in 0 until array.length()) {
            // Each element is added as a JSON string (an org.json object through its toString,
            // anything else through Gson), so "fields" is sent as an array of strings, not as
            // nested objects. For example, a field {"a":1} goes out as the string "{\"a\":1}".
            val element = array.get(i)
            jsonArrayFields.add(
                if (element is JSONObject) element.toString() else Gson().toJson(element)
            )
        }
        body.add("fields", jsonArrayFields)
        // The body is built before safeApiCall is entered, so an exception thrown by array.get
        // while building it is raised outside that wrapper.
        return safeApiCall {
            dynamicFieldDataSource.saveSubmittedForm(body)
        }
    }

    /**
     * title defaults to null. A null or empty title is sent as null, so title = "" and title =
     * null both produce a body whose last argument is null. Any other value, for example "Visit",
     * is sent unchanged.
     */
    suspend fun submitForm(
        domainId: String,
        featureId: String,
        featureName: String,
        formId: String,
        fields: List<Field>,
        title: String? =null
    ) = if(title.isNullOrEmpty()){
        val body = SubmitFormBody(
            domainId, featureId, featureName, fields, formId, null
        )
        safeApiCall { dynamicFieldDataSource.submitForm(body) }
    }else{
        val body = SubmitFormBody(
            domainId, featureId, featureName, fields, formId, title
        )
        safeApiCall { dynamicFieldDataSource.submitForm(body) }
    }

    suspend fun getFormByCategories(
        domainId: String,
        featureId: String,
        featureName: String,
        valueSearch: String?
    ) = safeApiCall {

        dynamicFieldDataSource.getFormsByCategories(
            domainId,
            featureId,
            featureName,
            valueSearch
        )
    }

    suspend fun getLoginEmail(email: String) = safeApiCall {
        dynamicFieldDataSource.getLoginEmail(email)
    }

    /**
     * isPublic picks the data-source call: true goes to publicRegister and false goes to register.
     * Both receive the same five arguments in the same order.
     */
    suspend fun register(
        domainId: String,
        profileAttributes: HashMap<String, String>,
        itemsArray: JsonArray,
        imageURL: String?,
        shortCode: String?,
        isPublic:Boolean
    ) = if (isPublic) {
        safeApiCall {
            dynamicFieldDataSource.publicRegister(domainId, profileAttributes, itemsArray, imageURL, shortCode)
        }
    } else {
        safeApiCall {
            dynamicFieldDataSource.register(
                domainId,
                profileAttributes,
                itemsArray,
                imageURL,
                shortCode
            )
        }
    }


    suspend fun updateProfile(
        domainId: String,
        imagePath: String?,
        profileAttributes: HashMap<String, String>,
        itemsArray: JsonArray

    ) = safeApiCall {
        dynamicFieldDataSource.updateProfile(
            imagePath, profileAttributes, itemsArray
        )
    }

    /**
     * All six arguments, including the nullable phoneNumber and referralCode, are forwarded in the
     * order the method receives them.
     */
    suspend fun completeRegistration(
        domainId: String,
        imagePath: String?,
        phoneNumber: String?,
        referralCode: String?,
        profileAttributes: HashMap<String, String>,
        itemsArray: JsonArray

    ) = safeApiCall {
        dynamicFieldDataSource.completeRegistration(
            domainId,
            imagePath,
            phoneNumber,
            referralCode,
            profileAttributes, itemsArray
        )
    }

    /**
     * shortCode is nullable and is passed through unchanged, as it is in register.
     */
    suspend fun login(email: String, password: String, shortCode: String?) =
        safeApiCall {
            dynamicFieldDataSource.login(
                email, password,
                shortCode
            )
        }

    suspend fun forgotPassword(email: String) = safeApiCall {
        dynamicFieldDataSource.forgotPassword(
            email
        )
    }

    /**
     * email, password and code are forwarded in this order, so callers must not swap password and
     * code.
     */
    suspend fun submitCode(
        email: String,
        password: String,
        code: String
    ) =
        safeApiCall { dynamicFieldDataSource.submitCode(email, password, code) }


}
