/*
 * Forwards each form change, with a flag for whether loading should show, straight to the
 * loaderListener given at construction.
 */
package mobi.ixtevan.raylibrary.features.forms.ui

import mobi.ixtevan.raylibrary.features.forms.model.SubmittedFormData

open class UpdateBottomSheet(
	val loaderListener: (isLoad: Boolean, formData: SubmittedFormData) -> Unit,
) {

	fun onFormChange(
		shouldLoad: Boolean,
		form: SubmittedFormData,
	) {
		loaderListener.invoke(shouldLoad, form)
	}
}
