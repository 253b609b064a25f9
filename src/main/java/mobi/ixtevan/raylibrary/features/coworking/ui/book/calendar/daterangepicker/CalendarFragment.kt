/*
 * Shows a scrollable month calendar for picking a booking date range, either freely or against a
 * per-day availability list, and reports the result to an OnSelectionDoneListener. newInstance
 * packs every input into arguments, mostly one-entry Bundles, and onCreateView unpacks them into
 * CalendarViewModel, sizes the calendar and installs the day and month binders. Each bound day
 * cell computes its offset from viewModel.today and asks loadCalendar which of four renderers to
 * use; those renderers colour the cell and also append selected dates to
 * viewModel.selectedDateRangeUI. Taps go through DayViewContainer to validateRange and then
 * bindSummaryViews, while LiveData observers redraw or reset the grid. Save and Clear call the
 * listener, and Save and back pop the fragment.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.sql.Date
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.DateRangePickerFragmentBinding
import mobi.ixtevan.raylibrary.features.coworking.model.Availability
import mobi.ixtevan.raylibrary.features.coworking.utils.CalendarMode
import mobi.ixtevan.raylibrary.features.coworking.utils.CalendarSetup
import mobi.ixtevan.raylibrary.features.coworking.utils.daysOfWeekFromLocale
import mobi.ixtevan.raylibrary.features.coworking.utils.setTextColorRes
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.setInvisible
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar
import mobi.ixtevan.rayui.calendar.model.CalendarDay
import mobi.ixtevan.rayui.calendar.model.DayOwner
import mobi.ixtevan.rayui.calendar.ui.DayBinder
import mobi.ixtevan.rayui.calendar.utils.convertToLocalDate

/**
 * Argument keys. Their values are the same literal strings that newInstance writes and
 * setupViewModelData reads, so renaming one side alone stops that value from being restored.
 */
const val SELECTED_START_DATE = "selectedstartdate"
const val SELECTED_END_DATE = "selectedenddate"
const val STARTDATE = "startDate"
const val MIN_SELECTION_DURATION = "minselectionduration"
const val MAX_SELECTION_DURATION = "maxselectionduration"
const val CALENDAR_MODE = "calendarmode"
const val SELECTEDDATERANGEUI = "selectedDateRangeui"
const val SELECTEDDATERANGEWITHCONSTRAINTS = "selectedDateRangewithConstraints"
const val SELECTEDDATERANGEWITHOUTCONSTRAINTS = "selectedDateRangeWithConstraints"
const val AVAILABILITY_DAYS = "availabilitydays"
const val HASERANGE = "hasRange"
const val RANGECONFIRMED = "rangeConfirmed"

/**
 * The listener arrives only through the constructor, so an instance the system re-creates has it
 * null; every call to it is a safe call, and nothing is reported in that case.
 */
@AndroidEntryPoint
class CalendarFragment(val listener: OnSelectionDoneListener? = null) : Hilt_CalendarFragment<CalendarViewModel>() {

    /**
     * Scoped to this fragment. DayViewContainer reaches it directly through the fragment to
     * validate taps, which is why it is not private.
     */
    override val viewModel by viewModels<CalendarViewModel>()

    /**
     * Assigned in onCreateView and read by every helper below, so none of them may run before
     * inflation.
     */
    private lateinit var binding: DateRangePickerFragmentBinding

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(R.string.select_date, RayToolbar.Type.MAIN, true)
    }

    /**
     * The order of the setup calls matters. setupViewModelData must fill the view model before
     * setupHeader reads mode, handleAvailableDays reads the min and max days and the availability,
     * and retrieveTextUI reads hasRange and the saved range list.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DateRangePickerFragmentBinding.inflate(inflater, container ,false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner

        setupViewModelData()
        setupHeader()
        setupObservers()
        handleAvailableDays()
        retrieveTextUI()
        binding.calendarView.setSelectionRadius()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system (rotation, process restore), the calendar keeps its arguments
        // but not the listener newInstance was given, so it pops itself as save and back do.
        if (savedInstanceState != null && listener == null) parentFragmentManager.popBackStack()
        // Toolbar listeners are attached here, after the back-stack check above, using the binding
        // created in onCreateView.
        setupToolbar()
        binding.calendarView.setSelectionRadius()
    }

    /**
     * Only SIMPLE mode hides the range summary header and the bottom text; every other mode keeps
     * them visible.
     */
    private fun setupHeader() {
        if(viewModel.mode == CalendarMode.SIMPLE){
            binding.headerLinearLayout.visibility = View.GONE
            binding.bottomText.visibility = View.GONE
        }
    }

    private fun setupObservers() {

        // Runs on the view model's reset. Save is disabled, both summary labels go back to their
        // empty-selection text, and every cell is rebound so the renderers drop their selection
        // colours.
        viewModel.resetCalendar.observe(viewLifecycleOwner) {
            binding.saveButton.isEnabled = false
            binding.saveButton.isClickable = false
            binding.dateRange.text =
                resources.getString(R.string.coworking__calendar_no_date_range_selected)
            binding.numberOfDays.text =
                resources.getString(R.string.coworking__calendar_zero_days_selected)
            binding.calendarView.notifyCalendarChanged()
        }

        // Rebinds every visible day and then refreshes the summary labels from the current start
        // and end dates.
        viewModel.reloadCalendar.observe(viewLifecycleOwner) {
            binding.calendarView.notifyCalendarChanged()
            bindSummaryViews()
        }

        // Lets the view model switch save on or off; enabled and clickable are kept in step, as
        // elsewhere in this fragment.
        viewModel.saveSelectionButton.observe(viewLifecycleOwner) {
            binding.saveButton.isEnabled = it
            binding.saveButton.isClickable = it
        }

        // Null values are ignored, so the view model can clear this LiveData without a snackbar
        // appearing.
        viewModel.showSnackbarLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                showSnackbar(it)
            }

        }

    }

    /**
     * Fills the min/max label, sets the calendar's month span, installs the day and month binders
     * and wires the save button.
     */
    private fun handleAvailableDays() {
        val currentMonth = YearMonth.now()
        // Built from two string resources plus the literal word days. With newMinDays 2 and
        // newMaxDays 7 it reads as the min label, 2 days | , the max label, 7 days.
        binding.minMaxDaysText.text = "${
            resources.getString(R.string.coworking__calendar_min_booking_is)
        } ${
            viewModel.newMinDays
        } days | ${
            resources.getString(R.string.coworking__calendar_max_booking_is)
        } ${
            viewModel.newMaxDays
        } days"
        val endMonth: YearMonth
        // With availability, the span ends in the month of the last entry counted from today. For
        // example, 30 entries put the last one 29 days ahead, so from the 20th of a 31-day month
        // the span ends on the 18th of the next month. maxOf keeps at least the current month,
        // which matters for an empty list: plusDays(-1) lands on yesterday and, on the 1st, in the
        // previous month.
        if (viewModel.newAvailability != null) {
            // keeping number of months even form availability
            endMonth = maxOf(
                currentMonth,
                YearMonth.from(LocalDate.now().plusDays(viewModel.newAvailability!!.size - 1L))
            )
            // Weeks in the grid start on the first day that daysOfWeekFromLocale returns.
            binding.calendarView.setup(currentMonth, endMonth, daysOfWeekFromLocale().first())

        } else {
            // keeping 12 months for showing booking options for 12 months
            endMonth = currentMonth.plusMonths(11)
            binding.calendarView.setup(currentMonth, endMonth, daysOfWeekFromLocale().first())

        }
        // Always opens on the current month, whatever month a restored selection falls in.
        binding.calendarView.scrollToMonth(currentMonth)
        // Binder for day cells. Containers are reused, so bind must fully reset each cell before
        // drawing it.
        binding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            // Called only when a new container is needed.
            override fun create(view: View) = DayViewContainer(this@CalendarFragment, view)

            // Called every time we need to reuse a container.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // Stored so the container's click listener knows which day was tapped.
                container.day = day
                val textView = container.binding.dayText
                val roundBgView = container.binding.roundBackground

                // Clears whatever a previous day left in this reused cell. Days from other months
                // keep this blank state, because setCalendarUI only draws THIS_MONTH days.
                textView.text = null
                textView.background = null
                roundBgView.setInvisible()
                // Offset in days from viewModel.today, which may come from the startDate argument
                // rather than the device date. It is the position used in newAvailability: the day
                // after today is index 1, and days before today are negative.
                val index =
                    ChronoUnit.DAYS.between(viewModel.today, day.date).toInt()
                // Kept on the container so a tap passes the same offset to validateRange.
                container.index = index
                // Start and end are read once per bind and passed down; the previous-selection
                // renderers read the view model themselves.
                val startDate = viewModel.startDate
                val endDate = viewModel.endDate
                setCalendarUI(day, textView, roundBgView, index, startDate, endDate)
            }

        }
        // Titles each month header with the month name and year.
        binding.calendarView.monthHeaderBinder = CalendarFragmentHandleAvailableDaysClosure2()
        binding.saveButton.setOnClickListener {
            // A range is reported only when both dates exist. Each LocalDate becomes a
            // java.sql.Date through its ISO yyyy-MM-dd text, which Date.valueOf parses. If either
            // date is missing, both halves of the pair are null.
            val pair = viewModel.startDate?.let { start ->
                viewModel.endDate?.let { end ->
                    Pair(Date.valueOf(start.toString()), Date.valueOf(end.toString()))
                }
            } ?: run {
                Pair(null, null)
            }
            // Marks the range as present and confirmed before the listener reads these flags, and
            // assigns the on-screen list to confirmedDateRangeUI, which the back button later
            // checks.
            viewModel.hasRange = true
            viewModel.rangeConfirmed = true
            viewModel.confirmedDateRangeUI = viewModel.selectedDateRangeUI
            // The listener receives the pair, both flags, the availability-based list, the free
            // list and the confirmed on-screen list, in that order; Clear sends the same shape.
            listener?.onDoneListener(
                pair,
                viewModel.hasRange,
                viewModel.rangeConfirmed,
                viewModel.selectedDateRangeBasedOnAvailability,
                viewModel.selectedDateRangeWithoutConstraints,
                viewModel.confirmedDateRangeUI
            )
            // Closes the picker only after the listener has received the result.
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Draws one day cell. Only days of the displayed month get a number, past days are greyed, and
     * the rest go to one of four renderers chosen by loadCalendar for this offset.
     */
    private fun setCalendarUI(
        day: CalendarDay,
        textView: TextView,
        roundBgView: View,
        index: Int,
        startDate: LocalDate?,
        endDate: LocalDate?
    ) {
        if (day.owner == DayOwner.THIS_MONTH) {

            textView.text = day.day.toString()
            // Past days take the muted surface-variant colour and never reach loadCalendar, so the
            // renderers below only see offsets of zero or more.
            if (day.date.isBefore(viewModel.today)) {
                textView.setTextColor(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            textView,
                            R.attr.colorSurfaceVariant,
                        )
                    )
                )
            } else {
                // Any other CalendarSetup value falls to the empty else branch, and nothing more
                // is drawn.
                when (viewModel.loadCalendar(index)) {
                    CalendarSetup.SELECTION_WITHOUT_CONSTRAINTS -> setSelectionUIWithoutConstraints(
                        day,
                        textView,
                        roundBgView,
                        startDate,
                        endDate
                    )
                    CalendarSetup.SELECTION_WITH_CONSTRAINTS -> setSelectionUIWithConstraints(
                        day,
                        textView,
                        roundBgView,
                        startDate,
                        endDate,
                        index
                    )
                    CalendarSetup.PREVIOUS_SELECTION_WITHOUT_CONSTRAINTS -> retrievePreviousSelectionWithoutConstraint(
                        day,
                        textView,
                        roundBgView
                    )
                    CalendarSetup.PREVIOUS_SELECTION_WITH_CONSTRAINTS -> retrievePreviousSelectionWithConstraint(
                        day,
                        textView,
                        roundBgView,
                        index
                    )
                    else -> {}
                }

            }
            // The constraint renderers raise viewModel.showSnackbar when a booked day lies inside
            // the range. When the end date cell is drawn with the flag set, the booked-day message
            // is shown, and showSnackbar then clears the flag and resets the selection.
            if (day.date == endDate && viewModel.showSnackbar) {
                showSnackbar(
                    resources.getString(R.string.coworking__calendar_booked_day_in_range),
                )
            }
        }
    }


    /**
     * Refreshes the date label, day count and save button from the current start and end. It is
     * public because DayViewContainer calls it after each tap.
     */
    fun bindSummaryViews() {
        val availabilityScenario =
            ((viewModel.startDate != null) && (viewModel.endDate != null))
        // Both start date and end date are selected (Continuous range for availability scenario)
        when {
            // A one-day selection: start equals end, so the count is between(start, end) + 1 = 0 +
            // 1 = 1, shown as 1 Day.
            availabilityScenario && (viewModel.startDate == viewModel.endDate) -> {
                val formatter = DateTimeFormatter.ofPattern("dd MMM, yyyy")
                val formattedDate = formatter.format(viewModel.endDate!!)
                binding.dateRange.text = formattedDate
                val numberOfDaysDiff =
                    ChronoUnit.DAYS.between(viewModel.startDate!!, viewModel.endDate!!) + 1
                binding.numberOfDays.text = "$numberOfDaysDiff Day"
                // Because && binds tighter than ||, this reads as endDate != null || (both null).
                // In this branch both dates are set, so save is enabled.
                binding.saveButton.isEnabled =
                    viewModel.endDate != null || viewModel.startDate == null && viewModel.endDate == null

            }
            else -> {
                // Both start date and end date are selected

                when {
                    (viewModel.startDate != null) && (viewModel.endDate != null) -> {
                        // The start is formatted with a trailing dash and no year, so the label
                        // reads as dd MMM - dd MMM, yyyy, with the year taken from the end date.
                        val startFormatter = DateTimeFormatter.ofPattern("dd MMM -")
                        val endFormatter = DateTimeFormatter.ofPattern("dd MMM, yyyy")
                        binding.dateRange.text =
                            startFormatter.format(viewModel.startDate!!) + " " + endFormatter.format(viewModel.endDate!!)
                        // Both start date and end date are selected (Continuous range for availability scenario)
                        if (viewModel.newAvailability != null) {
                            // The count is the size of the list for the active mode, not a date
                            // difference, so it shows whatever that list holds at this point.
                            binding.numberOfDays.text =
                                "${viewModel.selectedDateRangeBasedOnAvailability.size} Days"
                        } else {
                            binding.numberOfDays.text =
                                "${viewModel.selectedDateRangeWithoutConstraints.size} Days"
                        }
                        // As above, both dates are set here, so save ends up enabled and
                        // clickable.
                        binding.saveButton.isEnabled =
                            viewModel.endDate != null || viewModel.startDate == null && viewModel.endDate == null
                        binding.saveButton.isClickable =
                            viewModel.endDate != null || viewModel.startDate == null && viewModel.endDate == null

                    }
                    // Not both dates are selected or dates reset
                    else -> {
                        // With fewer than two dates the labels return to their empty text, and the
                        // save button keeps its current state.
                        binding.dateRange.text =
                            resources.getString(R.string.coworking__calendar_no_date_range_selected)
                        binding.numberOfDays.text =
                            resources.getString(R.string.coworking__calendar_zero_days_selected)
                    }

                }
            }
        }
    }


    /**
     * Restores the summary when the view is created, before any tap. It uses the saved
     * selectedDateRangeUI when a range was confirmed earlier, and otherwise the live start and end
     * dates.
     */
    private fun retrieveTextUI() {
        if (viewModel.hasRange) {

            // One saved date is shown alone with 1 Day; several show the first and last entries,
            // so the list is expected in date order. An empty list leaves both labels untouched.
            if (viewModel.selectedDateRangeUI.size == 1) {
                val formatter = DateTimeFormatter.ofPattern("dd MMM, yyyy")
                val formattedDate = formatter.format(viewModel.selectedDateRangeUI[0])
                binding.dateRange.text = formattedDate
                binding.numberOfDays.text = "${viewModel.selectedDateRangeUI.size} Day"
            } else if (viewModel.selectedDateRangeUI.size > 1) {
                val startFormatter = DateTimeFormatter.ofPattern("dd MMM -")
                val endFormatter = DateTimeFormatter.ofPattern("dd MMM, yyyy")
                binding.dateRange.text =
                    startFormatter.format(viewModel.selectedDateRangeUI[0]) + " " + endFormatter.format(
                        viewModel.selectedDateRangeUI[viewModel.selectedDateRangeUI.size - 1]
                    )
                binding.numberOfDays.text = "${viewModel.selectedDateRangeUI.size} Days"
            }

            // Save is forced on only when both dates were passed in; otherwise it keeps its
            // current state.
            if ((viewModel.startDate != null) && (viewModel.endDate != null)) {
                binding.saveButton.isEnabled = true
                binding.saveButton.isClickable = true
            }

        } else {
            // Without a confirmed range, only a same-day start and end enables save; any other
            // state, including a bare start date, disables it.
            val availabilityScenario =
                ((viewModel.startDate != null) && (viewModel.endDate != null))
            // Both start date and end date are selected (Continuous range for availability scenario)
            when {
                availabilityScenario && (viewModel.startDate == viewModel.endDate) -> {
                    val formatter = DateTimeFormatter.ofPattern("dd MMM, yyyy")
                    val formattedDate = formatter.format(viewModel.endDate!!)
                    binding.dateRange.text = formattedDate
                    val numberOfDaysDiff =
                        ChronoUnit.DAYS.between(viewModel.startDate!!, viewModel.endDate!!) + 1
                    binding.numberOfDays.text = "$numberOfDaysDiff Day"
                    binding.saveButton.isEnabled =
                        viewModel.endDate != null || viewModel.startDate == null && viewModel.endDate == null

                }
                else -> {
                    binding.saveButton.isEnabled = false
                    binding.saveButton.isClickable = false
                }
            }
        }

    }

    /**
     * Renderer for constraint mode. It colours a day by its role in the selection and by
     * newAvailability[index], and adds selected available days to selectedDateRangeUI as they are
     * bound. newAvailability must be non-null and long enough for this offset, since it is read
     * with !! and a plain index. Booked and unavailable days use the error container colour,
     * unavailable days use fixed grey BEBEBE, and chosen available days use white on a selection
     * background.
     */
    private fun setSelectionUIWithConstraints(
        day: CalendarDay,
        textView: TextView,
        roundBgView: View,
        startDate: LocalDate?,
        endDate: LocalDate?,
        index: Int
    ) {


        val isBooked = viewModel.newAvailability!![index].isBooked
        val isAvailable = viewModel.newAvailability!![index].isAvailable

        // Select the single date
        if (startDate == day.date && endDate == null) {
            // A lone start date: booked and unavailable turns error-coloured, merely unavailable
            // turns grey, and only an available day gets the round selection mark and joins the
            // list.
            if (isBooked && !isAvailable) {
                textView.setTextColor(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            textView,
                            R.attr.colorErrorContainer,
                        )
                    )
                )
            } else if (!isAvailable) {
                textView.setTextColorRes(R.color.color_BEBEBE)
            } else if (isAvailable) {
                textView.setTextColorRes(R.color.white)
                roundBgView.setVisible()
                roundBgView.setBackgroundResource(R.drawable.single_selection_background)
                // The contains check keeps the list free of duplicates, since a cell is bound
                // again on scrolling and on each notifyCalendarChanged.
                if (!viewModel.selectedDateRangeUI.contains(day.date)) {
                    viewModel.selectedDateRangeUI.add(day.date)
                }

            }
        }
        // Start and end date of the single day

        else if (day.date == startDate && day.date == endDate) {
            // When start equals end, the day is drawn as a single selection without checking
            // availability.
            textView.setTextColorRes(R.color.white)
            roundBgView.setVisible()
            roundBgView.setBackgroundResource(R.drawable.single_selection_background)
            if (!viewModel.selectedDateRangeUI.contains(day.date)) {
                viewModel.selectedDateRangeUI.add(day.date)
            }

            // Select the start date
        } else if (day.date == startDate) {
            // The start date gets the calendar's start-cap background only when available;
            // otherwise it takes the same colours as the lone-date case.
            if (isAvailable) {
                textView.setTextColorRes(R.color.white)
                textView.background = binding.calendarView.startBackground
                if (!viewModel.selectedDateRangeUI.contains(day.date)) {
                    viewModel.selectedDateRangeUI.add(day.date)
                }
            } else if (isBooked && !isAvailable) {
                textView.setTextColor(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            textView,
                            R.attr.colorErrorContainer,
                        )
                    )
                )
            } else if (!isAvailable) {
                textView.setTextColorRes(R.color.color_BEBEBE)
            }
            // Select dates in between start and end date
        } else if (startDate != null && endDate != null && (day.date > startDate && day.date < endDate)) {
            // Days strictly between start and end. Available ones get the middle band and join the
            // list. A booked day inside the range empties selectedDateRangeUI and raises
            // showSnackbar, which setCalendarUI acts on when it reaches the end date. Unavailable
            // but unbooked days get the unavailable drawable and stay out of the list.
            if (isAvailable) {
                textView.setTextColor(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            textView,
                            R.attr.colorOnSurfaceVariant,
                        )
                    )
                )
                textView.setBackgroundResource(R.drawable.contnuous_selected_background_middle)
                if (!viewModel.selectedDateRangeUI.contains(day.date)) {
                    viewModel.selectedDateRangeUI.add(day.date)
                }
            } else if (isBooked) {
                textView.setTextColorRes(R.color.white)
                textView.setBackgroundResource(R.drawable.booked_background_selected)
                viewModel.selectedDateRangeUI.clear()
                if (!viewModel.showSnackbar) {
                    viewModel.showSnackbar = true
                }
            } else if (!isAvailable) {
                textView.setTextColorRes(R.color.white)
                textView.setBackgroundResource(R.drawable.unavailable_drawable)
            }
            // Select the end date
        } else if (day.date == endDate) {
            // The end date mirrors the start date but uses the end-cap background, and an
            // unavailable, unbooked end gets the unavailable drawable instead of grey text.
            if (isAvailable) {
                textView.setTextColorRes(R.color.white)
                textView.background = binding.calendarView.endBackground
                if (!viewModel.selectedDateRangeUI.contains(day.date)) {
                    viewModel.selectedDateRangeUI.add(day.date)
                }
            } else if (isBooked && !isAvailable) {
                textView.setTextColor(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            textView,
                            R.attr.colorErrorContainer,
                        )
                    )
                )
            } else if (!isAvailable) {
                textView.setTextColorRes(R.color.white)
                textView.setBackgroundResource(R.drawable.unavailable_drawable)
            }
            // Select today
        } else if (day.date == viewModel.today) {

            // Today, when it is not part of the selection, gets the today outline. A booked or
            // unavailable today also has its text click listener set to null, and Android's
            // setOnClickListener still marks the TextView clickable in that case.
            if (isAvailable) {
                textView.setTextColor(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            textView,
                            R.attr.colorOnSurface,
                        )
                    )
                )
                roundBgView.setVisible()
                roundBgView.setBackgroundResource(R.drawable.today_background)
            } else if (isBooked && !isAvailable) {
                textView.setTextColor(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            textView,
                            R.attr.colorErrorContainer
                        )
                    )
                )
                roundBgView.setBackgroundResource(R.drawable.today_background)
                roundBgView.setVisible()
                textView.setOnClickListener(null)
            } else {
                if (!isAvailable) {

                    textView.setTextColor(
                        ColorStateList.valueOf(
                            MaterialColors.getColor(
                                textView,
                                R.attr.colorSurfaceVariant
                            )
                        )
                    )
                    roundBgView.setBackgroundResource(R.drawable.today_background)
                    roundBgView.setVisible()
                    textView.setOnClickListener(null)
                }

            }
        } else {
            // Every other day starts in the muted colour. Booked and unavailable then turns
            // error-coloured and returns early, so the later checks cannot overwrite it;
            // unavailable days turn grey, and available ones take the normal on-surface colour.
            textView.setTextColor(
                ColorStateList.valueOf(
                    MaterialColors.getColor(
                        textView,
                        R.attr.colorSurfaceVariant,
                    )
                )
            )
            if (viewModel.newAvailability!![index].isBooked) {
                if (!viewModel.newAvailability!![index].isAvailable) {
                    textView.setTextColor(
                        ColorStateList.valueOf(
                            MaterialColors.getColor(
                                textView,
                                R.attr.colorErrorContainer,
                            )
                        )
                    )
                    return
                }
            }
            if (!viewModel.newAvailability!![index].isAvailable) {
                textView.setTextColorRes(R.color.color_BEBEBE)
            } else {
                textView.setTextColor(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            textView,
                            R.attr.colorOnSurface,
                        )
                    )
                )
            }
        }
    }


    /**
     * Renderer for free selection. It colours only by the day's role in the start/end range and
     * appends selected days to selectedDateRangeUI. No availability is read, so it works while
     * newAvailability is null.
     */
    private fun setSelectionUIWithoutConstraints(
        day: CalendarDay,
        textView: TextView,
        roundBgView: View,
        startDate: LocalDate?,
        endDate: LocalDate?
    ) {
        // The single-day test must come first; otherwise a day that is both start and end would
        // get the start-cap background.
        when {
            ((startDate == day.date && endDate == null) || (day.date == startDate && day.date == endDate)) -> {
                textView.setTextColorRes(R.color.white)
                roundBgView.setVisible()
                roundBgView.setBackgroundResource(R.drawable.single_selection_background)
                if (!viewModel.selectedDateRangeUI.contains(day.date)) {
                    viewModel.selectedDateRangeUI.add(day.date)
                }
            }
            // Select the start date
            day.date == startDate -> {
                textView.setTextColorRes(R.color.white)
                textView.background = binding.calendarView.startBackground
                if (!viewModel.selectedDateRangeUI.contains(day.date)) {
                    viewModel.selectedDateRangeUI.add(day.date)
                }
            }
            // Select dates in between start and end date
            startDate != null && endDate != null && (day.date > startDate && day.date < endDate) -> {
                textView.setTextColor(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            textView,
                            R.attr.colorOnSurfaceVariant,
                        )
                    )
                )
                textView.setBackgroundResource(R.drawable.contnuous_selected_background_middle)
                if (!viewModel.selectedDateRangeUI.contains(day.date)) {
                    viewModel.selectedDateRangeUI.add(day.date)
                }

            }
            // Select the end date
            day.date == endDate -> {
                textView.setTextColorRes(R.color.white)
                textView.background = binding.calendarView.endBackground
                if (!viewModel.selectedDateRangeUI.contains(day.date)) {
                    viewModel.selectedDateRangeUI.add(day.date)
                }
            }
            // Select today
            day.date == viewModel.today -> {
                // Today only gets its outline when it is not an endpoint or inside the range,
                // because the earlier branches win.
                textView.setTextColor(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            textView,
                            R.attr.colorOnSurface,
                        )
                    )
                )
                roundBgView.setVisible()
                roundBgView.setBackgroundResource(R.drawable.today_background)
            }
            else -> {
                // Set default text color for other dates
                textView.setTextColor(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            textView,
                            R.attr.colorOnSurface,
                        )
                    )
                )
            }
        }
    }


    /**
     * Redraws a range restored from selectedDateRangeUI in free mode, treating the first entry as
     * the start and the last as the end. It reads entry 0, so it needs a non-empty list, and days
     * outside the range are left unchanged here.
     */
    private fun retrievePreviousSelectionWithoutConstraint(
        day: CalendarDay,
        textView: TextView,
        roundBgView: View
    ) {
        // A one-entry list is drawn as a single selection. With several entries, the when below
        // picks the start cap, end cap or middle band.
        if (viewModel.selectedDateRangeUI.size == 1 && day.date == viewModel.selectedDateRangeUI[0]) {
            textView.setTextColorRes(R.color.white)
            roundBgView.setVisible()
            roundBgView.setBackgroundResource(R.drawable.single_selection_background)
        } else {

            when {
                day.date == viewModel.selectedDateRangeUI[0] -> {
                    roundBgView.setVisible()
                    textView.setTextColorRes(R.color.white)
                    textView.background = binding.calendarView.startBackground
                }
                day.date == viewModel.selectedDateRangeUI[viewModel.selectedDateRangeUI.size - 1] -> {
                    roundBgView.setVisible()
                    textView.setTextColorRes(R.color.white)
                    textView.background = binding.calendarView.endBackground
                }
                day.date > viewModel.selectedDateRangeUI[0] && day.date < viewModel.selectedDateRangeUI[viewModel.selectedDateRangeUI.size - 1] -> {
                    roundBgView.setVisible()
                    textView.setTextColor(
                        ColorStateList.valueOf(
                            MaterialColors.getColor(
                                textView,
                                R.attr.colorOnSurfaceVariant,
                            )
                        )
                    )
                    textView.setBackgroundResource(R.drawable.contnuous_selected_background_middle)
                }
            }
        }
    }

    /**
     * Constraint-mode renderer for a restored selection. While the view model still holds live
     * start and end dates, it draws the start, end and in-between days the same way as
     * setSelectionUIWithConstraints; for other days it falls back to the saved
     * selectedDateRangeUI. Like that renderer, it needs newAvailability to cover this offset.
     */
    private fun retrievePreviousSelectionWithConstraint(
        day: CalendarDay,
        textView: TextView,
        roundBgView: View,
        index: Int
    ) {


        val isBooked = viewModel.newAvailability!![index].isBooked
        val isAvailable = viewModel.newAvailability!![index].isAvailable

        // Select the single date
        if (viewModel.startDate == day.date && viewModel.endDate == null) {
            if (isBooked && !isAvailable) {
                textView.setTextColor(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            textView,
                            R.attr.colorErrorContainer,
                        )
                    )
                )
            } else if (!isAvailable) {
                textView.setTextColorRes(R.color.color_BEBEBE)
            } else if (isAvailable) {
                textView.setTextColorRes(R.color.white)
                roundBgView.setVisible()
                roundBgView.setBackgroundResource(R.drawable.single_selection_background)
                if (!viewModel.selectedDateRangeUI.contains(day.date)) {
                    viewModel.selectedDateRangeUI.add(day.date)
                }
            }
        }
        // Start and end date of the single day
        else if (day.date == viewModel.startDate && day.date == viewModel.endDate) {
            textView.setTextColorRes(R.color.white)
            roundBgView.setVisible()
            roundBgView.setBackgroundResource(R.drawable.single_selection_background)
            if (!viewModel.selectedDateRangeUI.contains(day.date)) {
                viewModel.selectedDateRangeUI.add(day.date)
            }
            // Select the start date
        } else if (day.date == viewModel.startDate) {
            if (isAvailable) {
                textView.setTextColorRes(R.color.white)
                textView.background = binding.calendarView.startBackground
                if (!viewModel.selectedDateRangeUI.contains(day.date)) {
                    viewModel.selectedDateRangeUI.add(day.date)
                }
            } else if (isBooked && !isAvailable) {
                textView.setTextColor(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            textView,
                            R.attr.colorErrorContainer,
                        )
                    )
                )
            } else if (!isAvailable) {
                textView.setTextColorRes(R.color.color_BEBEBE)
            }
            // Select dates in between start and end date

        } else if (viewModel.startDate != null && viewModel.endDate != null && (day.date > viewModel.startDate!! && day.date < viewModel.endDate!!)) {
            if (isAvailable) {
                textView.setTextColor(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            textView,
                            R.attr.colorOnSurfaceVariant,
                        )
                    )
                )
                textView.setBackgroundResource(R.drawable.contnuous_selected_background_middle)
                if (!viewModel.selectedDateRangeUI.contains(day.date)) {
                    viewModel.selectedDateRangeUI.add(day.date)
                }
            } else if (isBooked) {
                textView.setTextColorRes(R.color.white)
                textView.setBackgroundResource(R.drawable.booked_background_selected)
                viewModel.selectedDateRangeUI.clear()
                if (!viewModel.showSnackbar) {
                    viewModel.showSnackbar = true
                }
            } else if (!isAvailable) {
                textView.setTextColorRes(R.color.white)
                textView.setBackgroundResource(R.drawable.unavailable_drawable)
            }
            // Select the end date

        } else if (day.date == viewModel.endDate) {
            if (isAvailable) {
                textView.setTextColorRes(R.color.white)
                textView.background = binding.calendarView.endBackground
                if (!viewModel.selectedDateRangeUI.contains(day.date)) {
                    viewModel.selectedDateRangeUI.add(day.date)
                }
            } else if (isBooked && !isAvailable) {
                textView.setTextColor(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            textView,
                            R.attr.colorErrorContainer,
                        )
                    )
                )
            } else if (!isAvailable) {
                textView.setTextColorRes(R.color.white)
                textView.setBackgroundResource(R.drawable.unavailable_drawable)
            }
            // Select today

        } else if (day.date == viewModel.today) {

            if (isAvailable) {
                textView.setTextColor(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            textView,
                            R.attr.colorOnSurface,
                        )
                    )
                )
                roundBgView.setVisible()
                roundBgView.setBackgroundResource(R.drawable.today_background)
            } else if (isBooked && !isAvailable) {
                textView.setTextColor(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            textView,
                            R.attr.colorErrorContainer
                        )
                    )
                )
                roundBgView.setBackgroundResource(R.drawable.today_background)
                roundBgView.setVisible()
                textView.setOnClickListener(null)
            } else {
                if (!isAvailable) {

                    // Unlike the live renderer, an unavailable but unbooked today here uses the
                    // fixed grey rather than the muted surface colour.
                    textView.setTextColorRes(R.color.color_BEBEBE)
                    roundBgView.setBackgroundResource(R.drawable.today_background)
                    roundBgView.setVisible()
                    textView.setOnClickListener(null)
                }
            }

        } else if ((viewModel.selectedDateRangeUI.size == 1) && (day.date == viewModel.selectedDateRangeUI[0])) {
            // Reached only when the live dates did not claim this day: a one-entry saved list is
            // drawn as a single selection.
            textView.setTextColorRes(R.color.white)
            roundBgView.setVisible()
            roundBgView.setBackgroundResource(R.drawable.single_selection_background)
        } else {
            // For saved ranges, the first entry is the start cap and the last is the end cap. Days
            // between get the middle band when available or the unavailable drawable when not.
            // Reading entry 0 requires a non-empty list.
            when {

                day.date == viewModel.selectedDateRangeUI[0] -> {
                    roundBgView.setVisible()
                    textView.setTextColorRes(R.color.white)
                    textView.background = binding.calendarView.startBackground

                }

                day.date == viewModel.selectedDateRangeUI[viewModel.selectedDateRangeUI.size - 1] -> {
                    roundBgView.setVisible()
                    textView.setTextColorRes(R.color.white)
                    textView.background = binding.calendarView.endBackground

                }

                day.date > viewModel.selectedDateRangeUI[0] && day.date < viewModel.selectedDateRangeUI[viewModel.selectedDateRangeUI.size - 1] && isAvailable -> {
                    roundBgView.setVisible()
                    textView.setTextColor(
                        ColorStateList.valueOf(
                            MaterialColors.getColor(
                                textView,
                                R.attr.colorOnSurfaceVariant,
                            )
                        )
                    )
                    textView.setBackgroundResource(R.drawable.contnuous_selected_background_middle)
                }

                day.date > viewModel.selectedDateRangeUI[0] && day.date < viewModel.selectedDateRangeUI[viewModel.selectedDateRangeUI.size - 1] && !isAvailable -> {
                    roundBgView.setVisible()
                    textView.setTextColorRes(R.color.white)
                    textView.setBackgroundResource(R.drawable.unavailable_drawable)
                }

                else -> {
                    // Days outside the saved range use the same availability colouring as the
                    // plain days of the live renderer.
                    textView.setTextColor(
                        ColorStateList.valueOf(
                            MaterialColors.getColor(
                                textView,
                                R.attr.colorSurfaceVariant,
                            )
                        )
                    )
                    if (viewModel.newAvailability!![index].isBooked) {
                        if (!viewModel.newAvailability!![index].isAvailable) {
                            textView.setTextColor(
                                ColorStateList.valueOf(
                                    MaterialColors.getColor(
                                        textView,
                                        R.attr.colorErrorContainer,
                                    )
                                )
                            )
                            return
                        }
                    }
                    if (!viewModel.newAvailability!![index].isAvailable) {
                        textView.setTextColorRes(R.color.color_BEBEBE)
                    } else {
                        textView.setTextColor(
                            ColorStateList.valueOf(
                                MaterialColors.getColor(
                                    textView,
                                    R.attr.colorOnSurface,
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Clear wipes the selection and immediately reports an empty result to the listener, with both
     * flags false, but keeps the picker open. Back resets only when nothing has been confirmed and
     * pops without calling the listener.
     */
    private fun setupToolbar() {
        binding.toolbar.setRightText(resources.getString(R.string.clear), false) {
            viewModel.resetCalendar()
            // Both members are null, the same shape Save sends when no full range exists.
            val pair = Pair(null, null)
            viewModel.hasRange = false
            viewModel.rangeConfirmed = false
            // All four lists are cleared in place, so the listener receives these same lists
            // empty.
            viewModel.selectedDateRangeUI.clear()
            viewModel.confirmedDateRangeUI.clear()
            viewModel.selectedDateRangeBasedOnAvailability.clear()
            viewModel.selectedDateRangeWithoutConstraints.clear()
            listener?.onDoneListener(
                pair,
                viewModel.hasRange,
                viewModel.rangeConfirmed,
                viewModel.selectedDateRangeBasedOnAvailability,
                viewModel.selectedDateRangeWithoutConstraints,
                viewModel.confirmedDateRangeUI
            )
        }
        binding.toolbar.backButton.setOnClickListener {
            // A range confirmed with Save is kept when backing out; only an unconfirmed selection
            // is reset.
            if (viewModel.confirmedDateRangeUI.isEmpty()) {
                viewModel.resetCalendar()
            }
            parentFragmentManager.popBackStack()
        }
    }


    /**
     * Shows a long snackbar. Once it is on screen, the callback disables save, restores the
     * empty-selection labels and resets the view model, so a range containing a booked day is
     * dropped as the message appears.
     */
    private fun showSnackbar(message: String) {
        val snackBar = Snackbar.make(
            binding.mainLayout,
            message,
            Snackbar.LENGTH_LONG,
        ).addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onShown(snackbar: Snackbar?) {
                super.onShown(snackbar)
                binding.saveButton.isEnabled = false
                binding.saveButton.isClickable = false
                binding.dateRange.text =
                    resources.getString(R.string.coworking__calendar_no_date_range_selected)
                binding.numberOfDays.text =
                    resources.getString(R.string.coworking__calendar_zero_days_selected)
                viewModel.resetCalendar()
                viewModel.cancelShowSnackBar()

            }
        })
        snackBar.show()
        // Cleared right after show, so the next rebind of the end date cell does not queue another
        // snackbar.
        viewModel.showSnackbar = false
    }

    /**
     * Copies the fragment arguments into the view model; missing keys leave the view model's own
     * values. Complex values sit in a one-entry Bundle stored under the same key as its content
     * and are read with casts, so each key must hold the type newInstance writes.
     */
    private fun setupViewModelData() {

        arguments?.let {
            // availability
            if (it.containsKey("selectedDateRangeWithConstraints")) {
                val selectedDateRangeWithConstraintsBundle =
                    it.getBundle("selectedDateRangeWithConstraints")
                viewModel.selectedDateRangeBasedOnAvailability =
                    selectedDateRangeWithConstraintsBundle?.get("selectedDateRangeWithConstraints") as MutableList<Availability>

            }
            // selection without constraints
            if (it.containsKey("selectedDateRangewithConstraints")) {
                val selectedDateRangeWithoutConstraintsBundle =
                    it.getBundle("selectedDateRangewithConstraints")
                viewModel.selectedDateRangeWithoutConstraints =
                    selectedDateRangeWithoutConstraintsBundle?.get("selectedDateRangewithConstraints") as MutableList<LocalDate>

            }
            // UI related with constraints as well as without
            if (it.containsKey("selectedDateRangeui")) {
                val selectedDateRangeBundle = it.getBundle("selectedDateRangeui")
                viewModel.selectedDateRangeUI =
                    selectedDateRangeBundle?.get("selectedDateRangeui") as MutableList<LocalDate>

            }
            if (it.containsKey("hasRange")) {
                viewModel.hasRange = it.getBoolean("hasRange")
            }

            if (it.containsKey("rangeConfirmed")) {
                viewModel.rangeConfirmed = it.getBoolean("rangeConfirmed")
            }


            if (it.containsKey("startDate")) {
                val startDateBundle = it.getBundle("startDate")
                // The startDate argument sets viewModel.today, the reference day for past-day
                // greying and for every availability index.
                viewModel.today = startDateBundle?.get("startDate") as LocalDate

            }

            if (it.containsKey("selectedstartdate")) {
                val startDate = it.getBundle("selectedstartdate")
                // Selected dates arrive as java.util.Date and are turned into LocalDate with
                // convertToLocalDate.
                viewModel.startDate =
                    (startDate?.get("selectedstartdate") as java.util.Date).convertToLocalDate()
            }

            if (it.containsKey("selectedenddate")) {
                val endDate = it.getBundle("selectedenddate")
                viewModel.endDate =
                    (endDate?.get("selectedenddate") as java.util.Date).convertToLocalDate()
            }

            if (it.containsKey("minselectionduration")) {
                // The same value seeds both minDay and newMinDays; newMinDays is the one shown in
                // the min/max label.
                viewModel.minDay = it.getInt("minselectionduration")
                viewModel.newMinDays = it.getInt("minselectionduration")
            }

            if (it.containsKey("maxselectionduration")) {
                viewModel.maxDay = it.getInt("maxselectionduration")
                viewModel.newMaxDays = it.getInt("maxselectionduration")
            }

            if (it.containsKey("calendarmode")) {
                val mode = it.getBundle("calendarmode")
                // Mode is read before onCreateView calls setupHeader, which hides the header for
                // SIMPLE.
                viewModel.mode = mode?.get("calendarmode") as CalendarMode
            }


            if (it.containsKey("availabilitydays")) {
                val availability = it.getBundle("availabilitydays")
                // A non-null newAvailability switches handleAvailableDays to an availability-sized
                // month span and makes the summary count the availability list.
                viewModel.newAvailability = availability?.get("availabilitydays") as MutableList<Availability>
            }


        }


    }

    companion object {
        /**
         * Builds the fragment with its listener and packs the inputs into arguments. Nullable
         * inputs are written only when given, the min and max durations default to 1, and hasRange
         * and mode are always written.
         */
        fun newInstance(
            hasRange: Boolean,
            listener: OnSelectionDoneListener,
            rangeConfirmed: Boolean? = null,
            selectedRangeWithConstraints: List<Availability>? = null,
            selectedDateRangeWithoutConstraints: List<LocalDate>? = null,
            selectedDateRangeUI: List<LocalDate>? = null,
            startDate: LocalDate? = null,
            selectedStartDate: java.util.Date? = null,
            selectedEndDate: java.util.Date? = null,
            minSelectionDuration: Int? = 1,
            maxSelectionDuration: Int? = 1,
            dayAvailability: List<Availability>? = null,
            mode: CalendarMode,
        ): CalendarFragment {

            val fragment = CalendarFragment(listener)
            val args = Bundle()

            if (selectedDateRangeUI != null) {
                val selectedDateRangebundle = bundleOf("selectedDateRangewithConstraints" to selectedDateRangeUI.toMutableList())
                args.putBundle("selectedDateRangewithConstraints", selectedDateRangebundle)
            }
            if (selectedRangeWithConstraints != null) {
                val selectedDateRangeWithConstraintsbundle = bundleOf("selectedDateRangeWithConstraints" to selectedRangeWithConstraints.toMutableList())
                args.putBundle("selectedDateRangeWithConstraints", selectedDateRangeWithConstraintsbundle)
            }
            if (selectedDateRangeUI != null) {
                val selectedDateRangeui = bundleOf("selectedDateRangeui" to selectedDateRangeUI.toMutableList())
                args.putBundle("selectedDateRangeui", selectedDateRangeui)

            }

            if (rangeConfirmed != null) {
                args.putBoolean("rangeConfirmed", rangeConfirmed)
            }

            if (selectedDateRangeWithoutConstraints != null) {
                val selectedDateRangewithConstraints = bundleOf("selectedDateRangewithConstraints" to selectedDateRangeWithoutConstraints.toMutableList())
                args.putBundle("selectedDateRangewithConstraints", selectedDateRangewithConstraints)
            }

            args.putBoolean("hasRange", hasRange)
            if (selectedStartDate != null) {
                val selectedStartDateBundle = bundleOf("selectedstartdate" to selectedStartDate)
                args.putBundle("selectedstartdate", selectedStartDateBundle)
            }
            if (selectedEndDate != null) {
                val selectedEndDateBundle = bundleOf("selectedenddate" to selectedEndDate)
                args.putBundle("selectedenddate", selectedEndDateBundle)
            }
            if (startDate != null) {
                val startDatebundle = bundleOf("startDate" to startDate)
                args.putBundle("startDate", startDatebundle)
            }

            if (minSelectionDuration != null) {
                args.putInt("minselectionduration", minSelectionDuration)
            }

            if (maxSelectionDuration != null) {
                args.putInt("maxselectionduration", maxSelectionDuration)
            }

            if (dayAvailability != null) {
                val availabilityBunlde = bundleOf("availabilitydays" to dayAvailability.toMutableList())
                args.putBundle("availabilitydays", availabilityBunlde)

            }

            // Mode is always present, so a fragment built here never leaves viewModel.mode at its
            // default.
            val mode_bundle = bundleOf("calendarmode" to mode)
            args.putBundle("calendarmode", mode_bundle)

            fragment.arguments = args
            return fragment
        }
    }

}
