/*
 * A form field for choosing a time of day with a Material time picker. It shows the choice as
 * "h:mm a" text and stores it as a Field holding epoch seconds. The full constructor sets the
 * flags, inflates the binding and then calls init. The picker's confirm listener builds the Field,
 * and the text watcher drops it once the text is emptied. isFilled and isValueValid both read that
 * stored Field.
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

import java.util.Calendar
import java.util.Date

import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.DynamicTimePickerBinding
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Field
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.setEndIconOrDefaultClear
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.TextField
import mobi.ixtevan.raylibrary.utils.date_time.DateManipulationHelper
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter

class DynamicMaterialTimePicker : DynamicFieldView {
    private lateinit var textField: TextField
    private var showIcons: Boolean = false
    private var isEditable: Boolean = false
    private lateinit var timeDate: Date
    private lateinit var binding: DynamicTimePickerBinding
    private var field: Field? = null
    private lateinit var fragmentManager: FragmentManager
    /**
     * When false, or when the active domain has no timezone, the conversion below targets "UTC"
     * instead of the domain timezone.
     */
    var convertToDomainTimeZone: Boolean = true
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(
        context,
        attr,
        defStyle
    )

    /**
     * Only this constructor sets binding, textField and fragmentManager. With the other
     * constructors these lateinit fields stay unset, so any member reading them throws. binding is
     * assigned before super.init() so that setupView can use it.
     */
    constructor(
        context: Context,
        isRequired: Boolean,
        showIcons: Boolean,
        isEditable: Boolean,
        textField: TextField,
        fragmentManager: FragmentManager,
        isStatic: Boolean
    ) : this(context) {
        setRequired(isRequired)
        this.isEditable = isEditable
        this.isStatic = isStatic
        this.showIcons = showIcons
        this.textField = textField
        this.fragmentManager = fragmentManager
        val inflater = LayoutInflater.from(context)
        binding = DynamicTimePickerBinding.inflate(inflater, this, true)
        super.init()
    }

    override fun getFieldValue(): Field {
        // If no time has been confirmed yet, this returns a placeholder Field with one empty
        // string, keyed by the field id.
        return this.field ?: Field(textField.fieldId, arrayListOf(""))
    }

    override fun getDynamicField(): TextField {
        return this.textField
    }

    override fun isStaticRequired(): Boolean {
        return this.isStatic
    }

    override fun isIconVisible(): Boolean {
        return this.showIcons
    }

    override fun initVisibleToAll() {

    }

    override fun isFilled(): Boolean {
        // This is false when field is null, its list is empty, or its first value is empty.
        return this.field?.valueField?.getOrNull(0)?.isNotEmpty() == true
    }

    override fun setupView() {
        setupTitle()
        setupTextObserver()
        setupClickListeners()
        // Disabling both views when not editable also stops the click listener, so the picker
        // cannot open.
        binding.selectTimeInput.isEnabled = isEditable
        binding.selectTimeText.isEnabled = isEditable
    }

    private fun setupClickListeners() {
        binding.selectTimeText.setOnClickListener {
            // Create Material Time Picker
            val picker = MaterialTimePicker.Builder()
                .setTitleText(textField.title)
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .build()

            picker.addOnPositiveButtonClickListener {
                val c: Calendar = Calendar.getInstance()
                // Kotlin's indexed set calls Calendar.set(year, month, date, hourOfDay, minute).
                // It keeps today's date and puts in the picked hour and minute. Seconds and
                // milliseconds keep their current values.
                c[c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), picker.hour] =
                    picker.minute
                timeDate = c.time
                binding.selectTimeText.setText(
                    StringDateConverter.getDateFromMillis(
                        timeDate.time,
                        "h:mm a"
                    )
                )

                // The result is in milliseconds. The fallback is "UTC" when conversion is off or
                // the domain timezone is null.
                val dateInDomainTimezone = DateManipulationHelper.millisFromCurrentTimezoneToSpecificTimezone(
                    timeDate, if (convertToDomainTimeZone) DomainManager.getActiveDomain().timezone ?: "UTC" else "UTC"
                )
                // Milliseconds are cut down to whole seconds, so 1700000000123 is stored as
                // "1700000000".
                field = Field(
                    textField.fieldId,
                    arrayListOf((dateInDomainTimezone / 1000).toString())
                )
                // Validating here clears any error shown before the user confirmed a time.
                isValueValid()
            }
            picker.show(fragmentManager, "Time Picker")
        }

    }

    private fun setupTextObserver() {
        binding.selectTimeText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


            override fun afterTextChanged(s: Editable?) {
                // setupTitle writes the placeholder text, which fires this watcher again with
                // non-empty text. The inner check then sees the placeholder and leaves the icon
                // alone.
                if (s.toString().isEmpty()) {
                    binding.selectTimeInput.setEndIconOrDefaultClear(R.drawable.ic_time_outlined_material)
                    field = null
                    setupTitle()
                } else {
                    // The clear icon appears only for a real chosen time, not for the placeholder.
                    if (binding.selectTimeText.text.toString() != resources.getString(R.string.select_time)) {
                        binding.selectTimeInput.setEndIconOrDefaultClear()
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

    }


    override fun getValueString(): String {
        // This can return the placeholder text rather than a time when nothing has been picked.
        return binding.selectTimeText.text.toString()
    }

    override fun isValueValid(): Boolean {
        // Fields that are not editable or not required always pass. Only an editable, required
        // field with no stored value shows the error.
        if (isEditable && isRequired() && !isFilled()) {
            binding.selectTimeInput.error = resources.getString(R.string.field_is_not_filled)
            binding.selectTimeInput.errorIconDrawable = null
            return false
        }
        // Turning the error off removes any message set by an earlier failed check.
        binding.selectTimeInput.isErrorEnabled = false
        return true
    }

    override fun getDynamicFieldId(): String {
        return this.textField.fieldId
    }


    private fun setupTitle() {
        if (isRequired())
            binding.selectTimeInput.hint = textField.title + "*"
        else
            binding.selectTimeInput.hint = textField.title

        // This resets the visible text to the placeholder. isFilled still depends only on field,
        // not on this text.
        binding.selectTimeText.setText(resources.getString(R.string.select_time))
    }
}
