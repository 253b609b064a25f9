package mobi.ixtevan.raylibrary.features.forms.ui

import mobi.ixtevan.raylibrary.features.forms.model.FormState
import mobi.ixtevan.raylibrary.features.forms.model.SubmittedFormData

/**
 * Callback function to update the form with the provided data.
 *
 * @param show Boolean value indicating whether to show the loading indicator.
 * @param form The updated submitted form data.
 */
internal class FormDetailsFragmentSetupStatusChipBottomSheetClosure1x1(
    private val fragment: FormDetailsFragment
) : (Boolean, SubmittedFormData) -> Unit {
    /**
     * The form is stored before invalidateAll so the rebound views read the new data; rating setup
     * runs only when the new case maps to IS_ARCHIVED.
     */
    override fun invoke(show: Boolean, form: SubmittedFormData) {
        fragment.viewModel.showLoading.value = show
        fragment.viewModel.form = form
        fragment.binding.invalidateAll()
        if (FormState.fromInt(fragment.viewModel.form.case) == FormState.IS_ARCHIVED)
            fragment.setupRating()
    }
}
