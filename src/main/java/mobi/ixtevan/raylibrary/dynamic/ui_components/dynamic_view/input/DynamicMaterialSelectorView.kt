/*
 * Shows a dropdown selector built from a SelectorField's options and tracks the chosen option's id
 * as a Field value. The inflating constructor stores the flags and binding before calling init().
 * setupView wires the text watcher, title, preselection and options adapter. The selection is kept
 * in `field`: the preselection and item clicks set it, and clearing the text resets it to null.
 * isFilled, isValueValid and getFieldValue all read that same field, so validation follows the
 * last pick rather than the typed text.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.google.android.material.textfield.TextInputLayout
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.SelectorFieldMaterialLayoutBinding
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Field
import mobi.ixtevan.raylibrary.dynamic.model.ManyChooseValue
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.setEndIconOrDefaultClear
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.SelectorField

class DynamicMaterialSelectorView : DynamicFieldView {
    private var field: Field? = null
    /**
     * Collects the ids held in the field's current multiValue entries, used only to match options
     * during preselection.
     */
    private val availableValues: ArrayList<String> = ArrayList()
    override fun isStaticRequired(): Boolean = isStatic
    override fun isIconVisible(): Boolean = showIcons
    /**
     * Filled only when a selection exists and its first id string is non-empty; a null field
     * counts as empty.
     */
    override fun isFilled(): Boolean = field?.valueField?.getOrNull(0)?.isNotEmpty() ?: false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private lateinit var selectorField: SelectorField

    private var showIcons: Boolean = false
    private var isEditable: Boolean = false
    private var isMulti: Boolean = false

    private lateinit var binding: SelectorFieldMaterialLayoutBinding

    constructor(
        context: Context,
        selectorField: SelectorField,
        isEditable: Boolean,
        showIcons: Boolean,
        isRequired: Boolean,
        isMulti: Boolean = false,
        isStatic: Boolean
    ) : this(context) {
        // The flags are assigned before inflation and init() so that view setup can read them.
        this.isEditable = isEditable
        this.isStatic = isStatic
        this.selectorField = selectorField
        this.showIcons = showIcons
        this.isRequired = isRequired
        this.isMulti = isMulti
        val view = LayoutInflater.from(context)
        binding = SelectorFieldMaterialLayoutBinding.inflate(view, this, true)
        init()
    }

    override fun setupView() {
        binding.menuContainer.isEnabled = isEditable
        binding.innerMenu.isEnabled = isEditable
        setupTextObserver()
        setupTitle()
        setSelectedValues()
        setOptions()
    }

    private fun setupTextObserver() {
        binding.innerMenu.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            // Empty text clears the selection, so getFieldValue then falls back to an empty value
            // list; any text hides an earlier error.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isEmpty()) {
                    binding.menuContainer.setEndIconOrDefaultClear(
                        com.google.android.material.R.drawable.mtrl_dropdown_arrow,
                        TextInputLayout.END_ICON_DROPDOWN_MENU
                    )
                    field = null
                } else {
                    binding.menuContainer.setEndIconOrDefaultClear(
                        iconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
                    )
                    binding.menuContainer.isErrorEnabled = false
                }

            }
        })

    }

    override fun getValueString(): String = binding.innerMenu.text.toString()

    /**
     * Returns an empty-valued Field when nothing is selected, rather than null.
     */
    override fun getFieldValue(): Field = field ?: Field(dynamicField.fieldId, ArrayList())

    override fun getDynamicField(): SelectorField = selectorField

    override fun getDynamicFieldId(): String = selectorField.fieldId

    override fun isValueValid(): Boolean {
        // Non-editable views always pass, even when required and empty.
        if (isEditable && isRequired && !isFilled) {
            binding.menuContainer.error = resources.getString(R.string.field_is_not_filled)
            return false
        }

        binding.menuContainer.isErrorEnabled = false
        return true
    }

    // Preselects the first option whose id is among the field's current values.
    private fun setSelectedValues() {
        // For example, stored values ["7"] with options of ids 3 and 7 select the option with id
        // 7, showing its label and setting field to Field(fieldId, ["7"]).
        selectorField.let {
            it.valueField?.multiValue?.forEach { value ->
                availableValues.add(value.valueField)
            }
        }
        selectorField.chooseField?.manyChooseValue?.firstOrNull {
            it.id.toString() in availableValues
        }?.let {
            binding.innerMenu.setText(it.chooseValue)
            field = Field(selectorField.fieldId, arrayListOf(it.id.toString()))
        }
    }

    private fun setOptions() {
        val chooseValues: List<ManyChooseValue>? = selectorField.chooseField?.manyChooseValue

        // Labels are added in the same order as chooseValues, so a clicked adapter position
        // indexes straight into that list.
        val options = mutableListOf<String>()
        chooseValues?.forEach { options.add(it.chooseValue) }

        val adapter = ArrayAdapter(
            context,
            R.layout.material_selector_field_list_item,
            options
        )
        binding.innerMenu.setAdapter(adapter)
        binding.innerMenu.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, i, l ->
                field = Field(selectorField.fieldId, if (chooseValues?.getOrNull(i)?.id != null) arrayListOf(chooseValues.getOrNull(i)?.id.toString()) else ArrayList())
            }
    }

    private fun setupTitle() {
        var title = selectorField.title

        // The marker follows selectorField.isRequired, not the isRequired flag passed to the
        // constructor.
        if (selectorField.isRequired) {
            title += "*"
        }

        binding.menuContainer.hint = title
    }

    override fun initVisibleToAll() {}
}
