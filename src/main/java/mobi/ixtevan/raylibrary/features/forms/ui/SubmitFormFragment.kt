/*
 * Shows a dynamic form for a feature, checks that it is filled in, submits it and then opens a
 * success screen. The arguments built by newInstance are read into fields in onCreate.
 * onViewCreated registers the observers and then loads data in one of two ways: directly by form
 * id, or, in one-form mode, through the category list. In one-form mode the categories observer
 * picks the first form, replaces formID, title and isReceiver, and then requests that form's
 * fields. Both paths therefore end in the same dynamicField observer, and a successful submission
 * finishes the host activity.
 */
package mobi.ixtevan.raylibrary.features.forms.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.databinding.FragmentSubmitFormBinding
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField
import mobi.ixtevan.raylibrary.features.forms.Form
import mobi.ixtevan.raylibrary.features.forms.FormSuccessfullySubmittedActivity
import mobi.ixtevan.raylibrary.features.forms.myforms.MyFormsActivity
import mobi.ixtevan.raylibrary.`object`.Feature
import mobi.ixtevan.raylibrary.`object`.FeatureCustomization
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * These key values match the literal keys read in onCreate, so a bundle built with the constants
 * is read the same way as one built with the literals.
 */
const val ARG_REFRESH_ON_BACK = "arg_refresh_on_back"
const val ARG_FORM_ID = "form_id"
const val ARG_IS_RECEIVER = "arg_is_receiver"
const val ARG_FEATURE = "feature"
const val ARG_IS_ONE_FORM = "is_one_form"
const val ARG_FIRST_FIELD_VALUE = "ARG_FIRST_FIELD_VALUE"
const val ARG_DISABLE_FIRST_FIELD = "ARG_DISABLE_FIRST_FIELD"
const val ARG_BUNDLE_INFO = "ARG_BUNDLE_INFO"

@AndroidEntryPoint
class SubmitFormFragment : Hilt_SubmitFormFragment() {
    companion object {
        /**
         * Packs the six values under literal keys. The first-field keys are not set here, so
         * onCreate falls back to disableFirstField false and firstFieldValue "".
         */
        @JvmStatic
        fun newInstance(
            feature: Feature,
            formId: String,
            title: String,
            isInput: Boolean,
            isOneForm: Boolean,
            isReceiver: Boolean,
        ): SubmitFormFragment =
            SubmitFormFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable("feature", feature)
                        putString("form_id", formId)
                        putString("title", title)
                        putBoolean("is_input", isInput)
                        putBoolean("arg_is_receiver", isReceiver)
                        putBoolean("is_one_form", isOneForm)
                    }
            }
    }

    /**
     * Assigned only in onCreate when arguments exist; reading it without arguments throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var feature: Feature
    private var featureID: String = ""
    private var featureName: String = ""
    /**
     * Starts as the argument value, but in one-form mode the categories observer overwrites it
     * with the first form's id before fields or submission use it.
     */
    private var formID: String = ""
    private var isReceiver: Boolean = false
    private var isOneForm: Boolean = false
    private var title: String = ""
    private var disableFirstField: Boolean = false
    private var firstFieldValue: String = ""
    private lateinit var binding: FragmentSubmitFormBinding
    override val viewModel: SubmitFormViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the bundle holds no feature, so every caller must supply one.
        arguments?.let { b ->
            feature = b.getSerializable("feature") as Feature
            featureID = feature.id
            featureName = feature.name
            formID = b.getString("form_id", "")
            title = b.getString("title", "")
            isOneForm = b.getBoolean("is_one_form", false)
            // Defaults to true when the key is absent, unlike the other booleans, which default to
            // false.
            isInput = b.getBoolean("is_input", true)
            isReceiver = b.getBoolean("arg_is_receiver", false)
            disableFirstField = b.getBoolean("ARG_DISABLE_FIRST_FIELD")
            firstFieldValue = b.getString("ARG_FIRST_FIELD_VALUE", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSubmitFormBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle stops LiveData-driven bindings once the view is destroyed,
        // even if the fragment instance survives.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * The third argument is true exactly when the bottom tabs lack the "cab_access" feature.
     */
    override fun toolbarConfig(): ToolbarConfig =
        ToolbarConfig(
            title,
            RayToolbar.Type.SUB,
            BottomTabsHandler.get().hasFeature("cab_access").not(),
        )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are attached first, then one of the two loads starts.
        setupObservers()
        if (isOneForm) {
            // One-form mode passes no form id; the id comes later from the first category's first
            // form.
            viewModel.getFormsByCategories(featureID, featureName, null)
        } else {
            viewModel.getDynamicFieldsById(
                featureID,
                featureName,
                S.prefs.userProfile.id.toString(),
                formID
            )
        }
    }

    private fun setupObservers() {
        binding.buttonSubmit.setOnClickListener {
            // Submission only happens when every field check passes; otherwise the click does
            // nothing here.
            if (checkIfAllFieldsFilled()) {
                viewModel.submitForm(featureID, featureName, formID, getFieldsForSubmission())
            }
        }

        viewModel.dynamicField.observe(viewLifecycleOwner) { form ->
            var fields = dynamicFieldViewModel.buildDynamicFields(form?.fields) as ArrayList<DynamicField>
            // The title field is added only when SHOULD_HIDE_TITLE is absent, so the shape of the
            // field list depends on the feature.
            if (!feature.hasCustomizationWithDomainLevelPriority(FeatureCustomization.SHOULD_HIDE_TITLE))
                fields = viewModel.addTitleField(fields)

            // Index 1 is used whether or not the title field was added, so the list must hold at
            // least two entries or this throws.
            if (disableFirstField) {
                fields[1].isAdmin = true
                fields[1].title = firstFieldValue
            }
            displayDynamicFields(fields)
            binding.buttonSubmit.visibility = View.VISIBLE
            // The archive button is only added in one-form mode and opens the user's forms list
            // with an empty string argument.
            if (isOneForm) {
                binding.toolbar.setRightButton(R.drawable.ic_archive_outlined) {
                    MyFormsActivity.open(requireContext(), feature, "", isReceiver)
                }
            }
        }
        viewModel.formsByCategories.observe(viewLifecycleOwner) {
            // With no categories, or no forms in the first one, there is no form to show, so the
            // dialog's button closes the whole activity rather than leaving an empty screen.
            if (it.categories.isEmpty() || it.categories[0].formsInfo?.isEmpty() == true) {
                // The dialog is built with the app's alert theme and only offers a neutral button.
                MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(getString(R.string.warning))
                    .setMessage(getString(R.string.service_currently_unavailable))
                    .setNeutralButton(getString(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                        requireActivity().finish()
                    }
                    .show()
            } else {
                // Only the first form of the first category is loaded. If formsInfo is null,
                // get(0) returns null and no fields are requested.
                it.categories[0].formsInfo?.get(0)?.let { element ->
                    val form = Form(element)
                    // These updates matter because the later submit call and the success screen
                    // read formID and title from the fields.
                    formID = form.id
                    title = form.name
                    isReceiver = it.hasReceiver
                    // The toolbar title is set here because toolbarConfig ran before the form name
                    // was known.
                    binding.toolbar.setmTitleBig(title)
                    viewModel.getDynamicFieldsById(
                        featureID,
                        featureName,
                        S.prefs.userProfile.id.toString(),
                        formID
                    )
                }
            }
        }

        // Any emitted value is treated as success; there is no check on its content here.
        viewModel.submittedForm.observe(viewLifecycleOwner) {
            S.hideKeyboard(requireActivity())
            // The feature and the possibly updated title are passed on under the same literal keys
            // used in the arguments bundle.
            Intent(requireActivity(), FormSuccessfullySubmittedActivity::class.java).apply {
                putExtra("feature", feature)
                putExtra("title", title)
                requireContext().startActivity(this)
            }
            // Finishing the activity means Back does not return to the form that was just
            // submitted.
            requireActivity().finish()
        }
    }
}
