/*
 * Shows one dynamic form field as a read-only tile with a title and a description. The constructor
 * that takes a DynamicField stores it, inflates the binding into this view, calls init() and then
 * fills the tile, and setupView runs the same fill again. The description is chosen by field type:
 * a formatted date or time from a seconds value, joined location parts, the labels of chosen
 * selector options, or the first trimmed value. When the description comes out empty, the whole
 * tile is hidden. getFieldValue and getValueString read back the displayed text, not the raw
 * stored value.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.display

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar
import mobi.ixtevan.raylibrary.databinding.DynamicListTileViewBinding
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Field
import mobi.ixtevan.raylibrary.dynamic.model.FieldValueField
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.SelectorField
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.TextField
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler

class DynamicListTileView : DynamicFieldView {

    private lateinit var dynamicField: DynamicField
    private lateinit var binding: DynamicListTileViewBinding
    private var isNumber: Boolean = false
    private var value: FieldValueField? = null

    /**
     * These three constructors leave dynamicField and binding unset, so setupView or any getter
     * called on a view built this way throws UninitializedPropertyAccessException.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, dynamicField: DynamicField, isNumber: Boolean) : super(context) {
        this.dynamicField = dynamicField
        this.isNumber = isNumber

        value = dynamicField.valueField

        // Inflating with attachToParent true adds the layout as a child of this view, and it must
        // come before setUpDynamicField, which writes to binding.
        binding = DynamicListTileViewBinding.inflate(LayoutInflater.from(context), this, true)

        init()

        setUpDynamicField()
    }

    private fun setUpDynamicField() {
        when (dynamicField.fieldType) {
            // The casts to TextField here and in the else branch throw ClassCastException if the
            // field is not a TextField.
            DynamicFieldType.DATE_TIME, DynamicFieldType.DATE, DynamicFieldType.TIME -> {
                dynamicField = dynamicField as TextField
                var description = ""
                binding.titleText.text = dynamicField.displayName

                description = retrieveTime(dynamicField as TextField)

                if (description.isNotEmpty()) {
                    binding.descriptionText.text = description
                } else {
                    binding.root.visibility = View.GONE
                }

            }
            // This branch uses title rather than displayName and joins every value with ", ", so
            // values "A" and "B" give "A, B".
            DynamicFieldType.LOCATION -> {
                var description = ""

                binding.titleText.text = dynamicField.title

                val multiValues = (dynamicField as TextField).valueField?.multiValue
                if (multiValues != null) {
                    for ((index, value) in multiValues.withIndex()) {
                        if (index == 0) {
                            description += "${value.valueField}"
                        } else {
                            description += ", ${value.valueField}"
                        }
                    }
                }

                if (description.isNotEmpty()) {
                    binding.descriptionText.text = description
                } else {
                    binding.root.visibility = View.GONE
                }
            }
            DynamicFieldType.SELECTOR -> {
                dynamicField = dynamicField as SelectorField
                // The selected values hold option ids as strings, so each option's id is compared
                // through toString().
                val valueIds = arrayListOf<String>()
                var description: String = ""
                binding.titleText.text = dynamicField.displayName

                val values = (dynamicField as SelectorField).valueField?.multiValue

                if (values != null) {
                    values.forEach {
                        valueIds.add(it.valueField)
                    }
                }

                (dynamicField as SelectorField).chooseField?.manyChooseValue?.forEach {
                    var chooseValueStr = it.chooseValue
                    // For a multi selector, matching labels are appended in the option list's
                    // order, not the selection order. With values "2" and "5" and options 1/X,
                    // 2/Y, 5/Z, the result is "Y, Z". For a single selector each match overwrites
                    // the last, so the same input gives "Z".
                    if ((dynamicField as SelectorField).isMulti) {
                        if (valueIds.contains(it.id.toString())) {
                            if (description.isNotEmpty()) {
                                chooseValueStr = ", $chooseValueStr"
                            }
                            description += chooseValueStr
                        }
                    } else {
                        if (valueIds.contains(it.id.toString())) {
                            description = chooseValueStr
                        }
                    }
                }

                // The text is set even when empty, and the tile is then hidden.
                binding.descriptionText.text = description

                if (description.isEmpty()) {
                    binding.root.visibility = View.GONE
                }
            }
            else -> {
                dynamicField = dynamicField as TextField
                var description = ""
                binding.titleText.text = dynamicField.displayName

                // Only the first value is shown, trimmed. The tile is hidden when there is no
                // list, the list is empty, or the first value is blank.
                dynamicField.valueField?.multiValue?.let {
                    if (it.isNotEmpty()) {
                        description = it[0].valueField.trim()

                        if (description.isNotEmpty()) {
                            binding.descriptionText.text = description
                        } else {
                            binding.root.visibility = View.GONE
                        }

                    } else {
                        binding.root.visibility = View.GONE
                    }
                } ?: run {
                    binding.root.visibility = View.GONE
                }
            }
        }
    }

    override fun initVisibleToAll() {
    }

    override fun setupView() {
        setUpDynamicField()
    }

    override fun getDynamicFieldId(): String {
        return dynamicField.fieldId
    }

    override fun getFieldValue(): Field {
        // The value returned is the displayed text, so a date field yields its formatted string,
        // not seconds.
        val value = binding.descriptionText.text.toString()
        return Field(dynamicField.fieldId, arrayListOf(value))
    }

    /**
     * The tile is never edited, so it reports valid and filled without checking its content.
     */
    override fun isValueValid(): Boolean {
        return true
    }

    override fun isFilled(): Boolean {
        return true
    }

    override fun getValueString(): String {
        return binding.descriptionText.text.toString()
    }

    override fun getDynamicField(): DynamicField {
        return dynamicField
    }

    override fun isIconVisible(): Boolean {
        return false
    }

    override fun isStaticRequired(): Boolean {
        return false
    }

    private fun retrieveTime(field: TextField): String {
        val cal = Calendar.getInstance()
        // The elvis operator binds tighter than the comparisons, so a missing list counts as size
        // 0 and a missing value as length 0, and both return "". The caller then hides the tile.
        if (field.valueField?.multiValue?.size ?: 0 < 1
            || field.valueField?.multiValue?.get(0)?.valueField?.length ?: 0 <= 0) return ""
        // The stored value is in seconds
        cal.timeInMillis =
            (1000 * (field.valueField?.multiValue?.get(0)?.valueField?.toDouble() ?: 0.0)).toLong()

        // Formatting uses the Calendar's default time zone and the locale from LanguageHandler.
        // DATE_TIME falls to the else branch, which joins the date and time parts with a space.
        return when (field.fieldType) {
            DynamicFieldType.DATE -> {
                SimpleDateFormat("dd MMM, yyyy", LanguageHandler.getCurrentLocale()).format(cal.time)
            }
            DynamicFieldType.TIME -> {
                SimpleDateFormat("h:mm a", LanguageHandler.getCurrentLocale()).format(cal.time)
            }
            else -> {
                SimpleDateFormat("dd MMM, yyyy", LanguageHandler.getCurrentLocale()).format(cal.time) +
                        " " + SimpleDateFormat("h:mm a", LanguageHandler.getCurrentLocale()).format(cal.time)
            }
        }
    }

}
