/*
 * Shows a day grid where the user picks a coworking time slot for one date and passes the chosen
 * slot back to the parent screen. onCreate reads the coworking, location, date and sub-resource id
 * from the arguments and writes the grid step values into static fields. onCreateView and
 * onViewCreated then pass that data to the view model and request availability for the date. Each
 * availability emission builds a fresh EventGridAdapter and fills it with locked events converted
 * from UTC to the location timezone. The adapter reports the user's new event through
 * onEventAdded, and the confirm button returns it as a fragment result.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentCoworkingTimePickBinding
import mobi.ixtevan.raylibrary.features.coworking.model.Availability
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingDurationUnit
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.EventGridAdapter
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.EventGridView
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.TimeParams
import mobi.ixtevan.raylibrary.features.coworking.utils.convertLocationTimezoneToUTC
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class TimePickerFragment : Hilt_TimePickerFragment<TimePickerViewModel>(), EventGridAdapter.AddEventCallback {

    override val viewModel: TimePickerViewModel by viewModels()

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(getString(R.string.select_time_slot), RayToolbar.Type.MAIN, true)
    }

    private lateinit var _binding: FragmentCoworkingTimePickBinding

    private lateinit var coworking: Coworking
    private lateinit var location: CoworkingLocation
    private lateinit var _adapter: EventGridAdapter

    private lateinit var selectedDate: Date

    /**
     * Holds -1 only until onCreate reads the arguments. Bundle.getInt returns 0, not -1, when the
     * key is absent.
     */
    private var selectedSubResourceId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // The arguments must be read before setupViewScalingConstraints, which dereferences
        // coworking. Without arguments the lateinit fields stay unset, and the first access throws
        // UninitializedPropertyAccessException.
        arguments?.let { arg ->
            coworking = arg.getParcelable("arg_coworking")!!
            location = arg.getParcelable("arg_coworking_location")!!
            selectedDate = arg.getSerializable("arg_selected_date") as Date
            selectedSubResourceId = arg.getInt("arg_sub_resource_id")
        }
        super.onCreate(savedInstanceState)
        setupViewScalingConstraints()
    }

    private fun setupViewScalingConstraints() {
        // Writes static fields on EventGridView and TimeParams, so these values apply to every
        // grid built afterwards. In the minute branch, a 30-minute minimum gives minuteStep 30 and
        // stepDimens 60 / 30 = 2. The else branch also runs when bookingPolicy is null. There, a
        // count of 1 gives minuteStep 60 and stepDimens 1, and a null count falls back to 60.
        if (coworking.bookingPolicy?.minDurationUnit == CoworkingDurationUnit.MINUTES) {
            EventGridView.minScale = true
            TimeParams.minuteStep = coworking.bookingPolicy?.minDurationCount ?: 15
            TimeParams.scale = 120
            TimeParams.stepDimens = 60 / (coworking.bookingPolicy?.minDurationCount ?: 15)
        } else {
            EventGridView.minScale = true
            TimeParams.minuteStep = coworking.bookingPolicy?.minDurationCount?.times(60) ?: 60
            TimeParams.scale = 120
            TimeParams.stepDimens = 60 / (coworking.bookingPolicy?.minDurationCount?.times(60) ?: 60)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCoworkingTimePickBinding.inflate(inflater, container, false)
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel
        // The view model gets the coworking and sub-resource before the observers are attached and
        // before onViewCreated requests availability.
        viewModel.setCoworking(coworking, location)
        viewModel.setSubResourceId(selectedSubResourceId)
        setupObservers()

        return _binding.root
    }

    private fun setupObservers() {
        // Each emission replaces the whole adapter rather than updating the existing one.
        viewModel.availabilitySlots.observe(viewLifecycleOwner) { availabilities ->
            setupView(selectedDate, availabilities, location.timezone)
        }

        // Sends whatever event the view model holds at tap time, which can be null if none was
        // added. The parent must listen on the same request key and read the same bundle key.
        _binding.confirmButton.setOnClickListener {
            val event = viewModel.event.value
            parentFragmentManager.setFragmentResult("event_request_key", bundleOf("event_request_bundle" to event))
            parentFragmentManager.popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selected date is converted from the location timezone to UTC before the request,
        // while the grid itself is drawn in the location timezone.
        viewModel.getAvailability(selectedDate.convertLocationTimezoneToUTC(location.timezone))
    }

    /**
     * Called by EventGridAdapter, which receives this fragment as its AddEventCallback in
     * setupView.
     */
    override fun onEventAdded(event: Event) {
        viewModel.setEvent(event)
    }

    /**
     * The min and max booking minutes come from the view model, and minScale comes from the static
     * value set in onCreate. setScale(0, 24) spans the full day, after which showEvents loads the
     * locked slots.
     */
    private fun setupView(date: Date, bookedSlots: List<Availability>, timeZone: String) {
        val minBookTimeMinutes = viewModel.minBookTimeMinutes()
        val maxBookTimeMinutes = viewModel.maxBookTimeMinutes()
        val minScale = EventGridView.minScale
        _adapter =
            requireContext().let {
                EventGridAdapter(
                    it,
                    this,
                    date,
                    timeZone,
                    minBookTimeMinutes,
                    maxBookTimeMinutes,
                    minScale
                )
            }
        _binding.eventGridView.adapter = _adapter
        _binding.eventGridView.setScale(0,24)
        _binding.eventGridView.setVisible()
        showEvents(date, bookedSlots, timeZone)
    }

    private fun showEvents(selectedDate: Date, bookedSlots: List<Availability>, timeZone: String) {
        //use this to set colors of slots or dates/other settings
        val backgroundColor = MaterialColors.getColor(requireContext(), R.attr.colorOnSurface, ContextCompat.getColor(requireContext(), R.color.color_neutral))
        val whiteColor = MaterialColors.getColor(requireContext(), R.attr.colorOnError, ContextCompat.getColor(requireContext(), R.color.color_neutral))
        val bookedColor = MaterialColors.getColor(requireContext(), R.attr.colorError, ContextCompat.getColor(requireContext(), R.color.color_neutral))
        val availableBackground: Int = ContextCompat.getColor(requireContext(), R.color.color_neutral_95)
        val availableText: Int = ContextCompat.getColor(requireContext(), R.color.color_neutral_95)

        // Each slot's start and end strings are parsed as UTC in the API format and shifted into
        // the location timezone. The non-null assertions throw if parsing returns null. Booked
        // slots use error-coloured text on an onError fill, while free slots use the neutral_95
        // colour for both.
        val updatedEvents = bookedSlots.map { event ->
            val startDate = StringDateConverter.dateObjFromStrWithTimezones(event.startTime, StringDateConverter.API_DATE_FORMAT, "UTC", timeZone)
            val endDate = StringDateConverter.dateObjFromStrWithTimezones(event.endTime, StringDateConverter.API_DATE_FORMAT, "UTC", timeZone)
            val textColor = if (event.isBooked) bookedColor else availableText
            val contentColor = if (event.isBooked) whiteColor else availableBackground
            Event(
                subResourceId = 1,
                start = startDate!!,
                end = endDate!!,
                title = "",
                textColor = textColor,
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                iconStack = null,
                icon = null,
                isEditable = false,
                isResizable = false
            )
        }.toMutableList()

        // currentDate is the day being viewed, while today starts as the device's current time.
        val currentDate = Calendar.getInstance()
        currentDate.time = selectedDate
        val today = Calendar.getInstance()
        // Round the current minute down to the booking step
        today.set(Calendar.MINUTE, (today.get(Calendar.MINUTE) / TimeParams.minuteStep) * TimeParams.minuteStep)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)

        // Both the year and the day of year are compared, so only today's date counts as today.
        if (currentDate.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            currentDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            // The rounded current time is captured here, because the next two lines reset today to
            // midnight.
            val currentTime = today.time
            today.set(Calendar.HOUR_OF_DAY, 0)
            today.set(Calendar.MINUTE, 0)
            // Both times are built in the device's timezone and converted to the location
            // timezone. The resulting locked event covers midnight up to the rounded current time,
            // so that past part of today cannot be picked.
            val midnightStart =
                StringDateConverter.dateObjFromDateWithTimezones(today.time, Calendar.getInstance().timeZone.id, timeZone)
            val currentTimeEnd = StringDateConverter.dateObjFromDateWithTimezones(currentTime, Calendar.getInstance().timeZone.id, timeZone)

            updatedEvents.add(
                Event(
                    subResourceId = 1,
                    start = midnightStart!!,
                    end = currentTimeEnd!!,
                    title = "",
                    textColor = availableText,
                    backgroundColor = backgroundColor,
                    contentColor = availableBackground,
                    iconStack = null,
                    icon = null,
                    isEditable = false,
                    isResizable = false
                )
            )
        }

        // Sorting is needed because the past-time block is appended after the mapped slots and may
        // start earlier than they do.
        _adapter.replace(updatedEvents.sortedBy { it.start }, selectedDate)
    }

    companion object {
        /**
         * The argument keys here must match the keys read in onCreate, or the lateinit fields stay
         * unset.
         */
        @JvmStatic
        fun newInstance(coworking: Coworking, location: CoworkingLocation, selectedDate: Date, subResourceId: Int) =
            TimePickerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arg_coworking", coworking)
                    putParcelable("arg_coworking_location", location)
                    putSerializable("arg_selected_date", selectedDate)
                    putInt("arg_sub_resource_id", subResourceId)
                }
            }
    }
}
