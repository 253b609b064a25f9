package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker

/**
 * These strings are lookup keys. Changing one means values stored under the old text can no longer
 * be read.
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
