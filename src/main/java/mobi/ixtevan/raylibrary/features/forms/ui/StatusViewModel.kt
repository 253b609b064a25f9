/*
 * Backs a form status screen. It loads the status choices for a form's configuration and sends
 * status changes for a submission, both through the dynamic field repository inside
 * viewModelScope. Each request shows the shared loading overlay first, clears it when the request
 * ends and reports a failure as an error toast. Results reach the UI through the two LiveData
 * fields, and form must be assigned before either call.
 */
package mobi.ixtevan.raylibrary.features.forms.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.dynamic.data.DynamicFieldRepository
import mobi.ixtevan.raylibrary.features.forms.model.SubmittedFormData

@HiltViewModel
class StatusViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val dynamicFieldRepository: DynamicFieldRepository
) : BaseViewModel() {

    private val _fromSubmissionStatuses = MutableLiveData<Array<String>>()
    val fromSubmissionStatuses: LiveData<Array<String>> = _fromSubmissionStatuses

    private val _fromStatusUpdate = MutableLiveData<Boolean>()
    val fromStatusUpdate: LiveData<Boolean> = _fromStatusUpdate

    /**
     * Must be set before either method runs, because reading an unset lateinit property throws.
     */
    lateinit var form: SubmittedFormData

    fun getSubmissionStatuses() {
        // With no configuration id the call returns at once: no overlay, no request and no toast.
        val formConfId = form.formConfId ?: return
        showLoadingOverlay.value = true
        viewModelScope.launch {
            when (val result = dynamicFieldRepository.getFormStatuses(formConfId)) {
                is Result.Success<*> -> {
                    // The success payload is taken as a list of strings and turned into an array
                    // for observers.
                    val list = result.data as List<String>
                    val array = list.toTypedArray<String>()
                    _fromSubmissionStatuses.value = array
                }
                else -> {
                    showToastInt.postValue(R.string.an_error_has_occurred)
                }
            }
            // Runs after both branches, so the overlay is cleared whether the request succeeded or
            // failed.
            showLoadingOverlay.postValue(false)
        }
    }

    fun updateSubmissionStatus(
        formId: Int,
        featureName: String,
        featureId: String,
        status: String? = null,
        case: Int? = null
    ) {
        // Uses value rather than postValue, so the overlay shows at once, and this must be called
        // on the main thread.
        showLoadingOverlay.value = true
        viewModelScope.launch {
            when (val result = dynamicFieldRepository.updateStatus(featureName, featureId, formId, status, case)) {
                is Result.Success<*> -> {
                    showLoadingOverlay.postValue(false)
                    // A status passed by the caller is copied into form as it is, and the response
                    // is not read.
                    status?.let { form.status = it } ?: run {
                        // Without an explicit status, read the status and case from the response's data object
                        Gson().fromJson(Gson().toJson(result), JsonObject::class.java).let { list ->
                            (list.get("data") as JsonObject).get("status")?.let {
                                form.status = it.asString
                            }
                            (list.get("data") as JsonObject).get("case")?.let {
                                // Each key is applied only when present, and case is read as an
                                // integer.
                                form.case = it.asInt
                            }
                        }
                    }
                    // Set after form has been updated, so observers see the new status and case.
                    _fromStatusUpdate.value = true
                }
                else -> {
                    showToastInt.postValue(R.string.an_error_has_occurred)
                }
            }
            // Also covers the failure branch, which does not clear the overlay itself.
            showLoadingOverlay.postValue(false)
        }
    }
}
