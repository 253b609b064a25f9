/*
 * Backs the dynamic form and profile screens: it loads field definitions and submitted forms,
 * uploads images, saves forms and sends profile or registration updates through
 * DynamicFieldRepository, publishing each outcome to its own LiveData while driving the inherited
 * loading flags and snackbar. The network methods share one shape: optionally raise a loading flag
 * on the calling thread, run the repository call in viewModelScope, publish the success payload or
 * post the error message, then clear the flag. Separately, buildDynamicFields and mergeResponse
 * turn server field records into DynamicField UI models by routing each field's type code through
 * buildDynamicFieldModel to a per-type builder. mergeResponse places static profile fields,
 * converted by transformStaticField, ahead of the dynamic ones.
 */
package mobi.ixtevan.raylibrary.dynamic.base

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.authentication.api.response.ProfileData
import mobi.ixtevan.raylibrary.authentication.api.response.ProfileField
import mobi.ixtevan.raylibrary.authentication.api.response.StaticFieldsConfig
import mobi.ixtevan.raylibrary.authentication.api.response.UpdateProfileData
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.succeeded
import mobi.ixtevan.raylibrary.dynamic.api.response.MetaBaseResponse
import mobi.ixtevan.raylibrary.dynamic.api.response.SubmittedFormDynamicData
import mobi.ixtevan.raylibrary.dynamic.data.DynamicFieldRepository
import mobi.ixtevan.raylibrary.dynamic.model.ChooseField
import mobi.ixtevan.raylibrary.dynamic.model.Field
import mobi.ixtevan.raylibrary.dynamic.model.FieldValueField
import mobi.ixtevan.raylibrary.dynamic.model.Form
import mobi.ixtevan.raylibrary.dynamic.model.ImageData
import mobi.ixtevan.raylibrary.dynamic.model.ManyChooseValue
import mobi.ixtevan.raylibrary.dynamic.model.StaticField
import mobi.ixtevan.raylibrary.dynamic.model.SubmittedFormField
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.ImageField
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.SelectorField
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.TextField
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType.COUNTRY_PICKER
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType.DATE
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType.DATE_TIME
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType.DESCRIPTION
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType.IMAGE
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType.LOCATION
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType.NUMBER
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType.SELECTOR
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType.TEXT_AREA
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType.TEXT_FIELD
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType.TIME
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType.TITLE
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType.Companion.getTypeByCode
import mobi.ixtevan.raylibrary.utils.S
import org.json.JSONArray
import java.util.HashMap
import javax.inject.Inject

/**
 * Each LiveData pair below keeps the mutable holder private and exposes it read-only, so only this
 * class emits; canInteract is the only other mutable state.
 */
class DynamicFieldViewModel @Inject constructor(@ApplicationContext val context:Context , private val dynamicFieldRepository: DynamicFieldRepository)
    : BaseViewModel() {
/**
 * Read only by setAdmin. While it is null every email field is built with isAdmin true; once it
 * holds any value, true or false, an email field whose adminBoolean is false is built with isAdmin
 * false.
 */
var canInteract:Boolean?=null

    private val _dynamicField = MutableLiveData<Form>()
    val dynamicField: LiveData<Form> = _dynamicField

    private val _profileDynamicResponse = MutableLiveData<ProfileData>()
    val profileDynamicResponse: LiveData<ProfileData> = _profileDynamicResponse


    private val _submittedFormDynamicResponse = MutableLiveData<SubmittedFormDynamicData>()
    val submittedFormDynamicResponse: LiveData<SubmittedFormDynamicData> = _submittedFormDynamicResponse

    private val _uploadImage = MutableLiveData<ImageData>()
    val uploadImage: LiveData<ImageData> = _uploadImage

    /**
     * Typed Any, but saveSubmittedForm only ever stores true here.
     */
    private val _savedForm = MutableLiveData<Any>()
    val savedForm: LiveData<Any> = _savedForm

    private val _updateProfile = MutableLiveData<UpdateProfileData>()
    val updateProfile:LiveData<UpdateProfileData> = _updateProfile

    private val _completeRegistration = MutableLiveData<UpdateProfileData>()
    val completeRegistration:LiveData<UpdateProfileData> = _completeRegistration


    /**
     * Loads the profile's dynamic fields for an explicit domain and user, unlike the other calls,
     * which read DomainManager's active domain.
     */
    fun getProfileDynamicFields(domainId: String, userId: Int) {
        // Set synchronously before the coroutine starts, so the spinner shows at once; LiveData's
        // setValue requires the main thread, so callers must be on it.
        showLoading.value = true
        viewModelScope.launch {
            val result = dynamicFieldRepository.getProfileDynamicFields(
                domainId = domainId,
                userId = userId,
            )
            // The unchecked cast below assumes succeeded is true only for Result.Success.
            if (result.succeeded) {
                val response: MetaBaseResponse<ProfileData> = (result as Result.Success).data
                // postValue delivers on the main thread later, so observers may see this after the
                // launch block has finished.
                _profileDynamicResponse.postValue(response.response)
            } else {
                // The safe cast means a failed result that is not a Result.Error posts a null
                // message.
                showSnackBar.postValue((result as? Result.Error)?.message)
            }
            showLoading.postValue(false)
        }
    }

    /**
     * Uses the overlay loading flag rather than showLoading; the form is looked up under the
     * active domain together with the given feature name, feature id and fetchReceived value.
     */
    fun getSubmittedFormById(formId: Int,featureName:String,featureId:String,fetchReceived: Int) {
        showLoadingOverlay.value = true
        viewModelScope.launch {
            val result = dynamicFieldRepository.getSubmittedFormById(
                domainId = DomainManager.getActiveDomainId(),
                formId = formId,
                featureName =featureName,
                featureId =featureId ,
                fetchReceived = fetchReceived
            )
            if (result.succeeded) {
                val response: MetaBaseResponse<SubmittedFormDynamicData> = (result as Result.Success).data
                // Set directly: viewModelScope runs on the main dispatcher, so observers receive
                // the form before the overlay's posted false reaches them.
                _submittedFormDynamicResponse.value = response.response
            } else {
                showSnackBar.postValue((result as? Result.Error)?.message)
            }
            showLoadingOverlay.postValue(false)
        }
    }


    /**
     * Raises no loading flag, so the screen shows no progress while the file uploads; the uploaded
     * image's data arrives through uploadImage.
     */
    fun uploadImageFile(path:String){
        viewModelScope.launch {
            val result = dynamicFieldRepository.uploadImageFile(
                path = path
            )

            if (result.succeeded) {
                val response: MetaBaseResponse<ImageData> = (result as Result.Success).data
                _uploadImage.value = response.response
            } else {
                showSnackBar.postValue((result as? Result.Error)?.message)
            }
        }
    }



    /**
     * Sends the form answers as an org.json JSONArray, whereas updateProfile and
     * completeRegistration take a Gson JsonArray.
     */
    fun saveSubmittedForm(
        featureId: String,
        featureName: String,
        formId: String,
        jsonArray: JSONArray
    ) {
        viewModelScope.launch {
            val result = dynamicFieldRepository.saveSubmittedForm(
                domainId = DomainManager.getActiveDomainId(),
                featureId = featureId,
                featureName = featureName,
                formId = formId,
                array = jsonArray
            )
            // Errors show a snackbar and emit nothing, so observers of savedForm
            // hear only about success. The value is always true.
            when (result) {
                is Result.Error<*> -> showSnackBar.postValue(result.message)
                is Result.Success<*> -> {
                    _savedForm.value = true
                }
            }
        }
    }

    /**
     * Sends a profile update under the active domain; imagePath may be null and is passed through
     * as is, alongside the attribute map and the dynamic-field items.
     */
    fun updateProfile(imagePath: String?, profileAttributes: HashMap<String, String>,
        itemsArray: JsonArray
    ) {
        showLoading.value = true
        viewModelScope.launch {
            val result = dynamicFieldRepository.updateProfile(
                domainId = DomainManager.getActiveDomainId(),
                imagePath = imagePath,
                profileAttributes = profileAttributes,
                itemsArray = itemsArray
            )
            if (result.succeeded) {
                val response: MetaBaseResponse<UpdateProfileData> = (result as Result.Success).data
                // Observers of updateProfile get the server's UpdateProfileData only on success;
                // failures surface solely through the snackbar.
                _updateProfile.value = response.response
            } else {
                showSnackBar.postValue((result as? Result.Error)?.message)
            }
            showLoading.postValue(false)
        }
    }


    /**
     * Same flow as updateProfile, adding the nullable phone number and referral code, but the
     * result goes to completeRegistration so the two screens can observe separately.
     */
    fun completeRegistration(imagePath: String?, phoneNumber: String? ,referralCode:String? , profileAttributes: HashMap<String, String>,
                        itemsArray: JsonArray
    ) {
        showLoading.value = true
        viewModelScope.launch {
            val result = dynamicFieldRepository.completeRegistration(
                domainId = DomainManager.getActiveDomainId(),
                imagePath = imagePath,
                phoneNumber = phoneNumber,
                referralCode = referralCode,
                profileAttributes = profileAttributes,
                itemsArray = itemsArray
            )
            if (result.succeeded) {
                val response: MetaBaseResponse<UpdateProfileData> = (result as Result.Success).data
                _completeRegistration.value = response.response
            } else {
                showSnackBar.postValue((result as? Result.Error)?.message)
            }
            showLoading.postValue(false)
        }
    }



    /**
     * Maps a field's type code to its builder. Any type the when does not list, and a SELECTOR
     * without a chooseField, yields null, which buildDynamicFields later drops.
     */
    private fun buildDynamicFieldModel(
        valueField: FieldValueField?,
        fieldId: String?,
        fieldType: String,
        displayName: String?,
        isRequired: Int,
        adminOnlyField: Int,
        isVisibleToAll: Int,
        placeHolder: String?,
        chooseField: ChooseField?,
        id: Int,
        maxImage: Int,
        isMulti: Boolean?,
        isActive: Boolean
    ): DynamicField? {
        return when (DynamicFieldType.getTypeByCode(fieldType)) {
            // Only this branch receives isMulti; buildSelectorField returns null when chooseField
            // is null.
            SELECTOR -> buildSelectorField(
                valueField,
                fieldId,
                fieldType,
                displayName,
                isRequired,
                adminOnlyField,
                isVisibleToAll,
                placeHolder,
                chooseField,
                isMulti,
                isActive
            )

            // Image fields ignore placeholder and chooseField and take maxImage as their image
            // limit.
            IMAGE -> buildImageField(
                valueField,
                fieldId,
                fieldType,
                displayName,
                isRequired,
                adminOnlyField,
                isVisibleToAll,
                maxImage,
                isActive,
            )

            // Country pickers receive id, which becomes the id of the ChooseField built in
            // buildCountryPicker.
            COUNTRY_PICKER -> buildCountryPicker(
                valueField,
                fieldId,
                fieldType,
                displayName,
                isRequired,
                adminOnlyField,
                isVisibleToAll,
                placeHolder,
                chooseField,
                id,
                isActive
            )

            // These six types share one TextField builder; the stored fieldType keeps them apart
            // for the UI.
            TEXT_FIELD,
            NUMBER,
            TEXT_AREA,
            TIME,
            DATE_TIME,
            LOCATION -> buildTextField(
                valueField,
                fieldId,
                fieldType,
                displayName,
                isRequired,
                adminOnlyField,
                isVisibleToAll,
                placeHolder,
                isActive
            )

            // DATE gets its own builder, which currently produces the same TextField as
            // buildTextField.
            DATE -> buildDateField(
                valueField,
                fieldId,
                fieldType,
                displayName,
                isRequired,
                adminOnlyField,
                isVisibleToAll,
                placeHolder,
                isActive
            )

            TITLE,
            DESCRIPTION -> buildNormalText(
                valueField,
                fieldId,
                fieldType,
                displayName,
                isRequired,
                adminOnlyField,
                isVisibleToAll,
                placeHolder,
                isActive
            )

            else -> null
        }
    }

    /**
     * Converts a homogeneous list of ProfileField, Field or SubmittedFormField into UI models in
     * input order. Null or empty input gives an empty list. For example, a SELECTOR with no
     * chooseField followed by a TEXT_FIELD yields a single TextField.
     */
    fun buildDynamicFields(fields: List<Any>?): List<DynamicField> {

        // Collects nullable results so unsupported or incomplete fields can be dropped in one
        // filterNotNull pass at the end.
        val dynamicField: MutableList<DynamicField?> = mutableListOf()

        // Local adapter that gives the three record types one path into buildDynamicFieldModel;
        // its isActive parameter is an Int, converted so that only 1 counts as active.
        fun processFields(
            valueField: FieldValueField?,
            fieldId: String?,
            fieldType: String,
            displayName: String?,
            isRequired: Int,
            adminOnlyField: Int,
            isVisibleToAll: Int,
            placeHolder: String?,
            chooseField: ChooseField?,
            id: Int,
            maxImage: Int,
            multiBool: Boolean?,
            isActive: Int
        ) {
            val field = buildDynamicFieldModel(
                valueField = valueField,
                fieldId = fieldId,
                fieldType = fieldType,
                displayName = displayName,
                isRequired = isRequired,
                adminOnlyField = adminOnlyField,
                isVisibleToAll = isVisibleToAll,
                placeHolder = placeHolder,
                chooseField = chooseField,
                id = id,
                maxImage = maxImage,
                isMulti = multiBool,
                isActive = isActive == 1
            )
            dynamicField.add(field)
        }

        if (fields.isNullOrEmpty()) return emptyList()

        // The list's type is decided by its first element only; filterIsInstance then skips
        // elements of other types, and a first element of any other type leaves the result empty.
        when (fields[0]) {
            is ProfileField -> {
                fields.filterIsInstance<ProfileField>().forEach { field ->
                    processFields(
                        valueField = field.valueField,
                        fieldId = field.fieldId,
                        fieldType = field.fieldType,
                        displayName = field.displayName,
                        isRequired = field.fieldRequired,
                        adminOnlyField = field.adminOnly,
                        isVisibleToAll = field.visibleToAll,
                        placeHolder = field.placeholder,
                        chooseField = field.chooseField,
                        id = field.id,
                        maxImage = field.maxImage,
                        multiBool = field.chooseField?.getIsMultiBoolean(),
                        isActive = field.isActive
                    )
                }
            }

            is Field -> {
                // Field records carry no stored answer, so every model built from them starts with
                // no value.
                fields.filterIsInstance<Field>().forEach { field ->
                    processFields(
                        valueField = null,
                        fieldId = field.fieldId,
                        fieldType = field.fieldType,
                        displayName = field.displayName,
                        isRequired = field.fieldRequired,
                        adminOnlyField = field.adminOnly,
                        isVisibleToAll = field.visibleToAll,
                        placeHolder = field.placeholder,
                        chooseField = field.chooseField,
                        id = field.id,
                        maxImage = field.maxImage,
                        multiBool = field.chooseField?.getIsMultiBoolean(),
                        isActive = field.isActive
                    )
                }
            }

            is SubmittedFormField -> {
                // Submitted-form fields carry the user's answers in valueField, so the built
                // models are prefilled.
                fields.filterIsInstance<SubmittedFormField>().forEach { field ->
                    processFields(
                        valueField = field.valueField,
                        fieldId = field.fieldId,
                        fieldType = field.fieldType,
                        displayName = field.displayName,
                        isRequired = field.fieldRequired,
                        adminOnlyField = field.adminOnly,
                        isVisibleToAll = field.visibleToAll,
                        placeHolder = field.placeholder,
                        chooseField = field.chooseField,
                        id = field.id,
                        maxImage = field.maxImage,
                        multiBool = field.chooseField?.getIsMultiBoolean(),
                        isActive = field.isActive
                    )
                }
            }

        }
        // Removes the nulls produced for unsupported types and selectors lacking a chooseField.
        return dynamicField.filterNotNull()
    }

    /**
     * Returns the static fields first, in staticFieldsConfig order, followed by the dynamic
     * profile fields built by buildDynamicFields.
     */
    fun mergeResponse(
        dynamicProfileFields: List<ProfileField>,
        staticFieldsConfig: List<StaticFieldsConfig>,
        staticProfileFields: Map<String, String>?,
    ): List<DynamicField> {
        val dynamicFields = mutableListOf<DynamicField>()
        staticFieldsConfig.forEach { staticField ->
            dynamicFields.add(transformStaticField(staticField, staticProfileFields))
        }
        dynamicFields.addAll(buildDynamicFields(dynamicProfileFields))
        return dynamicFields
    }

    /**
     * Builds one static profile field: email goes to buildEmail, any other name becomes a plain
     * TextField, and both are then overwritten with the flags from the StaticField wrapper.
     */
    private fun transformStaticField(
        field: StaticFieldsConfig,
        staticProfileFields: Map<String, String>?,
    ): DynamicField {
        val staticField = StaticField(field)
        val dynamicField = when (field.name) {
            "email" -> buildEmail(field, staticProfileFields, staticField)

            else -> {
                // Prefills from staticProfileFields by the config name; a null map or missing key
                // leaves staticValue null. Only fname and lname get capitalize true.
                TextField(
                    fieldId = "",
                    displayName = field.name,
                    title = "",
                    fieldType = TEXT_FIELD,
                    capitalize = (field.name == "fname" || field.name == "lname"),
                    staticValue = staticProfileFields?.get(field.name),
                    placeHolder = staticField.title
                )
            }
        }
        // Runs for every static field, including email, so fieldId, isActive, isAdmin, isRequired,
        // isStatic, isVisibleToAll and title always come from StaticField, whatever the builder
        // set.
        return dynamicField.apply {
            fieldId = staticField.displayName ?: ""
            isActive = staticField.isActive
            this.isAdmin = staticField.isAdmin
            this.isRequired = staticField.isRequired
            this.isStatic = staticField.isStatic
            this.isVisibleToAll = staticField.isVisibleToAll
            title = staticField.title
        }
    }

    /**
     * Server flags are Ints where only 1 means true, so 0, 2 or -1 all become false; fieldId falls
     * back to an empty string while staticValue receives the raw, possibly null, fieldId.
     */
    private fun buildTextField(
        valueField: FieldValueField?,
        fieldId: String?,
        fieldType: String,
        displayName: String?,
        isRequired: Int,
        adminOnlyField: Int,
        isVisibleToAll: Int,
        placeHolder: String?,
        isActive: Boolean
    ): TextField {

        return TextField(
            fieldId = fieldId.orEmpty(),
            displayName = displayName,
            title = displayName,
            fieldType = getTypeByCode(fieldType),
            isRequired = isRequired == 1,
            isAdmin = adminOnlyField == 1,
            isVisibleToAll = isVisibleToAll == 1,
            isActive = isActive,
            staticValue = fieldId,
            placeHolder = placeHolder,
            profileFieldValue = valueField
        )
    }

    /**
     * Builds the field for the TITLE and DESCRIPTION types.
     */
    private fun buildNormalText(
        valueField: FieldValueField?,
        fieldId: String?,
        fieldType: String,
        displayName: String?,
        isRequired: Int,
        adminOnlyField: Int,
        isVisibleToAll: Int,
        placeHolder: String?,
        isActive: Boolean
    ): TextField {

        // Same mapping as buildTextField; the TITLE or DESCRIPTION type in fieldType tells the UI
        // to render plain text.
        return TextField(
            fieldId = fieldId.orEmpty(),
            displayName = displayName,
            title = displayName,
            fieldType = getTypeByCode(fieldType),
            isRequired = isRequired == 1,
            isAdmin = adminOnlyField == 1,
            isVisibleToAll = isVisibleToAll == 1,
            isActive = isActive,
            staticValue = fieldId,
            placeHolder = placeHolder,
            profileFieldValue = valueField
        )
    }

    /**
     * A selector cannot be shown without its options, so a missing chooseField returns null
     * instead of a field.
     */
    private fun buildSelectorField(
        valueField: FieldValueField?,
        fieldId: String?,
        fieldType: String,
        displayName: String?,
        isRequired: Int,
        adminOnlyField: Int,
        isVisibleToAll: Int,
        placeHolder: String?,
        chooseField: ChooseField?,
        isMulti: Boolean?,
        isActive: Boolean
    ): SelectorField? {
        return if (chooseField != null) {

            SelectorField(
                fieldId = fieldId.orEmpty(),
                displayName = displayName,
                title = displayName,
                fieldType = getTypeByCode(fieldType),
                isRequired = isRequired == 1,
                isAdmin = adminOnlyField == 1,
                isVisibleToAll = isVisibleToAll == 1,
                isActive = isActive,
                staticValue = fieldId,
                placeHolder = placeHolder,
                valueField = valueField,
                isMulti = isMulti ?: false,
                chooseField = chooseField
            )
        } else {
            null
        }
    }

    /**
     * Both displayName and title fall back to an empty string here, unlike the text builders,
     * which pass displayName through as nullable.
     */
    private fun buildImageField(
        valueField: FieldValueField?,
        fieldId: String?,
        fieldType: String,
        displayName: String?,
        isRequired: Int,
        adminOnlyField: Int,
        isVisibleToAll: Int,
        maxImage: Int,
        isActive: Boolean,
    ): ImageField {

        // The existing answer goes into value and the limit from maxImage into maxImages; no
        // placeholder or static value is set.
        return ImageField(
            fieldId = fieldId.orEmpty(),
            displayName = displayName.orEmpty(),
            title = displayName.orEmpty(),
            fieldType = getTypeByCode(fieldType),
            isRequired = isRequired == 1,
            isAdmin = adminOnlyField == 1,
            isVisibleToAll = isVisibleToAll == 1,
            isActive = isActive,
            value = valueField,
            maxImages = maxImage
        )
    }

    private fun buildDateField(
        valueField: FieldValueField?,
        fieldId: String?,
        fieldType: String,
        displayName: String?,
        isRequired: Int,
        adminOnlyField: Int,
        isVisibleToAll: Int,
        placeHolder: String?,
        isActive: Boolean
    ): TextField {

        return TextField(
            fieldId = fieldId.orEmpty(),
            displayName = displayName,
            title = displayName,
            fieldType = getTypeByCode(fieldType),
            isRequired = isRequired == 1,
            isAdmin = adminOnlyField == 1,
            isVisibleToAll = isVisibleToAll == 1,
            isActive = isActive,
            staticValue = fieldId,
            placeHolder = placeHolder,
            profileFieldValue = valueField
        )
    }

    /**
     * Builds a single-choice selector whose options are the locale's country list, ignoring any
     * chooseField sent by the server.
     */
    private fun buildCountryPicker(
        valueField: FieldValueField?,
        fieldId: String?,
        fieldType: String,
        displayName: String?,
        isRequired: Int,
        adminOnlyField: Int,
        isVisibleToAll: Int,
        placeHolder: String?,
        chooseField: ChooseField?,
        id: Int,
        isActive: Boolean
    ): SelectorField {

        val selectorField = SelectorField(
            fieldId = fieldId.orEmpty(),
            displayName = displayName,
            title = displayName,
            fieldType = getTypeByCode(fieldType),
            isRequired = isRequired == 1,
            isAdmin = adminOnlyField == 1,
            isVisibleToAll = isVisibleToAll == 1,
            isActive = isActive,
            staticValue = fieldId,
            placeHolder = placeHolder,
            valueField = valueField,
            chooseField = chooseField
        )

        // Option ids are 1-based positions in the list, so with three countries they are 1, 2 and
        // 3, each tagged with the fixed manyChooseId 164.
        val manyChooseValues =  S.utils.getCountryListByLocale(true).mapIndexed { index, s ->
            ManyChooseValue(
                chooseValue = s,
                id = index + 1,
                manyChooseId = 164
            )
        }

        // Replaces the server chooseField given to the constructor; fieldConfId repeats the same
        // 164, isMulti 0 and upTo 1 allow one pick, and id comes from the field record.
        selectorField.chooseField =
            ChooseField(
                displayName = displayName,
                fieldConfId = 164,
                id = id,
                isMulti = 0,
                manyChooseValue = manyChooseValues,
                upTo = 1
            )

        selectorField.valueField = valueField


        return selectorField
    }

    /**
     * Builds the email field as a TEXT_FIELD named by the config, prefilled from
     * staticProfileFields, with isAdmin decided by setAdmin.
     */
    private fun buildEmail(
        field: StaticFieldsConfig, staticProfileFields: Map<String, String>?,
        staticField: StaticField
    ): DynamicField {
        return TextField(
            fieldId = "",
            displayName = field.name,
            title = "",
            fieldType = TEXT_FIELD,
            isAdmin = setAdmin(field.adminBoolean),
            isActive = true,
            staticValue = staticProfileFields?.get(field.name),
            placeHolder = staticField.title
        )
    }

    /**
     * Returns false only when isAdmin is false and canInteract is non-null; in the other three
     * combinations, including isAdmin false with canInteract null, it returns true.
     */
    private fun setAdmin(isAdmin:Boolean) :Boolean{
        return if(!isAdmin && canInteract != null) false else true
    }
}
