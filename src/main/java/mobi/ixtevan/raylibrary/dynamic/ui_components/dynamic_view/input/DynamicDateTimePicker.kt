/*
 * A form field view lets the user pick a date on a calendar screen and then a time in a Material
 * time picker. It stores the result as a Field whose single value is epoch seconds, shifted to the
 * domain timezone or UTC. The seven-argument constructor stores the configuration and inflates the
 * layout. setupView sets the title, the text watcher and the click listener. Tapping the text
 * calls doAction, which opens CalendarFragment. Its callback saves the dates and range state, then
 * shows the time picker. The confirm button fills finalDate and field, while cancelling or
 * emptying the text resets them.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.DynamicDateTimePickerBinding
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Field
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.setEndIconOrDefaultClear
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.TextField
import mobi.ixtevan.raylibrary.features.coworking.model.Availability
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarFragment
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.OnSelectionDoneListener
import mobi.ixtevan.raylibrary.features.coworking.utils.CalendarMode
import mobi.ixtevan.raylibrary.utils.date_time.DateManipulationHelper
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter
import mobi.ixtevan.raylibrary.utils.kotlin.replaceFragment

class DynamicDateTimePicker : DynamicFieldView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Only the seven-argument constructor assigns this, so a view built through the other
     * constructors throws when any method touches binding.
     */
    lateinit var binding: DynamicDateTimePickerBinding
    /**
     * Null means nothing has been confirmed yet. getFieldValue then returns a placeholder Field
     * with one empty string, and isFilled reports false.
     */
    private var field: Field? = null
    /**
     * Handed to CalendarFragment as its starting date on each doAction. It stays null until
     * setStartingDate is called.
     */
    private var startDate: LocalDate? = null
    private var selectedStartDate: Date? = null
    private var selectedEndDate: Date? = null
    /**
     * Holds the chosen date plus the picked hour and minute in the device timezone. On cancel it
     * is cleared rather than set to null.
     */
    private var finalDate: Calendar? = null
    /**
     * This and the three lists below hold the calendar's last reported selection and are passed
     * back on the next doAction. The calendar can therefore reopen showing what was chosen before.
     */
    private var hasRange = false
    private var rangeConfirmed = false
    private var selectedDateRangeBasedOnAvailability = mutableListOf<Availability>()
    private var selectedDateRangeWithoutConstraints = mutableListOf<LocalDate>()
    private var selectedDateRangeUI = mutableListOf<LocalDate>()
    /**
     * When false, the stored value is always shifted to UTC instead of the active domain's
     * timezone.
     */
    private var convertToDomainTimeZone: Boolean = true
    private var hideRequiredStar = false
    private var isEditable: Boolean = false
    private lateinit var textField: TextField
    private var showIcons: Boolean = false
    private lateinit var supportFragmentManager: FragmentManager

    constructor(
        context: Context,
        isRequired: Boolean,
        showIcons: Boolean,
        textField: TextField,
        isEditable: Boolean,
        isStatic: Boolean,
        supportFragmentManager: FragmentManager
    ) : this(context) {
        setStatic(isStatic)
        setRequired(isRequired)
        this.isEditable = isEditable
        this.textField = textField
        this.showIcons = showIcons
        this.supportFragmentManager = supportFragmentManager
        // The layout is attached to this view, and binding is assigned before super.init() so that
        // nothing reached from init finds the lateinit unset.
        this.binding = DynamicDateTimePickerBinding.inflate(LayoutInflater.from(context), this, true)
        super.init()
    }

    fun setStartingDate(date: Date) {
        // Uses the device zone. For example, a Date at 23:30 UTC becomes the next calendar day on
        // a device set to UTC+2.
        startDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
    }

    fun clearStartDate() {
        startDate = null
    }

    fun disableDomainTimezoneConversion() {
        convertToDomainTimeZone = false
    }

    fun enableHideRequiredStar() {
        hideRequiredStar = true
        // setupTitle also resets the text to the placeholder, so calling this after a selection
        // clears the shown value but not field.
        setupTitle()
    }

    fun selectedDate(): Calendar? {
        return finalDate
    }


    override fun getFieldValue(): Field {
        // The placeholder keeps the field id with an empty value, so callers always get a Field
        // back.
        return field ?: Field(textField.fieldId, arrayListOf(""))
    }

    override fun getDynamicField(): TextField {
        return textField
    }

    override fun isStaticRequired(): Boolean {
        return isStatic()
    }

    override fun isIconVisible(): Boolean {
        return showIcons
    }

    /**
     * Filled only when the first stored value is non-empty. A null field, null valueField or empty
     * list all count as unfilled.
     */
    override fun isFilled(): Boolean {
        var valueFieldString: String? = ""
        field?.let { valueFieldString = it.valueField?.getOrNull(0) }

        return !valueFieldString.isNullOrEmpty()
    }

    override fun initVisibleToAll() {}

    override fun setupView() {
        setupTitle()
        setupTextObserver()
        setupClickListeners()
        binding!!.selectDateTimeInput.isEnabled = isEditable
        binding.selectDateTimeText.isEnabled = isEditable
    }

    private fun setupClickListeners() {
        binding.selectDateTimeText.setOnClickListener { doAction() }
    }

    /**
     * Replaces the main layout with the calendar. It passes the saved range state, and it passes
     * hasRange only once a value has been stored; otherwise it passes false.
     */
    fun doAction() {
        supportFragmentManager.replaceFragment(
            R.id.main_layout,
            CalendarFragment.newInstance(
                if (field != null) hasRange else false,
                OnSelectionDoneListener { getDateSelected,
                                          hasRange,
                                          rangeConfirmed,
                                          selectedDateRangeBasedOnAvailability,
                                          selectedDateRangeWithoutConstraints,
                                          selectedDateRangeUI ->
                    selectedStartDate = getDateSelected.first
                    selectedEndDate = getDateSelected.second

                    // The time picker opens only when the calendar returns both dates. Otherwise
                    // only the range state below is updated.
                    if (selectedStartDate != null && selectedEndDate != null) {
                        // Shows the start date in Date.toString() form. The picker's confirm
                        // button later appends the time to this text.
                        binding.selectDateTimeText.setText(selectedStartDate.toString())

                        // finalDate starts from the start date, and the picker then overwrites its
                        // hour and minute.
                        finalDate = Calendar.getInstance()
                        finalDate!!.time = selectedStartDate!!

                        // SHOWING PICKER TIME
                        val picker = MaterialTimePicker.Builder()
                            .setTitleText(textField.title)
                            .setTimeFormat(TimeFormat.CLOCK_12H)
                            .build()

                        // Back press and outside taps are blocked, so the dialog ends only through
                        // its confirm or cancel button.
                        picker.isCancelable = false
                        picker.addOnPositiveButtonClickListener {
                            // HOUR_OF_DAY takes the 0 to 23 value the picker reports, even though
                            // the dialog shows a 12-hour clock.
                            finalDate!!.set(Calendar.HOUR_OF_DAY, picker.hour)
                            finalDate!!.set(Calendar.MINUTE, picker.minute)

                            // Set the text with the time of selection
                            val text = binding.selectDateTimeText.text
                            val dateFromMillis =
                                StringDateConverter.getDateFromMillis(finalDate!!.time.time, "h:mm a")
                            val text2Append = dateFromMillis
                            // Produces text such as "<date> at 3:05 PM", which getValueString
                            // later returns as is.
                            binding.selectDateTimeText.setText("$text at $text2Append")

                            // Convert to timezone of server
                            var millis = finalDate!!.time
                            // Uses the active domain's timezone when conversion is enabled and the
                            // domain has one. Every other case falls back to "UTC".
                            val serverTimezone =
                                if (convertToDomainTimeZone) DomainManager.getActiveDomain().timezone ?: "UTC" else "UTC"

                            val finalMillis =
                                DateManipulationHelper.millisFromCurrentTimezoneToSpecificTimezone(
                                    millis,
                                    serverTimezone
                                )

                            // Stored as whole seconds with integer division. For example,
                            // 1700000000123 ms becomes "1700000000".
                            field =
                                Field(textField.fieldId, arrayListOf("${finalMillis / 1000}"))
                            // Called for its side effect of setting or clearing the error on the
                            // input; the result is ignored.
                            isValueValid()
                        }

                        // Cancel drops the whole selection. setupTitle then puts the placeholder
                        // text back.
                        picker.addOnNegativeButtonClickListener {
                            field = null
                            selectedStartDate = null
                            selectedEndDate = null
                            finalDate!!.clear()
                            binding.selectDateTimeInput.setEndIconOrDefaultClear(R.drawable.ic_time_outlined_material)
                            setupTitle()
                        }

                        picker.show(supportFragmentManager, "DateTime Picker")
                    }

                    // Each value the calendar reports replaces the view's copy. The lists are
                    // copied into new mutable lists rather than kept as given.
                    hasRange?.let {
                        this@DynamicDateTimePicker.hasRange = hasRange
                    }

                    rangeConfirmed?.let {
                        this@DynamicDateTimePicker.rangeConfirmed = rangeConfirmed
                    }

                    selectedDateRangeBasedOnAvailability?.let {
                        this@DynamicDateTimePicker.selectedDateRangeBasedOnAvailability =
                            selectedDateRangeBasedOnAvailability.toMutableList()
                    }
                    selectedDateRangeWithoutConstraints?.let {
                        this@DynamicDateTimePicker.selectedDateRangeWithoutConstraints =
                            selectedDateRangeWithoutConstraints.toMutableList()
                    }

                    selectedDateRangeUI?.let {
                        this@DynamicDateTimePicker.selectedDateRangeUI = selectedDateRangeUI.toMutableList()
                    }

                },
                this@DynamicDateTimePicker.rangeConfirmed,
                this@DynamicDateTimePicker.selectedDateRangeBasedOnAvailability,
                this@DynamicDateTimePicker.selectedDateRangeWithoutConstraints,
                this@DynamicDateTimePicker.selectedDateRangeUI,
                this@DynamicDateTimePicker.startDate,
                selectedStartDate,
                selectedEndDate,
                1,
                1,
                null,
                CalendarMode.SIMPLE
            )
        )
    }

    override fun getValueString(): String {
        return binding!!.selectDateTimeText.text.toString()
    }

    /**
     * An error shows only when the field is editable, required and unfilled. Every other case
     * clears the error and passes.
     */
    override fun isValueValid(): Boolean {
        if (isEditable && isRequired() && !isFilled()) {
            binding.selectDateTimeInput.error = resources.getString(R.string.field_is_not_filled)
            binding.selectDateTimeInput.errorIconDrawable = null
            return false
        }

        binding.selectDateTimeInput.isErrorEnabled = false
        return true
    }

    override fun getDynamicFieldId(): String {
        return textField.fieldId
    }

    private fun setupTextObserver() {
        binding.selectDateTimeText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Empty text, for example after the clear end icon is used, resets the selection to
            // the state before any pick.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isEmpty()) {
                    binding.selectDateTimeInput.setEndIconOrDefaultClear(R.drawable.ic_time_outlined_material)

                    field = null
                    selectedStartDate = null
                    selectedEndDate = null
                    if (finalDate != null)
                        finalDate!!.clear()
                    // setupTitle sets the placeholder text, which fires this watcher again. That
                    // second pass takes the else branch, where the placeholder check keeps the
                    // clear icon from appearing.
                    setupTitle()
                } else {
                    // The clear icon is shown only for a real date value, never for the
                    // placeholder text.
                    if (binding.selectDateTimeText.text.toString() != resources.getString(R.string.select_date_time)) {
                        binding.selectDateTimeInput.setEndIconOrDefaultClear()
                    }
                }
            }
        })
    }

    /**
     * Builds the hint from the title, adding "*" when required unless hideRequiredStar is set. It
     * always resets the text to the placeholder.
     */
    private fun setupTitle() {
        if (isRequired) {
            binding.selectDateTimeInput.hint = buildString {
                append(textField.title)
                if (!hideRequiredStar)
                    append("*")
            }
        } else {
            binding.selectDateTimeInput.hint = textField.title
        }
        binding.selectDateTimeText.setText(resources.getString(R.string.select_date_time))
    }
}
