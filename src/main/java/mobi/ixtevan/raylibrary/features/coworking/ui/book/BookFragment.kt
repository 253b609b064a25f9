/*
 * Drives the coworking booking screen. It reads a coworking and its location from the arguments,
 * passes them to an activity-scoped BookViewModel and binds the booking form to it. Each picker
 * (calendar, time, workspace, payment, invitees, floor plan) opens by replacing the activity's
 * R.id.container with a back-stacked fragment. Picker choices come back through fragment-result
 * listeners keyed by request strings, or through listener objects that write into this fragment's
 * fields and the view model. Date picking takes two steps: setupCalendar requests availability and
 * raises a flag, and the availableDays observer opens the calendar only while that flag is up.
 * Booking either calls the model directly or goes through Google Pay first, and a non-null booking
 * swaps in a success screen.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentCoworkingBookBinding
import mobi.ixtevan.raylibrary.features.coworking.api.SubscriptionErrorResponse
import mobi.ixtevan.raylibrary.features.coworking.model.Availability
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentType
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarFragment
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.OnSelectionDoneListener
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.TimePickerFragment
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event
import mobi.ixtevan.raylibrary.features.coworking.ui.book.floorplan.FloorPlanFragment
import mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees.AddExternalInviteeFragment
import mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees.AddInviteesBottomFragment
import mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees.BottomSheetListener
import mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees.MainInviteeListener
import mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees.MainInviteesAdapter
import mobi.ixtevan.raylibrary.features.coworking.ui.book.payment.LOAD_PAYMENT_DATA_REQUEST_CODE
import mobi.ixtevan.raylibrary.features.coworking.ui.book.payment.SelectPaymentFragment
import mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource.SubResourcesFragment
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingSuccessFragment
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BtnListener
import mobi.ixtevan.raylibrary.features.coworking.utils.CalendarMode
import mobi.ixtevan.raylibrary.features.coworking.utils.convertLocationTimezoneToUTC
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.ListItemsWithSelectionFragment
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.SelectionListener
import mobi.ixtevan.raylibrary.utils.PaymentsUtil
import mobi.ixtevan.raylibrary.utils.RayUrlServer
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.replaceFragment
import mobi.ixtevan.raylibrary.view.RayToolbar

import org.json.JSONObject

/**
 * Bundle key for the Coworking. newInstance and onCreate both use this exact string as a literal,
 * so all three must stay equal.
 */
const val ARG_COWORKING = "arg_coworking"

/**
 * Bundle key for the CoworkingLocation, with the same rule: newInstance and onCreate spell this
 * string out themselves.
 */
const val ARG_COWORKING_LOCATION = "arg_coworking_location"

/**
 * The class is a Hilt entry point and must be created through newInstance, because onCreate relies
 * on both arguments being present.
 */
@AndroidEntryPoint
class BookFragment : Hilt_BookFragment<BookViewModel>() {
    /**
     * Set in onCreateView and also read by the package's listener classes. For example, the
     * calendar callback writes selectDateText through it, so it is valid only while a view exists.
     */
    internal lateinit var _binding: FragmentCoworkingBookBinding
    /**
     * Both lateinit fields are filled only from the arguments. Without arguments they stay unset,
     * and toolbarConfig or any later use fails on first access.
     */
    private lateinit var coworking: Coworking
    private lateinit var coworkingLocation: CoworkingLocation
    /**
     * Updated by the calendar selection callback and passed into the next CalendarFragment, so the
     * calendar reopens in the state it was left in.
     */
    internal var hasRange = false
    /**
     * Raised by setupCalendar and lowered after every availableDays emission. Only the emission
     * that answers a tap on the date text navigates, and a value re-delivered to a recreated view
     * finds it false.
     */
    private var openCalendar = false

    // Indicates if the user confirmed the range selection
    internal var rangeConfirmed = false
    /**
     * Taken from the activity's ViewModelStore, so the booking state outlives this fragment while
     * pickers replace it in the container, and is there again when Back returns here.
     */
    override val viewModel: BookViewModel by activityViewModels()

    // This acts as a source of truth for the final selected available range of days that have availabilities
    internal var selectedDateRangeBasedOnAvailability: MutableList<Availability> = mutableListOf()

    // Contains all the start and end range selection without any constraints from availabilities
    internal var selectedDateRangeWithoutConstraints: MutableList<LocalDate> = mutableListOf()

    // This is to show an already selected dates in the date picker range fragment
    internal var selectedDateRangeUI: MutableList<LocalDate> = mutableListOf()

    /**
     * The title is the coworking name, so the arguments must already have been read.
     */
    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(coworking.name, RayToolbar.Type.MAIN, true)
    }

    /**
     * Arguments are read before super.onCreate, so the lateinit fields are set before the base
     * class's onCreate runs. A missing key makes the !! throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            coworking = it.getParcelable("arg_coworking")!!
            coworkingLocation = it.getParcelable("arg_coworking_location")!!
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout binds straight to the view model. It uses the view's lifecycle, so bound
        // LiveData stops updating once the view is destroyed while the fragment is on the back
        // stack.
        _binding = FragmentCoworkingBookBinding.inflate(inflater, container, false)
        _binding.viewModel = viewModel
        _binding.lifecycleOwner = viewLifecycleOwner
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Location and coworking go into the model first. setupToolbar reads viewModel.coworking,
        // and getBookingFields runs last so the observer feeding the adapter already exists when
        // fields arrive.
        viewModel.setCoworkingLocation(coworkingLocation)
        viewModel.setCoworking(coworking)
        setupToolbar()
        setupRecyclerAndObservers()
        viewModel.getBookingFields(requireContext())
    }

    private fun setupToolbar() {
        // The floor-plan action is added only when the coworking has a floor-plan URL. The value
        // is read once here, so a later change to the coworking does not add or remove the action.
        viewModel.coworking.value?.floorPlanUrl?.let { floorPlanUrl ->
            _binding.toolbar.setRightText(getString(R.string.floor_plan), false) {
                // Navigation here and elsewhere in this class uses the activity's fragment
                // manager, replaces R.id.container and adds to the back stack, so Back returns to
                // this form with the view model's state intact.
                requireActivity().supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_left, R.anim.slide_out_right,
                        R.anim.back_slide_in_left, R.anim.back_slide_out_right
                    )
                    replace(
                        R.id.container, FloorPlanFragment.newInstance(
                            getString(R.string.floor_plan), floorPlanUrl
                        )
                    )
                    addToBackStack(null)
                    commit()
                }
            }
        }
    }

    private fun setupRecyclerAndObservers() {
        // The adapter's click callback ignores clicks; the list only shows the booking fields that
        // the observer submits.
        val adapter = BookAdapter(BookListener(BookFragmentSetupRecyclerAndObserversAdapterClosure))
        _binding.bookingFieldsRecycler.adapter = adapter
        _binding.bookingFieldsRecycler.setHasFixedSize(true)
        _binding.bookingFieldsRecycler.setNestedScrollingEnabledForRecycler(false)
        viewModel.bookingFields.observe(viewLifecycleOwner, BookFragmentSetupRecyclerAndObserversClosure(adapter))

        // A non-null booking means booking succeeded. The success screen replaces the form, and
        // its button hands off to My Bookings.
        viewModel.booking.observe(viewLifecycleOwner) {
            it?.let {
                requireActivity().supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_left, R.anim.slide_out_right,
                        R.anim.back_slide_in_left, R.anim.back_slide_out_right
                    )
                    replace(
                        R.id.container, BookingSuccessFragment(
                            getString(R.string.booking_successful),
                            getString(R.string.my_bookings),
                            BtnListener(BookFragmentSetupRecyclerAndObserversMyFragmentClosure2x1x1(this@BookFragment)),
                            getString(
                                R.string.coworking__booking_successful,
                                coworking.name
                            )
                        )
                    )
                    addToBackStack(null)
                    commit()
                }
            }
        }
        // A subscription error opens a single-choice dialog, so the user can pick an option and
        // book again from there.
        viewModel.multiSubscription.observe(viewLifecycleOwner) {
            it?.let {
                showAlertDialog(it)
            }
        }
        // Only needed for non-free coworking spaces to calculate the price
        if (!viewModel.isFree()) {
            // Only a true emission recalculates the total; false leaves the previous total shown.
            viewModel.pricingMediatorLiveData.observe(viewLifecycleOwner) {
                if (it) {
                    viewModel.setTotalPrice()
                }
            }
        }
        // Each contacts change builds a new adapter instead of updating the current one. The
        // invitee list becomes visible once any value arrives, including an empty list.
        viewModel.contacts.observe(viewLifecycleOwner) { contacts ->
            val adapter = MainInviteesAdapter(
                MainInviteeListener(BookFragmentSetupRecyclerAndObserversMainAdapterClosure5x1(this))
            ).also {
                _binding.recyclerInvitees.adapter = it
            }
            adapter.setList(contacts)
            _binding.recyclerInvitees.visibility = View.VISIBLE
        }

        viewModel.availableDays.observe(viewLifecycleOwner) { locationAvailabilities ->
            if (openCalendar) {
                // The calendar gets back the last selection state. Daily bookings use the booking
                // policy's min and max duration counts in CUSTOM mode, and other bookings allow
                // exactly one day in SIMPLE mode.
                replaceFragment(
                    R.id.container,
                    CalendarFragment.newInstance(
                        hasRange = hasRange,
                        listener = OnSelectionDoneListener(BookFragmentSetupRecyclerAndObserversClosure6x1(this)),
                        rangeConfirmed = rangeConfirmed,
                        selectedRangeWithConstraints = selectedDateRangeBasedOnAvailability,
                        selectedDateRangeWithoutConstraints = selectedDateRangeWithoutConstraints,
                        selectedDateRangeUI = selectedDateRangeUI,
                        minSelectionDuration = if (viewModel.isDailyBooking()) coworking.bookingPolicy?.minDurationCount else 1,
                        maxSelectionDuration = if (viewModel.isDailyBooking()) coworking.bookingPolicy?.maxDurationCount else 1,
                        // locationAvailabilities is all the days that this location has availabilities
                        dayAvailability = locationAvailabilities,
                        mode = if (viewModel.isDailyBooking()) CalendarMode.CUSTOM else CalendarMode.SIMPLE
                    )
                )
            }
            // Lowered whether or not the calendar opened, so a later availability update on its
            // own never navigates.
            openCalendar = false
        }

        // The coworking image opens in the same viewer as the floor plan, titled with the
        // coworking name. A tap does nothing when there is no image URL.
        _binding.coworkingImage.setOnClickListener {
            viewModel.coworking.value?.imageUrl?.let {
                requireActivity().supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_left, R.anim.slide_out_right,
                        R.anim.back_slide_in_left, R.anim.back_slide_out_right
                    )
                    replace(
                        R.id.container, FloorPlanFragment.newInstance(
                            coworking.name, it
                        )
                    )
                    addToBackStack(null)
                    commit()
                }
            }
        }

        _binding.selectDateText.setOnClickListener { setupCalendar() }
        _binding.payDropDownIcon.setOnClickListener { navigateToPaymentFragment() }
        _binding.paymentLayout.setOnClickListener { navigateToPaymentFragment() }
        // validateEnteredData gates both paths. Google Pay first collects a token and books later
        // in onActivityResult, while every other payment type books at once.
        _binding.bookBtn.setOnClickListener {
            if (viewModel.validateEnteredData()) {
                if (viewModel.selectedPaymentMethod.value?.paymentType == PaymentType.GOOGLE_PAY) {
                    payWithGooglePay()
                } else {
                    viewModel.book()
                }
            }
        }
        _binding.bookmarkImage.setOnClickListener { viewModel.onBookmarkClicked() }
        _binding.selectTimeText.setOnClickListener {
            // validateTime must pass first. The picker gets the current date and the chosen
            // sub-resource id, or -1 when none is chosen, and its Event comes back through
            // event_request_key.
            if (viewModel.validateTime()) {
                requireActivity().supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_left, R.anim.slide_out_right,
                        R.anim.back_slide_in_left, R.anim.back_slide_out_right
                    )
                    replace(
                        R.id.container, TimePickerFragment.newInstance(
                            coworking = viewModel.coworking.value!!,
                            location = viewModel.coworkingLocation(),
                            selectedDate = viewModel.date.value!!,
                            subResourceId = viewModel.subResource.value?.id ?: -1
                        )
                    )
                    addToBackStack(null)
                    commit()
                }
            }
        }
        _binding.selectWorkspaceText.setOnClickListener {
            // For daily bookings the picker gets the start and end dates converted from the
            // location's timezone to UTC; for other bookings both are null. The chosen
            // sub-resource comes back through subresource_request_key.
            if (viewModel.validateSubResourceFullDay()) {
                requireActivity().supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_left, R.anim.slide_out_right,
                        R.anim.back_slide_in_left, R.anim.back_slide_out_right
                    )
                    replace(
                        R.id.container, SubResourcesFragment.newInstance(
                            coworking = viewModel.coworking.value!!,
                            subResource = viewModel.subResource.value,
                            if (viewModel.isDailyBooking()) viewModel.date.value
                                .convertLocationTimezoneToUTC(viewModel.coworkingLocation().timezone) else null,
                            if (viewModel.isDailyBooking()) viewModel.endDate.value
                                .convertLocationTimezoneToUTC(viewModel.coworkingLocation().timezone) else null
                        )
                    )
                    addToBackStack(null)
                    commit()
                }
            }
        }
        // Three controls open the same invitee bottom sheet.
        _binding.inviteesLayout.setOnClickListener { openBottomSheet() }
        _binding.addInvitees.setOnClickListener { openBottomSheet() }
        _binding.fabAddInvitees.setOnClickListener { openBottomSheet() }

        // fragment-ktx registers these listeners on the parent fragment manager, with this
        // fragment as lifecycle owner. A result set while a picker is on top is delivered once
        // this fragment is started again, and a null event or sub-resource is ignored.
        setFragmentResultListener("event_request_key") { _, bundle ->
            val result = bundle.getParcelable<Event>("event_request_bundle")
            result?.let { viewModel.setEvent(it) }
        }
        setFragmentResultListener("subresource_request_key") { _, bundle ->
            val result = bundle.getParcelable<CoworkingSubResource>("subresource_request_bundle")
            result?.let { viewModel.setSubresource(it) }
        }
        // The stored default payment method is applied when none is selected yet, and any later
        // result from the payment picker replaces it, including a null result.
        if (viewModel.selectedPaymentMethod.value == null) {
            viewModel.setPaymentMethod(S.prefs.defaultPaymentMethod)
        }
        setFragmentResultListener("payment_request_key") { _, bundle ->
            val result = bundle.getParcelable<PaymentMethod>("payment_request_bundle")
            viewModel.setPaymentMethod(result)
        }
    }

    /**
     * The picker lists the coworking's accepted payment methods, or an empty list without a
     * pricing scheme, and marks the current choice; the answer comes back on payment_request_key.
     */
    private fun navigateToPaymentFragment() {
        requireActivity().supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_in_left, R.anim.slide_out_right,
                R.anim.back_slide_in_left, R.anim.back_slide_out_right
            )
            replace(
                R.id.container, SelectPaymentFragment.newInstance(
                    viewModel.coworking.value?.pricingScheme?.paymentMethodsList ?: emptyList(),
                    viewModel.selectedPaymentMethod.value
                )
            )
            addToBackStack(null)
            commit()
        }
    }

    /**
     * Builds the Google Pay request from the model's JSON. A null request shows the retry message
     * and returns before loading is switched on.
     */
    private fun payWithGooglePay() {
        val paymentDataRequestJson = viewModel.getGooglePayParams()
        if (paymentDataRequestJson == null) {
            viewModel.showSnackBar.value = getString(R.string.error_again)
            return
        }
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())

        // Loading stays on until onActivityResult switches it off.
        viewModel.showLoading.value = true
        val value: Task<PaymentData> = PaymentsUtil.createPaymentsClient(requireActivity())
            .loadPaymentData(request)
        // LOAD_PAYMENT_DATA_REQUEST_CODE ties this call to onActivityResult, where the
        // sheet's outcome comes back under the same code.
        AutoResolveHelper.resolveTask(value, requireActivity(), LOAD_PAYMENT_DATA_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Loading is cleared for every result, before the request code is checked.
        viewModel.showLoading.value = false
        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let { intent ->
                        PaymentData.getFromIntent(intent)?.let {
                            // The token is read from paymentMethodData.tokenizationData.token in
                            // the PaymentData JSON and passed to book, which sends the booking
                            // with it.
                            val jsonObject = JSONObject(it.toJson())
                            val stripeToken = jsonObject.getJSONObject("paymentMethodData")
                                .getJSONObject("tokenizationData")
                                .getString("token")
                            viewModel.book(stripeToken)
                        } ?: run {
                            viewModel.showSnackBarInt.value = R.string.error_again
                        }
                    }
                }
                // Cancelling the sheet and a Google Pay error both show the same retry message.
                Activity.RESULT_CANCELED -> viewModel.showSnackBarInt.value = R.string.error_again
                AutoResolveHelper.RESULT_ERROR -> viewModel.showSnackBarInt.value =
                    R.string.error_again
            }
        }
    }

    /**
     * The bottom sheet offers two actions, picking from contacts or adding an external invitee.
     * Each action replaces the container with its screen and adds it to the back stack.
     */
    private fun openBottomSheet() {
        val bottomSheetOnContacts: () -> Unit = {
            val ray_url = RayUrlServer.getMainUrlRaw() + "/api/v1/Chat/GetContactsPaginated"
            requireActivity().supportFragmentManager.beginTransaction().apply {
                // The contacts list pages from the contacts endpoint on the main server, parses
                // with the ContactsResponse type token and starts with the current invitees
                // preselected. Its SelectionListener writes the final selection into the model.
                replace(
                    R.id.container, ListItemsWithSelectionFragment.newInstance(
                        ray_url,
                        getString(R.string.coworking__invitees_add_invitees),
                        true,
                        BookFragmentOpenBottomSheetBottomSheetFragmentClosure1x1(),
                        null,
                        Pair(
                            SelectionListener(BookFragmentOpenBottomSheetBottomSheetFragmentClosure1x2(this@BookFragment)),
                            viewModel.contacts.value ?: mutableListOf()
                        )
                    )
                )
                addToBackStack(null)
                commit()
            }
        }
        val bottomSheetOnExternal: () -> Unit = {
            requireActivity().supportFragmentManager.beginTransaction().apply {
                replace(R.id.container, AddExternalInviteeFragment())
                addToBackStack(null)
                commit()
            }
        }
        // Shown on the activity's fragment manager, tagged with this class name.
        AddInviteesBottomFragment(BottomSheetListener(bottomSheetOnContacts, bottomSheetOnExternal))
            .show(requireActivity().supportFragmentManager, BookFragment::class.java.name)
    }

    private fun showAlertDialog(subscriptionErrorResponse: SubscriptionErrorResponse) {
        // Each option's title becomes one single-choice row, with none preselected (-1). Picking a
        // row stores that option's optionId in the model.
        val subs = subscriptionErrorResponse.data.map { it.title }.toTypedArray()
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(subscriptionErrorResponse.title)
        // The positive button has no handler here because a builder handler always closes the
        // dialog. Its real handler is set in the show listener below, so the dialog stays open
        // when validation fails.
        builder.setPositiveButton("OK", null)
        // Cancel clears the pending subscription error in the model, and the dialog closes as the
        // negative button's default.
        builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int ->
            viewModel.clearMultiSubscription()
        }
        builder.setSingleChoiceItems(
            subs, -1
        ) { dialog: DialogInterface, which: Int ->
            viewModel.setSubscriptionChoice(
                subscriptionErrorResponse.data[which].optionId
            )
        }
        // Back and outside touches cannot close the dialog, so the user has to pick OK or Cancel.
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.setOnShowListener {
            val yesBtn: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            // The dialog closes only after validateEnteredData passes and book has been called
            // with the chosen option stored in the model.
            yesBtn.setOnClickListener {
                if (viewModel.validateEnteredData()) {
                    viewModel.book()
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    private fun setupCalendar() {
        // The availableDays observer sees the flag set below and opens the calendar when
        // availability arrives.
        viewModel.getAvailability(coworkingLocation)
        openCalendar = true
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment BookFragment.
         */
        @JvmStatic
        fun newInstance(coworking: Coworking, location: CoworkingLocation): BookFragment {
            // Uses the same keys that onCreate reads. Both arguments are required, because
            // onCreate unwraps them with !!.
            val args = Bundle()
            args.putParcelable("arg_coworking_location", location)
            args.putParcelable("arg_coworking", coworking)
            return BookFragment().apply { arguments = args }
        }
    }
}
