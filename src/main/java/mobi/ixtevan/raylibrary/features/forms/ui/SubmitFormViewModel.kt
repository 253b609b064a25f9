/*
 * Loads form categories and one form's fields from DynamicFieldRepository for the active domain,
 * submits filled-in fields, and exposes each result as read-only LiveData backed by a mutable
 * holder. Every request raises showLoadingOverlay before launching in viewModelScope and lowers it
 * after the repository call returns. A failure pushes the Result.Error message to showSnackBar; a
 * failed result that is not a Result.Error posts null.
 */
package mobi.ixtevan.raylibrary.features.forms.ui

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.launch

import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.succeeded
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Field
import mobi.ixtevan.raylibrary.dynamic.data.DynamicFieldRepository
import mobi.ixtevan.raylibrary.dynamic.model.CategoryData
import mobi.ixtevan.raylibrary.dynamic.model.Form
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.TextField
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType

class SubmitFormViewModel @Inject constructor(
	@ApplicationContext val context: Context,
	internal val dynamicFieldRepository: DynamicFieldRepository,
) : BaseViewModel() {

	private val _formsByCategories = MutableLiveData<CategoryData>()
	val formsByCategories: LiveData<CategoryData> = _formsByCategories

	private val _dynamicField = MutableLiveData<Form>()
	val dynamicField: LiveData<Form> = _dynamicField

	internal val _submittedForm = MutableLiveData<Any>()
	val submittedForm: LiveData<Any> = _submittedForm

	fun getFormsByCategories(
		featureId: String,
		featureName: String,
		valueSearch: String?,
	) {
		showLoadingOverlay.value = true
		viewModelScope.launch {
			val data =
				dynamicFieldRepository.getFormByCategories(
					DomainManager.getActiveDomainId(),
					featureId,
					featureName,
					valueSearch,
				)
			// Reset before the result is handed on, so the loader that getDynamicFieldsById
			// shows from the observer is not hidden by this call.
			showLoadingOverlay.value = false
			if (data.succeeded) {
				_formsByCategories.value = (data as Result.Success).data.response
			} else {
				showSnackBar.postValue((data as? Result.Error)?.message)
			}
		}
	}

	/**
	 * function to get fields of form
	 */
	fun getDynamicFieldsById(
		featureId: String,
		featureName: String,
		userId: String,
		formId: String,
	) {
		showLoadingOverlay.value = true
		viewModelScope.launch {
			val data =
				dynamicFieldRepository.getDynamicFieldsById(
					DomainManager.getActiveDomainId(),
					featureId,
					featureName,
					userId,
					formId,
				)
			if (data.succeeded) {
				// Only the nested form is published, so observers receive a Form rather than the
				// whole response.
				_dynamicField.value = (data as Result.Success).data.response.form
			} else {
				showSnackBar.postValue((data as? Result.Error)?.message)
			}
			// postValue defers the reset to a later main-thread pass, so observers of dynamicField
			// run while the overlay is still shown.
			showLoadingOverlay.postValue(false)
		}
	}

	fun submitForm(
		featureId: String,
		featureName: String,
		formId: String,
		fields: List<Field>,
	) {
		showLoadingOverlay.value = true
		viewModelScope.launch {
			// The field with id title_id, which addTitleField puts at the head of the list, is
			// taken out of the submitted fields and sent separately as the title. If several
			// fields share that id, only one is removed.
			val title = fields.firstOrNull { it.fieldId == "title_id" }
			val newFields = fields.toMutableList()
			if (title != null)
				newFields.remove(title)
			// Only the first entry of the title's valueField goes out as the title; with no title
			// field, null is passed.
			val data =
				dynamicFieldRepository.submitForm(
					DomainManager.getActiveDomainId(),
					featureId,
					featureName,
					formId,
					newFields,
					title?.valueField?.first(),
				)
			if (data.succeeded) {
				// The value is always true, so observers react to the emission itself rather than
				// its content.
				_submittedForm.postValue(true)
			} else {
				showSnackBar.postValue((data as? Result.Error)?.message)
			}
			showLoadingOverlay.value = false
		}
	}

	/**
	 * Inserts the title text field at index 0 of the given list, changing that list in place and
	 * returning the same instance. Its id title_id is the one submitForm looks for.
	 */
	fun addTitleField(dynamicFields: java.util.ArrayList<DynamicField>): java.util.ArrayList<DynamicField> {
		dynamicFields.add(
			0,
			TextField("title_id", "Title", "Title", DynamicFieldType.TEXT_FIELD, false, false, false, false, true, staticValue = null, placeHolder = null),
		)
		return dynamicFields
	}
}
