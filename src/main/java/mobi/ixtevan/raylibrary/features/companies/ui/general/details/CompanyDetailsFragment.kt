/*
 * Shows the company selected in the activity-scoped CompaniesViewModel, with its name, logo,
 * contact e-mail and bound data, and redraws it each time selectedCompany changes. The binding is
 * created in onCreateView, and only then does onViewCreated start observing, so setupUI runs after
 * the views exist. Users who may edit members also get a toolbar edit button that opens
 * EditCompanyDetailsFragment in the container.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.general.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentCompanyDetailsBinding
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.addFragment
import mobi.ixtevan.raylibrary.utils.kotlin.setGlideImageUrl
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class CompanyDetailsFragment : Hilt_CompanyDetailsFragment<CompaniesViewModel>() {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var _binding: FragmentCompanyDetailsBinding

    override fun toolbarConfig(): ToolbarConfig =
        ToolbarConfig(
            getString(R.string.company_details),
            RayToolbar.Type.MAIN,
            true
        )

    /**
     * activityViewModels shares one instance with the hosting activity and its other fragments, so
     * a selection made elsewhere appears here.
     */
    override val viewModel: CompaniesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCompanyDetailsBinding.inflate(inflater, container, false)
        // Lets LiveData used by the layout's binding expressions update while the view lives.
        _binding.lifecycleOwner = viewLifecycleOwner

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserversAndListeners()
    }

    private fun setupObserversAndListeners() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed;
        // setupUI rereads the current value instead of using the emitted company.
        viewModel.selectedCompany.observe(viewLifecycleOwner) { company ->
            setupUI()
        }
    }

    private fun setupUI() {
        // With no selected company the fields keep their old contents, but the edit button below
        // is still set up.
        viewModel.selectedCompany.value?.let { company ->
            _binding.companyNameText.text = company.name

            // The contact e-mail is only shown to users who may edit members
            company.profile.contactEmailAddress?.takeIf { it.isNotEmpty() && viewModel.canEditMembers() }
                ?.also {
                    // A null or empty address, or a user who may not edit members, hides the text
                    // view; it is shown again when a later company has an address.
                    _binding.companyEmailText.visibility = View.VISIBLE
                    _binding.companyEmailText.text = company.profile.contactEmailAddress
                } ?: run {
                _binding.companyEmailText.setGone()
            }

            _binding.companyLogoImage.setGlideImageUrl(
                company.profile.logoFileUrl,
                R.drawable.ic_companies_placeholder,
            )
            _binding.company = company
        }

        if (viewModel.canEditMembers()) {
            _binding.toolbar.setRightButton(R.drawable.ic_baseline_edit_24) {
                addFragment(R.id.container, EditCompanyDetailsFragment())
            }
        }
    }
}
