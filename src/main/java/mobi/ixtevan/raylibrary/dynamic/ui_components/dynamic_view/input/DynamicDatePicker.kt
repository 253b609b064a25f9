/*
 * A form field view that lets the user pick a date (or a date range) from a calendar screen and
 * stores the picked date as epoch seconds in a Field. Only the seven-argument constructor assigns
 * the lateinit members, and it does so before calling init(). setupView sets the hint, attaches
 * the text watcher and the click listener, and enables or disables input from isEditable. A tap
 * opens CalendarFragment with the range state kept here, and its callback writes back the shown
 * date, the Field value and the new range state. Clearing the text drops the Field and restores
 * the placeholder.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import java.time.LocalDate
import java.util.Calendar
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.DynamicDatePickerBinding
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Field
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.setEndIconOrDefaultClear
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.TextField
import mobi.ixtevan.raylibrary.features.coworking.model.Availability
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarFragment
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.OnSelectionDoneListener
import mobi.ixtevan.raylibrary.features.coworking.utils.CalendarMode
import mobi.ixtevan.raylibrary.utils.date_time.DateManipulationHelper
import mobi.ixtevan.raylibrary.utils.kotlin.replaceFragment

class DynamicDatePicker : DynamicFieldView {
    /**
     * Committed value: null until the calendar callback gets a complete selection, and set back to
     * null when the text becomes empty.
     */
    var field: Field? = null
    /**
     * Sent to the calendar only while a value is committed; with no value the calendar is always
     * opened with false.
     */
    var hasRange = false
    var rangeConfirmed = false
    private var startDate: LocalDate? = null
    /**
     * This list and the next two are replaced with copies from the callback and handed back to the
     * calendar on the next tap, so reopening restores the previous selection.
     */
    var selectedDateRangeBasedOnAvailability = mutableListOf<Availability>()
    var selectedDateRangeWithoutConstraints = mutableListOf<LocalDate>()
    var selectedDateRangeUI = mutableListOf<LocalDate>()
    /**
     * When true, the date is converted using the active domain's timezone, or UTC if that timezone
     * is null; when false, UTC is always used.
     */
    var convertToDomainTimeZone = true
    private lateinit var textField: TextField
    private var showIcons = false
    private var isEditable = false
    private lateinit var supportFragmentManager: FragmentManager

    private lateinit var binding: DynamicDatePickerBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(
        context: Context,
        isRequired: Boolean,
        textField: TextField,
        supportFragmentManager: FragmentManager,
        showIcons: Boolean,
        isEditable: Boolean,
        isStatic: Boolean
    ) : this(context) {
        // Required and static flags are set before init(), so setupTitle and isValueValid read the
        // final isRequired value.
        this.setRequired(isRequired)
        this.setStatic(isStatic)
        this.textField = textField
        this.showIcons = showIcons
        this.isEditable = isEditable
        this.supportFragmentManager = supportFragmentManager
        // Inflated with attachToParent true, so the layout becomes this view's child.
        binding = DynamicDatePickerBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    /**
     * Passed to the calendar on each tap; it stays null unless this is called.
     */
    fun setupStartingDate(date: LocalDate) {
        startDate = date
    }

    override fun getFieldValue(): Field {
        // With nothing picked, a placeholder Field with the field id and one empty string is
        // returned, so callers never get null.
        return field ?: Field(textField.fieldId, arrayListOf(""))
    }

    override fun getDynamicField(): TextField {
        return textField
    }

    override fun isStaticRequired(): Boolean {
        return isStatic
    }

    override fun isIconVisible(): Boolean {
        return showIcons
    }

    override fun isFilled(): Boolean {
        // True only when the first stored value exists and is non-empty; the placeholder Field
        // from getFieldValue does not count.
        return field?.valueField?.getOrNull(0)?.isNotEmpty() == true
    }

    override fun initVisibleToAll() {
        //do nothing
    }

    override fun setupView() {
        setupTitle()
        setupTextObserver()
        setupClickListeners()
        binding.selectDateInput.isEnabled = isEditable
        binding.selectDateText.isEnabled = isEditable
    }

    private fun setupClickListeners() {
        binding.selectDateText.setOnClickListener {
            // Replaces whatever is in main_layout with the calendar; the lambda below runs when
            // the user finishes a selection.
            supportFragmentManager.replaceFragment(
                R.id.main_layout, CalendarFragment.newInstance(
                    if (field == null) false else hasRange,
                    OnSelectionDoneListener { dateSelectedFromUser,
                                        hasRangeFromUser,
                                        confirmedRangeFromUser,
                                        newSelectedDatesRangeBasedOnAvailabilityFromUser,
                                        newSelectedDateRangeWithoutConstraintsFromUser,
                                        newSelectedDateRangeUIFromUser, ->

                        if (dateSelectedFromUser.first != null && dateSelectedFromUser.second != null) {
                            // A value is committed only when both ends of the pair are non-null,
                            // and only the first date is shown and stored.
                            binding.selectDateText.setText(dateSelectedFromUser.first.toString())
                            // The result is milliseconds; dividing by 1000 truncates, so
                            // 1700000000123 ms is stored as "1700000000".
                            val timeMillisToUTC =
                                DateManipulationHelper.millisFromCurrentTimezoneToSpecificTimezone(
                                    dateSelectedFromUser.first,
                                    if (convertToDomainTimeZone) DomainManager.getActiveDomain().timezone
                                        ?: "UTC" else "UTC"
                                )
                            field = Field(
                                textField.fieldId,
                                arrayListOf((timeMillisToUTC / 1000).toString())
                            )
                            // Re-validated so that an earlier "not filled" error is cleared once a
                            // date is set.
                            isValueValid()
                        }

                        //setup new variables
                        if (hasRangeFromUser != null) {
                            hasRange = hasRangeFromUser
                        }
                        if (confirmedRangeFromUser != null) {
                            rangeConfirmed = confirmedRangeFromUser
                        }
                        if (newSelectedDatesRangeBasedOnAvailabilityFromUser != null) {
                            selectedDateRangeBasedOnAvailability =
                                newSelectedDatesRangeBasedOnAvailabilityFromUser.toMutableList()
                        }
                        if (newSelectedDateRangeWithoutConstraintsFromUser != null) {
                            selectedDateRangeWithoutConstraints =
                                newSelectedDateRangeWithoutConstraintsFromUser.toMutableList()
                        }
                        if (newSelectedDateRangeUIFromUser != null) {
                            selectedDateRangeUI = newSelectedDateRangeUIFromUser.toMutableList()
                        }
                    },
                    rangeConfirmed,
                    selectedDateRangeBasedOnAvailability,
                    selectedDateRangeWithoutConstraints,
                    selectedDateRangeUI,
                    startDate,
                    null,
                    null,
                    1,
                    1,
                    null,
                    CalendarMode.SIMPLE,
                )
            )
        }
    }

    override fun getValueString(): String {
        // This returns the selected date in epoch seconds, or an empty string when none is picked.
        return field?.valueField?.getOrNull(0) ?: ""
    }

    override fun isValueValid(): Boolean {
        // Read-only or optional fields always pass, and the error appears only for an editable,
        // required field with no value.
        if (isEditable && isRequired() && !isFilled()) {
            binding.selectDateInput.error = resources.getString(R.string.field_is_not_filled)
            binding.selectDateInput.errorIconDrawable = null
            return false
        } else {
            // Disabling the error also hides any message shown before.
            binding.selectDateInput.isErrorEnabled = false
            return true
        }
    }

    override fun getDynamicFieldId(): String {
        return textField.fieldId
    }

    /**we will use text observer for TextInputEditText to drop default validation icon if Edit Text is empty*/
    private fun setupTextObserver() {
        binding.selectDateText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                // Empty text resets the end icon to the calendar icon, drops the value and calls
                // setupTitle, which writes the placeholder and so fires this watcher again with
                // non-empty text.
                if (text.toString().isEmpty()) {
                    binding.selectDateInput.setEndIconOrDefaultClear(R.drawable.ic_date_outlined_material)
                    field = null
                    setupTitle()
                } else if (binding.selectDateText.text.toString() != resources.getString(R.string.select_date)) {
                    binding.selectDateInput.setEndIconOrDefaultClear()
                }
            }
        })
    }

    private fun setupTitle() {
        if (isRequired()){
            // An asterisk marks required fields, e.g. title "Start" becomes "Start*".
            binding.selectDateInput.hint = "${textField.title}*"
        } else {
            binding.selectDateInput.hint = textField.title
        }

        // Resets the text to the placeholder each time; because the text watcher is added only
        // after setupView's first call here, that first call does not fire it.
        binding.selectDateText.setText(resources.getString(R.string.select_date))
    }
}
