/*
 * Drives the authentication screens: email lookup, login, registration, password-reset code
 * request and code submission. Each runs one DynamicFieldRepository call in viewModelScope. Every
 * such method turns showLoadingOverlay on synchronously and awaits a Result. On success it
 * publishes the payload's response to its own LiveData; otherwise it posts the error message to
 * showSnackBar. Either way it then posts the overlay off. Screens observe the read-only LiveData
 * properties, while setupData and the public vars carry email, short code and visibility flags
 * between steps.
 */
package mobi.ixtevan.raylibrary.authentication.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.authentication.api.ForgotPasswordResponse
import mobi.ixtevan.raylibrary.authentication.api.response.LoginResponse
import mobi.ixtevan.raylibrary.authentication.api.response.LoginWithEmailData
import mobi.ixtevan.raylibrary.authentication.api.response.RegisterData
import mobi.ixtevan.raylibrary.authentication.api.response.ResetPasswordResponse
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.succeeded
import mobi.ixtevan.raylibrary.dynamic.api.response.MetaBaseResponse
import mobi.ixtevan.raylibrary.dynamic.data.DynamicFieldRepository
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField

class AuthenticationViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val dynamicFieldRepository: DynamicFieldRepository
) : BaseViewModel() {
    var imageURL: String? = null
    var isPublic: Boolean = false
    var isThirdParty: Boolean = false
    var shortCode: String? = null
    var email: String? = null
    var dynamicFields: ArrayList<DynamicField> = ArrayList()
    /**
     * Unlike the other results, the email lookup is emitted through a SingleLiveEvent rather than
     * a plain MutableLiveData. The mutable instance stays private so only this class can emit.
     */
    private val _loginWithEmail = SingleLiveEvent<LoginWithEmailData?>()
    val loginWithEmail: SingleLiveEvent<LoginWithEmailData?> = _loginWithEmail

    /**
     * Each result uses a private mutable / public read-only pair. A successful call whose data or
     * response is null still emits null, so observers must handle a null value.
     */
    private val _registerResponse = MutableLiveData<RegisterData?>()
    val registerResponse: LiveData<RegisterData?> = _registerResponse

    private val _login = MutableLiveData<LoginResponse?>()
    val login: LiveData<LoginResponse?> = _login

    private val _forgotPasswordCode = MutableLiveData<ForgotPasswordResponse?>()
    val forgotPasswordCode: LiveData<ForgotPasswordResponse?> = _forgotPasswordCode

    private val _submitCode = MutableLiveData<ResetPasswordResponse?>()
    val submitCode: LiveData<ResetPasswordResponse?> = _submitCode

    /**
     * Setting showLoadingOverlay with .value requires a main-thread caller. The closing
     * postValue(false) runs after the suspend call whether it succeeded or failed.
     */
    fun loginWithEmail(email: String) {
        showLoadingOverlay.value = true
        viewModelScope.launch {
            val result = dynamicFieldRepository.getLoginEmail(email)
            if (result.succeeded) {
                val response = (result as Result.Success).data?.response
                // Assigning .value inside the coroutine works because viewModelScope dispatches on
                // the main thread.
                _loginWithEmail.value = response
            } else {
                // The snackbar receives the Error's message, or null when the result is not a
                // Result.Error.
                this@AuthenticationViewModel.showSnackBar.postValue((result as? Result.Error)?.message)
            }
            this@AuthenticationViewModel.showLoadingOverlay.postValue(false)

        }
    }

    /**
     * The shortCode here is a parameter and is not read from the shortCode property set by
     * setupData.
     */
    fun login(email: String, password: String, shortCode: String?) {
        showLoadingOverlay.value = true
        viewModelScope.launch {
            val result = dynamicFieldRepository.login(email, password, shortCode)
            if (result.succeeded) {
                val response = (result as Result.Success).data?.response
                _login.value = response
            } else {
                this@AuthenticationViewModel.showSnackBar.postValue((result as? Result.Error)?.message)
            }
            this@AuthenticationViewModel.showLoadingOverlay.postValue(false)
        }
    }

    /**
     * Only non-null arguments overwrite state. Because isPublic defaults to false,
     * setupData(shortCode = "A") sets shortCode to "A", keeps email and resets isPublic to false.
     * Passing isPublic = null explicitly keeps the current value.
     */
    fun setupData(email: String? = null, shortCode: String? = null, isPublic: Boolean? = false) {
        if (email != null) {
            this.email = email
        }
        if (isPublic != null) {
            this.isPublic = isPublic
        }
        if (shortCode != null) {
            this.shortCode = shortCode
        }
    }

    fun register(
        profileAttributes: HashMap<String, String>,
        itemsArray: JsonArray,
        imageURL: String?,
        shortCode: String?,
        isPublic: Boolean
    ) {
        showLoadingOverlay.value = true
        viewModelScope.launch {
            // The active domain id is read inside the coroutine, at the moment the request is
            // built.
            val activeDomainId = DomainManager.getActiveDomainId()
            // The request uses the imageURL, shortCode and isPublic parameters rather than the
            // same-named properties, so callers must pass them explicitly.
            val result = dynamicFieldRepository.register(
                activeDomainId,
                profileAttributes,
                itemsArray,
                imageURL,
                shortCode,
                isPublic
            )
            if (result.succeeded) {
                val response = (result as Result.Success).data?.response
                _registerResponse.value = response
            } else {
                this@AuthenticationViewModel.showSnackBar.postValue((result as? Result.Error)?.message)
            }
            this@AuthenticationViewModel.showLoadingOverlay.postValue(false)
        }
    }

    fun requestCode(email: String) {
        showLoadingOverlay.value = true
        viewModelScope.launch {
            // Sends the email to the repository's forgotPassword call; the response is published
            // to forgotPasswordCode.
            val result = dynamicFieldRepository.forgotPassword(email)
            if (result.succeeded) {
                val response = (result as Result.Success).data?.response
                _forgotPasswordCode.value = response
            } else {
                this@AuthenticationViewModel.showSnackBar.postValue((result as? Result.Error)?.message)
            }
            this@AuthenticationViewModel.showLoadingOverlay.postValue(false)
        }
    }

    fun submitCode(email: String, password: String, code: String) {
        showLoadingOverlay.value = true
        viewModelScope.launch {
            // Sends the email, new password and code together; the response is published to
            // submitCode.
            val result = dynamicFieldRepository.submitCode(email, password, code)
            if (result.succeeded) {
                val response = (result as Result.Success).data?.response
                _submitCode.value = response
            } else {
                this@AuthenticationViewModel.showSnackBar.postValue((result as? Result.Error)?.message)
            }
            this@AuthenticationViewModel.showLoadingOverlay.postValue(false)
        }
    }
}
