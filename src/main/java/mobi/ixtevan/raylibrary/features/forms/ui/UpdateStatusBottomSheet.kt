/*
 * Shows a bottom sheet for changing a submitted form's status or case (confirm, archive or cancel)
 * through StatusViewModel. onCreate puts the passed form into the view model and reads the form id
 * and feature from the arguments. onViewCreated then hides the options that do not fit the form's
 * current case and wires observers and click listeners. Clicks call the view model, which reports
 * back through LiveData: a status list opens a choice dialog, an update result closes the sheet,
 * and loading changes go to the listener along with viewModel.form.
 */
package mobi.ixtevan.raylibrary.features.forms.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.UpdateStatusBottomSheetBinding
import mobi.ixtevan.raylibrary.features.forms.model.FormState
import mobi.ixtevan.raylibrary.features.forms.model.SubmittedFormData
import mobi.ixtevan.raylibrary.`object`.Feature
import mobi.ixtevan.raylibrary.utils.kotlin.setGone

@AndroidEntryPoint
class UpdateStatusBottomSheet(
    private val listener: UpdateBottomSheet? = null,
    private val form: SubmittedFormData? = null
) : Hilt_UpdateStatusBottomSheet() {

    private lateinit var _binding: UpdateStatusBottomSheetBinding
    private var formId: Int = 0
    val viewModel: StatusViewModel by viewModels()
    private var featureId: String = ""
    private var featureName: String = ""
    private lateinit var feature: Feature

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model keeps the form so that the status dialog and the listener callback read
        // the same instance; a null form leaves the view model's value unchanged.
        if (form != null) viewModel.form = form

        // Without arguments, formId stays 0, both ids stay empty and feature is never assigned.
        arguments?.let {
            formId = it.getInt("form_id", 0)
            featureId = it.getString("feature_id", "")
            featureName = it.getString("feature_name", "")
            // The feature is looked up in the active domain, and its name is used only when no
            // feature_name argument was given.
            feature = DomainManager.getActiveDomain().getFeatureByID(featureId)
            if (featureName.isEmpty()) {
                featureName = feature.name
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = UpdateStatusBottomSheetBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system (rotation, process restore), the sheet has lost its form and
        // listener, so it closes.
        if (form == null) {
            dismiss()
            return
        }

        // The form's Int case is mapped through FormState: a non-confirmed form loses
        // constraintLayout, while a confirmed form loses the confirm and plain cancel entries.
        if (FormState.fromInt(form.case) != FormState.IS_CONFIRMED) {
            _binding.constraintLayout.setGone()
        } else {
            _binding.confirmSubmissionText.setGone()
            _binding.cancelSubmissionText.setGone()
        }

        setupObservers()
        setupListeners()
    }

    private fun setupObservers() {
        viewModel.fromSubmissionStatuses.observe(viewLifecycleOwner) { statusOptions ->
            if (!statusOptions.isNullOrEmpty()) {
                var selectedStatus: String? = null
                val currentOption = viewModel.form.status
                // If the current status is not in the list, indexOfFirst gives -1 and no item
                // starts checked; for example, ["Open","Closed"] with current "Closed" checks
                // index 1.
                val currentOptionIndex = statusOptions.indexOfFirst { it == currentOption }
                val builder = MaterialAlertDialogBuilder(requireContext())
                builder.setTitle("Choose a Status")
                    .setSingleChoiceItems(statusOptions, currentOptionIndex) { _, which ->
                        selectedStatus = statusOptions[which]
                    }
                    .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                        dismiss()
                    }
                    .setPositiveButton(getString(R.string.save)) { _, _ ->
                        if (selectedStatus != null) {
                            // selectedStatus is set only by tapping an item, so pressing Save
                            // without touching the list dismisses the sheet, even when the current
                            // status is shown as checked.
                            viewModel.updateSubmissionStatus(
                                formId,
                                featureName,
                                featureId,
                                status = selectedStatus
                            )
                        } else {
                            dismiss()
                        }
                    }
                    .show()
            } else {
                // A null or empty status list only shows a message, and OK closes the sheet.
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage("No other statuses are available")
                    .setPositiveButton(getString(R.string.ok)) { _, _ ->
                        dismiss()
                    }
                    .show()
            }
        }

        // Every emitted update result closes the sheet, whatever its value.
        viewModel.fromStatusUpdate.observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.showLoadingOverlay.observe(viewLifecycleOwner) {
            // Each loading-state change is passed on with the view model's form; with no listener
            // it goes nowhere.
            listener?.onFormChange(it, viewModel.form)
        }
    }

    private fun setupListeners() {
        _binding.updateStatusText.setOnClickListener {
            viewModel.getSubmissionStatuses()
        }

        _binding.confirmSubmissionText.setOnClickListener {
            // Case changes pass an Int case argument, while the status dialog passes the status
            // argument instead.
            viewModel.updateSubmissionStatus(
                formId, featureName, featureId, case = FormState.IS_CONFIRMED.value
            )
        }

        _binding.archiveSubmissionText.setOnClickListener {
            viewModel.updateSubmissionStatus(
                formId, featureName, featureId, case = FormState.IS_ARCHIVED.value
            )
        }

        _binding.cancelSubmissionText.setOnClickListener {
            cancelSubmission()
        }

        // Both cancel entries lead to the same confirmation; which of them is visible depends on
        // the case check in onViewCreated.
        _binding.cancelConfirmedSubmissionText.setOnClickListener {
            cancelSubmission()
        }
    }

    private fun cancelSubmission() {
        // Confirming sends the IS_CANCELED case, while "Not now" dismisses the whole sheet, not
        // just this dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage("Are you sure you want to cancel this submission?")
            .setPositiveButton(getString(R.string.cancel_submission)) { _, _ ->
                viewModel.updateSubmissionStatus(
                    formId, featureName, featureId, case = FormState.IS_CANCELED.value
                )
            }
            .setNegativeButton("Not now") { _, _ ->
                dismiss()
            }
            .show()
    }
}
