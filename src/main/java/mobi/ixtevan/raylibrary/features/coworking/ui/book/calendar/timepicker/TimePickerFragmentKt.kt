/*
 * String keys for the time picker's bundle arguments (the selected date and sub-resource id) and
 * for an event request and its bundle.
 */
@file:JvmName("TimePickerFragmentKt")

package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker

const val ARG_SELECTED_DATE = "arg_selected_date"
const val ARG_SUB_RESOURCE_ID = "arg_sub_resource_id"
const val EVENT_REQUEST_KEY = "event_request_key"
const val EVENT_REQUEST_BUNDLE = "event_request_bundle"
