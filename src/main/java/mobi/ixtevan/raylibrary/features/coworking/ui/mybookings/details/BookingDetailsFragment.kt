/*
 * Shows one coworking booking and lets the user cancel it. The fragment starts from either a whole
 * booking or just a booking id in its arguments, and fetchData hands whichever is present to the
 * view model. Observers bind the view model's booking to the layout and show or hide the confirm
 * area according to the view model's viewMode. Cancelling runs one or two confirmation dialogs
 * before viewModel.cancelBooking(). The CANCELLED mode marks the bound booking as cancelled and
 * puts a success screen over this one.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.databinding.FragmentBookingDetailsBinding
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking
import mobi.ixtevan.raylibrary.features.coworking.model.MyBookingStatus
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class BookingDetailsFragment : Hilt_BookingDetailsFragment<BookingDetailsViewModel>() {
    companion object {
        /**
         * Each shown factory sets only one of these two keys: newInstance stores a parcelable
         * booking, and openBooking stores only an id.
         */
        private const val ARG_MY_BOOKING = "arg_my_booking"
        private const val ARG_MY_BOOKING_ID = "arg_my_booking_id"

        @JvmStatic
        fun newInstance(myBooking: MyBooking) = BookingDetailsFragment().apply {
            arguments = bundleOf(
                ARG_MY_BOOKING to myBooking
            )
        }

        @JvmStatic
        fun openBooking(context: Context, myBookingId: Int) {
            FragmentContainerActivity.openFragment(
                context,
                BookingDetailsFragment().apply {
                    arguments = bundleOf(
                        ARG_MY_BOOKING_ID to myBookingId
                    )
                }
            )
        }
    }

    private lateinit var _binding: FragmentBookingDetailsBinding
    private var _myBooking: MyBooking? = null
    override val viewModel: BookingDetailsViewModel by viewModels()
    /**
     * -1 means no id was given; getInt falls back to it, and fetchData then skips the id path.
     */
    private var _bookingId: Int = -1

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(getString(R.string.booking_details), RayToolbar.Type.MAIN, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // Filled only when opened through newInstance.
            _myBooking = it.getParcelable(ARG_MY_BOOKING)
            _bookingId = it.getInt(ARG_MY_BOOKING_ID, -1)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBookingDetailsBinding.inflate(inflater, container, false)
        _binding.viewModel = viewModel
        _binding.lifecycleOwner = viewLifecycleOwner
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        fetchData()
    }

    private fun fetchData() {
        val booking = _myBooking
        val bookingId = _bookingId
        // A passed booking wins over an id. If neither is set, no request is made to the view
        // model.
        when {
            booking != null ->
                viewModel.setMyBooking(booking)
            bookingId != -1 ->
                viewModel.getBookingById(bookingId)
        }
    }

    private fun setupObservers() {
        viewModel.viewMode.observe(viewLifecycleOwner) { viewMode ->
            when (viewMode) {
                // null is handled like NORMAL, so the confirm area stays hidden until the view
                // model reports a mode.
                null, ViewMode.NORMAL -> _binding.confirmLayout.setGone()
                ViewMode.CANCEL -> {
                    // The isInvited check comes first, so the cancel button is never shown or
                    // wired for an invited booking.
                    if (viewModel.isInvited())
                        _binding.confirmLayout.setGone() //cant cancel booking from invitation
                    else {
                        _binding.confirmLayout.setVisible()
                        // The listener is set again on every CANCEL emission, and each new one
                        // replaces the last.
                        _binding.cancelButton.setOnClickListener { cancelBookingConfirmation() }
                    }
                }
                ViewMode.CANCELLED -> {
                    // Changes the status on the already-bound booking so the details show it as
                    // cancelled without loading it again. If no booking is bound, ?. skips the
                    // change.
                    _binding.myBooking?.status = MyBookingStatus.CANCELLED.value
                    _binding.confirmLayout.setGone()
                    showCancelConfirmationScreen()
                }
            }
        }
        viewModel.booking.observe(viewLifecycleOwner) {
            _binding.myBooking = it
        }

    }

    private fun showCancelConfirmationScreen() {
        // The success screen is added to the activity's R.id.container with a back stack entry, so
        // it sits over this fragment. Its done button calls onBackPressed, which pops that entry.
        val fm = requireActivity().supportFragmentManager
        val ft = fm.beginTransaction()

        val fragment = BookingSuccessFragment(getString(R.string.booking_cancelled), getString(R.string.done),
            BtnListener { requireActivity().onBackPressed() },
            getString(R.string.booking_successfully_cancelled)
        )
        ft.add(R.id.container, fragment)
        ft.addToBackStack(null)

        ft.commit()
    }

    private fun cancelBookingConfirmation() {
        DialogUtils.showConfirmationWithNegativeBtnDialog(
            requireContext(),
            requireContext().getString(R.string.cancel_booking),
            requireContext().getString(R.string.coworking__cancel_booking_confirm),
            requireContext().getString(R.string.confirm),
            {
                // Free bookings are cancelled right after this first dialog. Other bookings get a
                // second dialog that states the cancellation policy.
                if (viewModel.isFree())
                    viewModel.cancelBooking()
                else cancelBookingPolicyConfirmation()
            },
            requireContext().getString(R.string.keep_booking),
            null)
    }

    private fun cancelBookingPolicyConfirmation() {
        // The policy values come from the booking bound by the latest observer and fall back to
        // the booking from the arguments. A booking opened only by id therefore depends on the
        // view model having loaded it.
        DialogUtils.showConfirmationWithNegativeBtnDialog(
            requireContext(),
            requireContext().getString(R.string.booking_policy),
            requireContext().getString(R.string.coworking__cancel_booking_info,
                (_binding.myBooking ?: _myBooking)?.resource?.bookingPolicy?.cancellationBeforeCount.toString(),
                (_binding.myBooking ?: _myBooking)?.resource?.bookingPolicy?.maxCancellationBeforeUnit?.desc
            ),
            requireContext().getString(R.string.proceed),
            {
                viewModel.cancelBooking()
            },
            requireContext().getString(R.string.keep_booking),
            null)
    }
}
