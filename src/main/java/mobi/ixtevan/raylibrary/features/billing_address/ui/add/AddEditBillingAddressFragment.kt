/*
 * Screen for adding a billing address or editing an existing one, backed by
 * BillingAddressViewModel. onCreate reads the bundle built by newInstance. A passed address puts
 * the view model into edit mode, and a missing company id becomes -1. The layout is data-bound to
 * the view model. Save, the default switch, delete and the country picker all call into the view
 * model, and the screen pops itself off the back stack when the add or delete LiveData emits.
 */
package mobi.ixtevan.raylibrary.features.billing_address.ui.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.searchablelistpicker.model.SearchablePickerItem
import mobi.ixtevan.raylibrary.common.searchablelistpicker.ui.SearchableListPickerFragment
import mobi.ixtevan.raylibrary.databinding.AddBillingAddressBinding
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.setEndIconOrDefaultClear
import mobi.ixtevan.raylibrary.features.billing_address.model.BillingAddress
import mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.addFragment
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Same key string as the companion's private constant, so a bundle built by newInstance reads back
 * under either one.
 */
const val ARG_BILLING_ADDRESS_ITEM = "arg_billing_address_item"

@AndroidEntryPoint

class AddEditBillingAddressFragment : Hilt_AddEditBillingAddressFragment<BillingAddressViewModel>(), SearchableListPickerFragment.CallBack {
    /**
     * Assigned in onCreateView, so every setup method must run after the view is inflated.
     */
    private lateinit var _binding: AddBillingAddressBinding
    override val viewModel: BillingAddressViewModel by viewModels()
    override fun toolbarConfig(): ToolbarConfig {
        // A null selectedBillingAddress means add mode; an address set in onCreate gives the edit
        // title.
        val title = if (viewModel.selectedBillingAddress == null) resources.getString(R.string.add_billing_address) else resources.getString(R.string.edit_billing_address) ?: resources.getString(R.string.add_billing_address)
        return ToolbarConfig(title, RayToolbar.Type.MAIN, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Only present when newInstance got an address; setting it before the view exists lets
            // the title and setupUI see edit mode.
            it.getParcelable<BillingAddress>(ARG_BILLING_ADDRESS_ITEM)?.let { billingAddress -> viewModel.setEditBillingAddress(billingAddress = billingAddress) }
            // newInstance omits this key for a null companyId, so -1 stands for no company and
            // hides crmInput in setupUI.
            viewModel.companyId = it.getInt(ARG_COMPANY_ID,-1)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = AddBillingAddressBinding.inflate(inflater, container, false)
        // Lets layout expressions read and observe the view model's LiveData for the view's
        // lifetime.
        _binding.viewModel = viewModel
        _binding.lifecycleOwner = viewLifecycleOwner
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //toolbar setup
        setupToolbar()

        //set up listeners and observers
        setupObserversAndListeners()

        //set up UI
        setupUI()

    }
    private  fun setupUI() {
        viewModel.selectedBillingAddress?.let {
            // A default address keeps the switch checked and disabled, so it cannot be unset here.
            if (it.isDefaultBillingAddress()) {
                _binding.setDefaultSwitch.isChecked = true
                _binding.setDefaultSwitch.isEnabled = false
            }
        }
        if (viewModel.companyId == -1) _binding.crmInput.setGone()
    }
    private fun setupObserversAndListeners() {
        // Any emission closes this screen by returning to the previous back stack entry.
        viewModel.addBillingAddress.observe(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
        viewModel.deleteBillingAddress.observe(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
        // A null or empty country shows the arrow drawable; any value switches to the no-argument
        // form.
        viewModel.country.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                _binding.countryInput.setEndIconOrDefaultClear(R.drawable.ic_notif_arrow_right)
            } else _binding.countryInput.setEndIconOrDefaultClear()
        }
        // Locks the switch on, as setupUI does for an existing default.
        viewModel.setDefault.observe(viewLifecycleOwner) {
            _binding.setDefaultSwitch.isChecked = true
            _binding.setDefaultSwitch.isEnabled = false
        }
        // The chosen country comes back through onPickerItemSelected.
        _binding.countryEdit.setOnClickListener {
            addFragment(
                R.id.container,
                SearchableListPickerFragment.newInstance(
                    viewModel.countryListNationality,
                    this
                )
            )
        }
        _binding.setDefaultSwitch.setOnClickListener {
            viewModel.selectedBillingAddress?.let { it1 ->
                val billingId = it1.userBillingAddress?.billingAddressId ?: it1.companyBillingAddress?.billingAddressId ?: return@setOnClickListener
                // The switch has already toggled when the click fires, so its new state is sent.
                viewModel.setDefault(billingId, getSwitchState())
            }
        }
        _binding.deleteBtn.setOnClickListener {
            // With no selected address (add mode) the click does nothing.
            viewModel.selectedBillingAddress?.let {
                showDeleteConfirmationDialog(it)
            }
        }
    }
    private fun setupToolbar() {
        _binding.toolbar.setRightText(getString(R.string.save), false) {

            // Sends the switch state; success comes back through addBillingAddress.
            viewModel.addAndUpdate(false, _binding.setDefaultSwitch.isChecked)
        }
    }
    private fun showDeleteConfirmationDialog(billingAddress: BillingAddress) {
        DialogUtils.showConfirmationWithNegativeBtnDialog(
            context,
            resources.getString(R.string.delete_billing_address),
            resources.getString(R.string.please_change),
            resources.getString(R.string.delete)
        ) {
            // A default address is never deleted; a warning is posted instead.
            if (billingAddress.isDefaultBillingAddress()) viewModel.showWarningDialog.postValue(
                "" to resources.getString(R.string.please_change_default_billing_address_before_deleting)
            )
            else viewModel.deleteBillingAddress(billingAddress.id)
        }
    }

    override fun onPickerItemSelected(selectedItem: SearchablePickerItem?) {
        selectedItem?.let {
            // Keeps the second segment of the title split on double spaces: "A  B" stores "B".
            viewModel.country.value = it.title.split("  ")[1]
        }
    }

    /**
     * 1 when checked, 0 when not.
     */
    private fun getSwitchState() = if (_binding.setDefaultSwitch.isChecked) 1 else 0
    companion object {
        private const val ARG_COMPANY_ID = "arg_company_id"
        private const val ARG_BILLING_ADDRESS_ITEM = "arg_billing_address_item"

        /**
         * Null arguments are left out of the bundle: a null address opens add mode, a null
         * companyId reads back as -1.
         */
        fun newInstance(companyId: Int? , billingAddress: BillingAddress?) =
            AddEditBillingAddressFragment().apply {
                arguments = Bundle().apply {
                    billingAddress?.let { putParcelable(ARG_BILLING_ADDRESS_ITEM, it) }
                    companyId?.let { putInt(ARG_COMPANY_ID, it) }
                }
            }
    }
}
