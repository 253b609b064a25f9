/*
 * Holds the form state for adding or editing a visitor and sends it to the visitor repository.
 * Visitor settings must be loaded first through getSettings, because the required-field check and
 * the phone helpers read each field's state from them. Picker selections and edit-mode setup fill
 * two kinds of value: a display value in LiveData and a plain string used when posting.
 * addNewVisitor and editVisitor build a JSON form body from those values and publish the returned
 * Visitor through addVisitorStatus. Failures are shown as a snackbar message, and loading is
 * cleared in both outcomes.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.succeeded
import mobi.ixtevan.raylibrary.common.searchablelistpicker.model.SearchablePickerItem
import mobi.ixtevan.raylibrary.common.searchablelistpicker.model.SearchableStringPickerItem
import mobi.ixtevan.raylibrary.dynamic.api.response.MetaBaseResponse
import mobi.ixtevan.raylibrary.features.visitor_management.api.AddNewVisitorPost
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitSettingsItems
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitorSettings
import mobi.ixtevan.raylibrary.features.visitor_management.data.VisitorManagementRepo
import mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState
import mobi.ixtevan.raylibrary.features.visitor_management.model.Visitor
import mobi.ixtevan.raylibrary.utils.CountryIsoToPhonePrefix
import mobi.ixtevan.raylibrary.utils.S

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class AddVisitorViewModel @Inject constructor(
    private val visitManagementRepository: VisitorManagementRepo, private val gson: Gson
) : BaseViewModel() {
    private val _visitorSettings = MutableLiveData<VisitorSettings>()
    val visitorSettings: LiveData<VisitorSettings> = _visitorSettings
    /**
     * Reading this property before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var countryPickerMode: CountryPickerMode

    val visitorFirstName = MutableLiveData<String>()
    val visitorLastName = MutableLiveData<String>()
    val visitorIdNum = MutableLiveData<String>()
    val visitorEmail = MutableLiveData<String>()
    /**
     * Holds the phone prefix as displayed, with its leading "+", while
     * visitorPhoneNumberCodePostStr holds the same prefix without it for the request body.
     */
    val visitorPhoneNumberCountryCode = MutableLiveData<String?>()
    var visitorPhoneNumberCodePostStr = ""
    val visitorPhoneNumber = MutableLiveData<String>()
    /**
     * Holds the full picker title for display, while visitorNationalityPostStr holds only the part
     * after the title's double-space separator.
     */
    val visitorNationality = MutableLiveData<String?>()
    var visitorNationalityPostStr = ""

    val isSubmission = MutableLiveData(false)

    /**
     * Feeds the required-field check for the ID photo; only a true value satisfies a REQUIRED
     * idPhotoFieldState.
     */
    var isFileUploaded = MutableLiveData(false)

    var visitorItem: Visitor? = null
    var isFileRemoved = MutableLiveData(false)

    val countryListPhoneNumber: List<SearchablePickerItem> =
        SearchableStringPickerItem.toList(S.utils.getCountryListByLocale(true))
    val countryListNationality: List<SearchablePickerItem> =
        SearchableStringPickerItem.toList(S.utils.getCountryListByLocale(true))
    /**
     * Passed unchanged to postVisitor and updateVisitor, so it may be null when no file was
     * picked.
     */
    var filePath: String? = null

    /**
     * Compares each ISO region's display name in the default locale with countryName and returns
     * the first ISO code that matches exactly.
     */
    private fun getCountryCode(countryName: String): String? {
        for (countryCode in Locale.getISOCountries()) {
            val locale = Locale("", countryCode)
            if (locale.displayCountry == countryName) {
                return countryCode
            }
        }
        // If no matching country code is found, return null
        return null
    }

    /**
     * Returns true while settings are still null, because a null field state is never equal to
     * HIDDEN.
     */
    fun isPhoneNumberVisible(): Boolean {
        with(visitorSettings.value) {
            if (this?.phoneNumberFieldState != FieldState.HIDDEN) return true
        }
        return false
    }

    /**
     * Returns true only when the phone field is REQUIRED and either the posted prefix or the
     * number is blank, so a true result marks missing input.
     */
    fun isValidPhoneNumber(): Boolean {
        with(visitorSettings.value) {
            if (this?.phoneNumberFieldState == FieldState.REQUIRED) {
                if (visitorPhoneNumberCodePostStr.isBlank() || visitorPhoneNumber.value.isNullOrBlank()) return true
            }
        }
        return false
    }

    fun getSettings() {
        viewModelScope.launch {
            showLoading.value = true
            val result =
                visitManagementRepository.fetchVisitorManagementSettings(S.prefs.userID)
            if (result.succeeded) {
                val responseBody =
                    (result as Result.Success<MetaBaseResponse<VisitSettingsItems>>).data.response.visitorSettings
                _visitorSettings.value = responseBody
            } else {
                showSnackBar.postValue((result as? Result.Error)?.message)
            }
            // Loading is cleared whether or not the fetch succeeded; on failure the settings keep
            // their previous value and the error message is shown.
            showLoading.postValue(false)
        }
    }

    private val _addVisitorStatus = MutableLiveData<Visitor>()
    val addVisitorStatus: LiveData<Visitor> = _addVisitorStatus

    /**
     * Does nothing, and shows no message, when isRequiredFilled fails, including when settings
     * have not loaded yet.
     */
    fun addNewVisitor() {
        if (isRequiredFilled()) {
            showLoading.value = true
            viewModelScope.launch {
                // The phone is the posted prefix joined to the untrimmed number, so prefix "44"
                // and number "1234" are sent as "441234".
                val visitorPostModelJsonReq = gson.toJson(
                    AddNewVisitorPost(
                        firstName = visitorFirstName.value?.trim() ?: "",
                        lastName = visitorLastName.value?.trim() ?: "",
                        email = visitorEmail.value?.trim() ?: "",
                        nationality = visitorNationalityPostStr.trim(),
                        phoneNumber = visitorPhoneNumberCodePostStr.trim() + visitorPhoneNumber.value.orEmpty(),
                        idNum = visitorIdNum.value?.trim() ?: "",
                    )
                )
                val mData = visitorPostModelJsonReq.toRequestBody(MultipartBody.FORM)
                val result = visitManagementRepository.postVisitor(filePath, mData)
                if (result.succeeded) {
                    val responseBody = (result as Result.Success<Visitor>).data
                    _addVisitorStatus.value = responseBody
                } else {
                    showSnackBar.postValue((result as? Result.Error)?.message)
                }
                showLoading.postValue(false)
            }
        }
    }

    /**
     * The isFileRemoved parameter shadows the LiveData property of the same name, so only the
     * argument decides whether the photo name is kept.
     */
    fun editVisitor(id: Int, isFileRemoved: Boolean) {
        if (isRequiredFilled()) {
            showLoading.value = true
            viewModelScope.launch {
                val visitorPostModelJsonReq = gson.toJson(
                    AddNewVisitorPost(
                        id = id,
                        firstName = visitorFirstName.value?.trim() ?: "",
                        lastName = visitorLastName.value?.trim() ?: "",
                        email = visitorEmail.value?.trim() ?: "",
                        nationality = visitorNationalityPostStr.trim(),
                        phoneNumber = visitorPhoneNumberCodePostStr.trim() + visitorPhoneNumber.value.orEmpty(),
                        idNum = visitorIdNum.value?.trim() ?: "",
                        id_photo_file_name = if (!isFileRemoved) visitorItem?.idPhotoFileName else null
                    )
                )
                val mData = visitorPostModelJsonReq.toRequestBody(MultipartBody.FORM)
                val result = visitManagementRepository.updateVisitor(filePath, mData)
                if (result.succeeded) {
                    val responseBody = (result as Result.Success<Visitor>).data
                    _addVisitorStatus.value = responseBody
                } else {
                    showSnackBar.postValue((result as? Result.Error)?.message)
                }
                showLoading.postValue(false)
            }
        }
    }

    /**
     * Returns false whenever settings are null, so submission is blocked until getSettings has
     * succeeded.
     */
    private fun isRequiredFilled(): Boolean {
        visitorSettings.value?.apply {
            val fieldPairs = listOf(
                firstNameFieldState to visitorFirstName.value?.trim(),
                lastNameFieldState to visitorLastName.value?.trim(),
                phoneNumberFieldState to visitorPhoneNumberCountryCode.value?.trim(),
                phoneNumberFieldState to visitorPhoneNumber.value?.trim(),
                emailFieldState to visitorEmail.value?.trim(),
                nationalityFieldState to visitorNationalityPostStr.trim(),
                idNumFieldState to visitorIdNum.value?.trim(),
                idPhotoFieldState to isFileUploaded.value
            )
            // A required field counts as missing unless it holds a non-blank text or a true flag
            return fieldPairs.none { it.first == FieldState.REQUIRED && (it.second as? String).isNullOrBlank() && it.second as? Boolean != true }
        }
        return false
    }

    fun getDialogItems(): java.util.ArrayList<Int> {
        return arrayListOf(
            RayMediaPickerActivity.MediaAction.CAMERA_TAKE.value,
            RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.value
        )
    }

    /**
     * Finds the first localized country entry that ends with the stored nationality value,
     * ignoring case. With an empty value the display becomes "", and with no match it becomes
     * null.
     */
    fun setEditModeNationality() {
        val nationalityISO = visitorItem?.nationality.orEmpty()
        val nationalityCountryWithISO: String? = if (nationalityISO.isNotEmpty()) {
            S.utils.getCountryListByLocale(true).find {
                it.endsWith(nationalityISO, true)
            }
        } else ""

        visitorNationality.value = nationalityCountryWithISO
        visitorNationalityPostStr = nationalityISO
    }

    /**
     * Splits a stored phone into prefix and local number, for example "441234" with a matching
     * "+44" becomes number "1234", display code "+44" and post code "44".
     */
    fun setEditModePhoneNumber() {
        val userPhone = visitorItem?.phoneNumber.orEmpty()

        if (userPhone.isNotEmpty()) {
            CountryIsoToPhonePrefix.getPhonePrefix("")

            // Keeps every map entry whose prefix starts "+"+phone, and the first entry kept is
            // used.
            val list = CountryIsoToPhonePrefix.countryIsoToPhone.filter { "+$userPhone".startsWith(it.value) }

            if (list.isNotEmpty()) {
                val borderCountry = list.entries.first().toPair()
                val userPhoneOn = "+$userPhone".split(borderCountry.second).getOrNull(1)
                // Falls back to the whole stored phone when nothing follows the prefix after
                // splitting.
                visitorPhoneNumber.value = userPhoneOn ?: userPhone
                visitorPhoneNumberCountryCode.value = borderCountry.second
                visitorPhoneNumberCodePostStr = borderCountry.second.substring(1)
            }
        }
    }

    /**
     * A null selection is ignored. This countryPickerMode parameter shadows the property of the
     * same name, and modes other than the two handled here do nothing.
     */
    fun handlePickerItemSelected(selectedItem: SearchablePickerItem?, countryPickerMode: CountryPickerMode) {
        selectedItem?.let { item ->
            when (countryPickerMode) {
                CountryPickerMode.PHONE_NUMBER_CODE -> {
                    // Takes the part of the title after the double-space separator as a country
                    // name and looks up its ISO code.
                    val isoCode = getCountryCode(item.title.split("  ")[1])
                    (isoCode?.let { CountryIsoToPhonePrefix.getPhonePrefix(it) } ?: "").apply {
                        visitorPhoneNumberCountryCode.value = this
                        // Strips a leading "+" only when something follows it, so "+44" is posted
                        // as "44", while "+" alone stays "+".
                        visitorPhoneNumberCodePostStr = if (startsWith("+") && length > 1) substring(1) else this
                    }
                }
                CountryPickerMode.NATIONALITY -> {
                    visitorNationality.value = item.title
                    visitorNationalityPostStr = item.title.split("  ")[1]
                }
                else -> {}
            }
        }

    }
}
