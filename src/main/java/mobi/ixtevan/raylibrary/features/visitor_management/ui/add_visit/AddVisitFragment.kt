/*
 * Builds a visit-request form where the user picks visitors and vehicles, chooses default or
 * pedestrian mode, enters a purpose and sets start and end date-times, then submits it. The
 * optional VisitItem is read from the arguments in onCreate. onCreateView inflates the binding and
 * adds both date pickers. onViewCreated wires the buttons and observers, then asks the view model
 * for settings. When visitSetting emits, a passed-in visit prefills the view model's visitors and
 * vehicles and the purpose text. Selections from the list screens go back through setVisitors and
 * setVehicles, whose LiveData observers rebuild the recyclers, and a successful addVisitStatus
 * finishes the host activity with RESULT_OK.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentAddVisitBinding
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input.DynamicDateTimePicker
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.TextField
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.AddItemListener
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.ListItemsWithSelectionFragment
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.SelectionListener
import mobi.ixtevan.raylibrary.features.visitor_management.model.Vehicle
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem
import mobi.ixtevan.raylibrary.features.visitor_management.model.Visitor
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VehiclesAdapter
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VehiclesListener
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitorItemListener
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitorsAdapter
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitorsAdapterData
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleFragment
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor.AddVisitorFragment
import mobi.ixtevan.raylibrary.utils.RayUrlServer
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.addFragment
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class AddVisitFragment : Hilt_AddVisitFragment<AddVisitViewModel>() {

    /**
     * Assigned in onCreateView, and every observer and click listener reads it, so nothing may
     * touch it before onCreateView has run.
     */
    private lateinit var _binding: FragmentAddVisitBinding
    /**
     * Both pickers are created in addStartEndDatesField during onCreateView, before the submit
     * handler, the text watcher or the end-picker click listener can read them.
     */
    private lateinit var startDateView: DynamicDateTimePicker
    private lateinit var endDateView: DynamicDateTimePicker

    override val viewModel: AddVisitViewModel by viewModels()
    /**
     * Stays null when the screen opens empty; otherwise holds the visit used to prefill the form.
     */
    private var visitItem: VisitItem? = null


    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            title = getString(R.string.visit_request),
            toolbarType = RayToolbar.Type.MAIN,
            showBackButton = true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one newInstance writes, or the prefill is silently skipped.
            visitItem = it.getParcelable<VisitItem>("args_visit_item")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddVisitBinding.inflate(inflater, container, false)
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel
        // Runs before the root is returned, so both lateinit picker fields are set before
        // onViewCreated installs listeners that use them.
        addStartEndDatesField()
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        setupObservers()
        // The prefill in setupObservers waits for visitSetting, which this call is expected to
        // produce; its value is otherwise unused here.
        viewModel.getSettings()
    }

    private fun setupObservers() {
        viewModel.visitors.observe(viewLifecycleOwner) {
            _binding.visitorsRecycler.setNestedScrollingEnabledForRecycler(false)
            // Each emission builds a fresh adapter instead of updating the old one, and a null
            // list is shown as empty; the recycler is only made visible after the first emission.
            _binding.visitorsRecycler.setAdapter(VisitorsAdapter(VisitorsAdapterData.Visitors(it.orEmpty()), VisitorItemListener(AddVisitFragmentSetupObserversVisitorsAdapterClosure1x1(this))))
            _binding.visitorsRecycler.setVisible()
        }

        viewModel.vehicles.observe(viewLifecycleOwner) {
            _binding.vehiclesRecycler.setNestedScrollingEnabledForRecycler(false)
            _binding.vehiclesRecycler.setAdapter(VehiclesAdapter(it.orEmpty(), VehiclesListener(AddVisitFragmentSetupObserversVehiclesAdapterClosure2x1(this)), true))
            _binding.vehiclesRecycler.setVisible()
        }

        viewModel.addVisitStatus.observe(viewLifecycleOwner) {
            // Comparing with true also handles a null value, so false or null leave the screen
            // open.
            if (it == true) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }

        // Each emission of visitSetting applies the prefill again, replacing the current visitor
        // and vehicle selections with the lists from visitItem.
        viewModel.visitSetting.observe(viewLifecycleOwner) { visitSetting ->

            visitItem?.let { itemVisit ->
                run {
                    // A null visitVehicles passes null to setVehicles, which the vehicles observer
                    // then shows as an empty list.
                    viewModel.setVehicles(itemVisit.visitVehicles?.map {
                        it.vehicle
                    })
                    viewModel.setVisitors(itemVisit.visitVisitors?.map {
                        it.visitor
                    })
                    // The purpose text is only overwritten when the visit has one, so any typed
                    // text otherwise stays.
                    if(itemVisit.visitPurpose != null)
                        _binding.visitPurposeInputText.setText(itemVisit.visitPurpose)
                }
            }
        }
    }

    private fun setupButtons() {
        val context = requireContext()
        // Default mode starts with the check icon; the toggle listener below moves the icon to
        // whichever button becomes checked.
        _binding.defaultButton.icon = AppCompatResources.getDrawable(
            context,
            R.drawable.icon_check_outlined
        )
        _binding.toggleButton.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                if (checkedId == _binding.defaultButton.id) {
                    _binding.infoLayout.setGone()
                    _binding.pedestrianButton.icon = null
                    viewModel.isPedestrianMode.value = false
                    _binding.defaultButton.icon = AppCompatResources.getDrawable(
                        context,
                        R.drawable.icon_check_outlined
                    )
                } else if (checkedId == _binding.pedestrianButton.id) {
                    // Entering pedestrian mode drops every chosen vehicle, and switching back to
                    // default does not restore them.
                    viewModel.setVehicles(arrayListOf())
                    _binding.infoLayout.setVisible()
                    _binding.defaultButton.icon = null
                    viewModel.isPedestrianMode.value = true
                    _binding.infoCard.infoText.text =
                        getString(R.string.visitormanagement__pedestrian_notice)

                    _binding.pedestrianButton.icon = AppCompatResources.getDrawable(
                        context,
                        R.drawable.icon_check_outlined
                    )
                }
            }
        }

        _binding.addVisitorsLayout.setOnClickListener {
            openVisitorsListFragment()
        }

        _binding.addVehiclesLayout.setOnClickListener {
            openVehiclesListFragment()
        }

        _binding.submitButton.setOnClickListener {
            // Set before any check, so it stays true even when date or visit validation fails.
            viewModel.isSubmission.value = true
            if (validateDates()) {

                // The cast and index 0 rely on validateDates having passed for both pickers just
                // above.
                val startDate = startDateView.getFieldValue().valueField[0] as String
                val endDate = endDateView.getFieldValue().valueField[0] as String
                // addVisit runs only when the view model accepts the two raw date strings; its
                // outcome arrives through addVisitStatus.
                if (viewModel.isVisitValid(startDate, endDate)) {
                    viewModel.addVisit(startDate, endDate)
                }
            }
        }
    }

    private fun validateDates(): Boolean {
        // Both pickers are validated so that each one can show its own error
        val isStartValid = startDateView.isValueValid()
        val isEndValid = endDateView.isValueValid()
        return isStartValid && isEndValid
    }

    private fun openVisitorsListFragment() {
        // Opens a searchable visitor list over R.id.container, offering a new-visitor action that
        // stacks AddVisitorFragment, and seeds the selection with the current visitors or an empty
        // list.
        addFragment(
            R.id.container, ListItemsWithSelectionFragment.newInstance(
                url = RayUrlServer.getMainUrlRaw() + "/api/v1/VisitorManagement/GetVisitors",
                title = resources.getString(R.string.add_visitors),
                hasSearchBar = true,
                typeToken = AddVisitFragmentOpenVisitorsListFragmentFragmentClosure(),
                getString(R.string.new_visitor) to AddItemListener {
                    addFragment(
                        R.id.container,
                        AddVisitorFragment.newInstance()
                    )
                },
                selectionSetup = SelectionListener { list ->
                    val visitors = arrayListOf<Visitor>()
                    // A null list yields an empty list and clears all visitors; each item's model
                    // is cast to Visitor, which throws if it holds anything else.
                    list?.forEach {
                        visitors.add(it.model as Visitor)
                    }
                    // The whole visitor list is replaced, not merged with the previous selection.
                    viewModel.setVisitors(visitors)
                } to (viewModel.visitors.value ?: arrayListOf())
            )
        )
    }

    private fun openVehiclesListFragment() {
        // Same flow as the visitor list but without a search bar, using AddVehicleFragment for new
        // entries and the current vehicles as the starting selection.
        addFragment(
            R.id.container, ListItemsWithSelectionFragment.newInstance(
                url = RayUrlServer.getMainUrlRaw() + "/api/v1/VisitorManagement/GetVehicles",
                title = resources.getString(R.string.add_vehicles),
                hasSearchBar = false,
                typeToken = AddVisitFragmentOpenVehiclesListFragmentFragmentClosure(),
                getString(R.string.new_vehicle) to AddItemListener {
                    addFragment(
                        R.id.container,
                        AddVehicleFragment.newInstance()
                    )
                },
                selectionSetup = SelectionListener { list ->
                    val vehicles = arrayListOf<Vehicle>()
                    // A null list clears all vehicles; each model is cast to Vehicle.
                    list?.forEach {
                        vehicles.add(it.model as Vehicle)
                    }
                    viewModel.setVehicles(vehicles)
                } to (viewModel.vehicles.value ?: arrayListOf())
            )
        )
    }

    private fun addStartEndDatesField() {

        // The picker's required and static flags, and the negated admin flag, are read back from
        // this field definition below.
        val startDateField = TextField("start_date", "Start Date", "Visit Start Date", DynamicFieldType.TEXT_FIELD, true, false, false, false, staticValue = null, placeHolder = null)
        startDateView = DynamicDateTimePicker(
            requireContext(),
            startDateField.isRequired,
            true,
            startDateField,
            !startDateField.isAdmin,
            startDateField.isStatic,
            parentFragmentManager
        )
        startDateView.enableHideRequiredStar()
        startDateView.disableDomainTimezoneConversion()
        // Any change to the start text clears the end text, so an end date chosen against an
        // earlier start is dropped.
        startDateView.binding.selectDateTimeText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                endDateView.binding.selectDateTimeText.setText("")
            }
        })

        val endDateField = TextField("end_date", "End Date", "Visit End Date", DynamicFieldType.TEXT_FIELD, true, false, false, false, staticValue = null, placeHolder = null)
        endDateView = DynamicDateTimePicker(
            requireContext(),
            endDateField.isRequired,
            true,
            endDateField,
            !endDateField.isAdmin,
            endDateField.isStatic,
            parentFragmentManager
        )
        endDateView.enableHideRequiredStar()
        endDateView.disableDomainTimezoneConversion()

        // Each click recomputes the end picker's starting date from the current start picker value
        // before running its action.
        endDateView.binding.selectDateTimeText.setOnClickListener {
            val startDate = startDateView.selectedDate()
            // The start value is passed on only when a date exists and its HOUR field reports as
            // set; otherwise the end picker's starting date is cleared.
            if (startDate != null && startDate.isSet(Calendar.HOUR))
                endDateView.setStartingDate(startDate.time)
            else
                endDateView.clearStartDate()
            endDateView.doAction()
        }

        // Start is added before end, so it appears first in datesLayout.
        _binding.datesLayout.addView(startDateView)
        _binding.datesLayout.addView(endDateView)
    }

    companion object {

        @JvmStatic
        fun newInstance(visitItem: VisitItem? = null): AddVisitFragment {
            // With no visit the bundle stays empty, and onCreate then leaves visitItem null.
            val bundle = Bundle()
            visitItem?.let {
                bundle.putParcelable("args_visit_item", it)
            }
            val fragment = AddVisitFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
