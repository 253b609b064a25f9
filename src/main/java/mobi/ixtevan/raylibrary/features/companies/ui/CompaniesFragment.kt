/*
 * Shows the company selected in the activity-scoped CompaniesViewModel and lets the user switch
 * between a General view and a Billing view of it. After the view is created, an observer is
 * attached to selectedCompany and the companies are fetched. Each non-null selection redraws the
 * header, rebuilds the toggle listener and decides whether the picker bottom sheet can be opened.
 * The toggle group swaps a child fragment into content_container and rewrites the shared info card
 * through setCardContent.
 */
package mobi.ixtevan.raylibrary.features.companies.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.databinding.FragmentCompaniesBinding
import mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressFragment
import mobi.ixtevan.raylibrary.features.companies.model.Company
import mobi.ixtevan.raylibrary.features.companies.ui.billing.CompaniesBillingFragment
import mobi.ixtevan.raylibrary.features.companies.ui.general.CompaniesGeneralFragment
import mobi.ixtevan.raylibrary.features.companies.ui.general.details.CompanyDetailsFragment
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.LeaseManagementActivity
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.addFragment
import mobi.ixtevan.raylibrary.utils.kotlin.fadeIn
import mobi.ixtevan.raylibrary.utils.kotlin.replaceFragment
import mobi.ixtevan.raylibrary.utils.kotlin.setGlideImageUrl
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class CompaniesFragment : Hilt_CompaniesFragment<CompaniesViewModel>() {

    /**
     * Scoped to the host activity rather than to this fragment, so the instance outlives this
     * fragment's view and is shared with anything else that requests it from the same activity.
     */
    override val viewModel by activityViewModels<CompaniesViewModel>()

    private lateinit var _binding: FragmentCompaniesBinding

    private var companiesBottomSheet: CompaniesBottomSheet? = null

    /**
     * The third argument is true only when BottomTabsHandler does not report the companies
     * feature.
     */
    override fun toolbarConfig(): ToolbarConfig = ToolbarConfig(
        getString(R.string.companies),
        RayToolbar.Type.MAIN,
        !(BottomTabsHandler.get().hasFeature("companies"))
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment manager, which adds the returned
        // view itself.
        _binding = FragmentCompaniesBinding.inflate(inflater, container, false)

        _binding.apply {
            // Uses the view lifecycle, so data-bound LiveData stops updating the layout once the
            // view is destroyed, even while the fragment instance lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CompaniesFragment.viewModel
        }

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is attached before the fetch starts, so the selection the fetch produces
        // goes straight to the UI.
        setupObserversAndListeners()

        viewModel.fetchCompanies()
    }

    private fun setupObserversAndListeners() {
        // Null selections are ignored, which leaves whatever the previous company drew on screen.
        viewModel.selectedCompany.observe(viewLifecycleOwner) { selectedCompany ->
            selectedCompany?.let { company ->
                setupCompanyUI(company)
                setupToggleBtns(company)
                checkMultipleCompanies()
            }
        }
    }

    private fun setupCompanyUI(company: Company) {
        setCardContent(company, true)

        _binding.companyNameText.text = company.name
        _binding.companyLogoImage.setGlideImageUrl(
            imageUrl = company.profile.logoFileUrl,
            placeholder = R.drawable.ic_companies_placeholder
        )

        _binding.collapsingLayout.fadeIn()
    }

    private fun goToCompanyDetailsScreen() {
        addFragment(R.id.container, CompanyDetailsFragment())
    }

    private fun checkMultipleCompanies() {
        // A null list maps to -1 and falls into the else branch. For example, 3 companies show the
        // arrow and make the name clickable, while 1, 0 or an unloaded list hide the arrow.
        val numOfCompanies = viewModel.companies.value?.size ?: -1
        if (numOfCompanies > 1) {
            _binding.arrowDownImage.fadeIn()
            _binding.companyNameText.setOnClickListener {
                openBottomSheet()
            }
            _binding.arrowDownImage.setOnClickListener {
                openBottomSheet()
            }
        } else {
            _binding.arrowDownImage.setGone()
            _binding.companyNameText.setOnClickListener(null)
        }
    }

    private fun openBottomSheet() {
        // A new sheet is built on every tap, and the field keeps only the latest one.
        companiesBottomSheet = CompaniesBottomSheet()
        companiesBottomSheet?.show(parentFragmentManager, "CompaniesBottomSheet")
    }

    private fun setupToggleBtns(company: Company) {
        // Runs on each selectedCompany emission; earlier listeners are cleared so only the one
        // holding the current company remains.
        _binding.toggleBtnGroup.clearOnButtonCheckedListeners()
        // Unchecked events are skipped, so only the button that becomes checked picks the tab. A
        // checked id that matches neither button changes nothing.
        _binding.toggleBtnGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                if (checkedId == _binding.generalButton.id) {
                    setCardContent(company, true)
                    replaceFragment(R.id.content_container, CompaniesGeneralFragment(), addToBackStack = false)
                } else if (checkedId == _binding.billingButton.id) {
                    setCardContent(company, false)
                    replaceFragment(R.id.content_container, CompaniesBillingFragment(), addToBackStack = false)
                }
            }
        }

        // A toggle group notifies its listeners only on a state change. If General was already
        // checked, no event fires, so the replace below makes sure the General content is loaded
        // either way.
        _binding.generalButton.isChecked = true
        replaceFragment(R.id.content_container, CompaniesGeneralFragment(), addToBackStack = false)

        // The tab switcher appears only for users who canEditMembers(). Everyone else stays on the
        // General content.
        if (viewModel.canEditMembers()) {
            _binding.toggleBtnGroup.fadeIn()
        } else {
            _binding.toggleBtnGroup.setGone()
        }
    }

    private fun setCardContent(company: Company, isGeneralTab: Boolean) {
        if (isGeneralTab) {
            // Clears the billing handler so the hidden second row cannot still open leases.
            _binding.item2Layout.setOnClickListener(null)
            _binding.item1Layout.setOnClickListener { goToCompanyDetailsScreen() }

            _binding.titleText.setGone()
            _binding.item1TitleText.text = company.name
            _binding.item1SubtitleText.text = getString(R.string.view_profile)
            _binding.item2Layout.setGone()
            _binding.splitView.setGone()
        } else {
            _binding.companyInfoCard.setOnClickListener(null)
            _binding.item1Layout.setOnClickListener {
                // Uses the company captured when this card was last built, that is, the selection
                // current at that time.
                FragmentContainerActivity.openFragment(requireContext(), BillingAddressFragment.newInstance(company.id))
            }
            _binding.item2Layout.setOnClickListener {
                LeaseManagementActivity.openCompanyLeases(
                    requireContext(),
                    company.id
                )
            }

            _binding.titleText.fadeIn()
            _binding.item1TitleText.text = getString(R.string.billing_addresses_book)
            _binding.item1SubtitleText.text = getString(R.string.view_addresses)
            _binding.item2TitleText.text = getString(R.string.leases)
            _binding.item2SubtitleText.text = getString(R.string.view_leases)
            _binding.splitView.fadeIn()
            _binding.item2Layout.fadeIn()
        }
    }

}
