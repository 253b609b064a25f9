/*
 * Screen for editing a company's name and logo, backed by a CompaniesViewModel shared with the
 * hosting activity. onCreateView inflates and binds the layout, then onViewCreated fills the
 * fields from the selected company and wires the buttons. A new selected company refreshes the
 * screen. A logo picked in the media picker comes back as a path, is stored in the view model and
 * is shown right away. Removing the logo only flags it in the view model and shows a placeholder,
 * and submitting hands every edit to the view model.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.general.details

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity
import mobi.ixtevan.raylibrary.databinding.FragmentEditCompanyDetailsBinding
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.addFragment
import mobi.ixtevan.raylibrary.utils.kotlin.setGlideImageUrl
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class EditCompanyDetailsFragment : Hilt_EditCompanyDetailsFragment<CompaniesViewModel>() {

    /**
     * Assigned in onCreateView, so every method that reads it may run only after the view exists;
     * earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentEditCompanyDetailsBinding
    override val viewModel: CompaniesViewModel by activityViewModels()

    /**
     * This is registered while the fragment is constructed, which the Activity Result API requires
     * before the fragment is created; the callback runs when the picker returns.
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // An OK result without a "path" extra is ignored with no log, while a cancelled or
                // empty result only logs.
                if (result.data?.hasExtra("path") == true) {
                    viewModel.companyLogoFilePath = result.data?.getStringExtra(
                        "path"
                    )
                    updateCompanyLogo()
                    // The picked path is non-empty, so the buttons switch to the change-and-remove
                    // state.
                    updateEditBtns(viewModel.companyLogoFilePath)
                }
            } else {
                Log.d(
                    EditCompanyDetailsFragment::class.simpleName,
                    "No attachment data"
                )
            }
        }

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            getString(R.string.company_details),
            RayToolbar.Type.MAIN,
            true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditCompanyDetailsBinding.inflate(inflater, container, false)
        // This lets LiveData expressions in the bound layout update with the view's lifecycle.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel
        return _binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This fills the screen from the current value first; the observer may then run setupUI
        // again when it receives that same value.
        setupUI()
        setupObserversAndListeners()
    }

    private fun setupObserversAndListeners() {
        // Each new company value re-runs setupUI, which overwrites the name field and the logo
        // with that company's data.
        viewModel.selectedCompany.observe(viewLifecycleOwner) {
            setupUI()
        }

        _binding.submitBtn.setOnClickListener {
            viewModel.editCompanyDetails()
        }

        _binding.addressEdit.setOnClickListener {
            addFragment(R.id.container, EditCompanyAddressDialogFragment())
        }

        _binding.changeLogoBtn.setOnClickListener {
            // The picker offers camera and gallery and is told not to upload, and its result is
            // handled in startForResult.
            val intent = Intent(requireContext(), RayMediaPickerActivity::class.java)
            val dialogItems = arrayListOf(
                RayMediaPickerActivity.MediaAction.CAMERA_TAKE.value,
                RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.value
            )
            intent.putIntegerArrayListExtra("dialog_items", dialogItems)
            intent.putExtra("should_upload", false)
            intent.putExtra(
                "dialog_type",
                1
            )
            startForResult.launch(intent)
        }

        _binding.removeLogoBtn.setOnClickListener {
            // The view model only flags the removal; updateCompanyLogo reads that flag to show the
            // placeholder and disable the remove button.
            viewModel.removeCurrentLogo()
            updateCompanyLogo()
        }
    }

    private fun setupUI() {
        // With no selected company, the name and logo are left unchanged, but
        // setCompanyDetailFields still runs.
        viewModel.selectedCompany.value?.let {
            _binding.companyNameText.setText(it.name)

            val logoUrl = it.profile.logoFileUrl
            _binding.companyLogoImage.setGlideImageUrl(logoUrl, R.drawable.ic_companies_placeholder)
            // Here the buttons follow the company's stored logo URL, not a locally picked path.
            updateEditBtns(logoUrl)
        }
        viewModel.setCompanyDetailFields()
    }

    private fun updateEditBtns(logoUrl: String?) {
        // Null and "" both count as no logo; for example, "" sets the text to "Add company logo",
        // clears the icon and hides the remove button.
        if (logoUrl.isNullOrEmpty()) {
            _binding.changeLogoBtn.text = "Add company logo"
            _binding.changeLogoBtn.icon = null
            _binding.removeLogoBtn.setGone()
        } else {
            _binding.removeLogoBtn.setVisible()
            _binding.changeLogoBtn.text = getString(R.string.change)
            _binding.changeLogoBtn.icon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit_outlined)
        }
    }

    private fun updateCompanyLogo() {
        // The removal flag takes precedence over any picked path; if the logo is not removed and
        // the path is null, the current image stays.
        val isLogoRemoved = viewModel.isCompanyLogoRemoved
        if (isLogoRemoved) {
            _binding.companyLogoImage.setImageDrawable(
                ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_companies_placeholder)
            )
            _binding.removeLogoBtn.isEnabled = false
        } else {
            viewModel.companyLogoFilePath?.let {
                // A local path is shown directly as a URI, without the Glide loader used for
                // remote URLs.
                _binding.companyLogoImage.setImageURI(Uri.parse(it))
            }
            _binding.removeLogoBtn.isEnabled = true
        }
    }
}
