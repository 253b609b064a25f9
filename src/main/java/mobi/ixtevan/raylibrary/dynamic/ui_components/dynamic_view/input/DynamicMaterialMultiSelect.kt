/*
 * A form input for choosing several values from a checklist dialog. It shows the chosen values as
 * comma-separated text and reports the ids of those choices as a Field. The full constructor
 * stores its flags, inflates the layout and calls the base init. setupView puts in the placeholder
 * text, creates an empty Field and wires the click that opens the dialog. Confirming the dialog
 * rewrites both the text and the Field's ids, and cancelling restores the selection snapshot. If
 * the text becomes empty through the watcher, the Field, the selection and the placeholder are all
 * reset.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.MultiSelectorFieldMaterialLayoutBinding
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Field
import mobi.ixtevan.raylibrary.dynamic.ui_components.adapter.MultipleChoiceAdapterListener
import mobi.ixtevan.raylibrary.dynamic.ui_components.adapter.MultipleSelectionAdapter
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.setEndIconOrDefaultClear
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.SelectorField
import mobi.ixtevan.raylibrary.features.coworking.utils.getLayoutInflater

class DynamicMaterialMultiSelect : DynamicFieldView {

    private var showIcons : Boolean = false
    private var isEditable : Boolean = false
    private var isMulti = false
    /**
     * Copy of the selection taken each time the dialog opens, so Cancel can undo the boxes ticked
     * in that dialog.
     */
    private var oldSelection: ArrayList<String> = arrayListOf()
    /**
     * Holds the display strings (chooseValue), not ids. The adapter gets this same list instance
     * and mutates it directly while the dialog is open.
     */
    var newSelectedValues: ArrayList<String> = arrayListOf()
    private lateinit var selectorField: SelectorField
    /**
     * Holds the chosen ids. It stays null until setupClickListeners runs, so getFieldValue falls
     * back to an empty Field.
     */
    private var field: Field? = null

    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {

        }


        override fun afterTextChanged(s: Editable?) {
            // Only an empty text resets the state. setupTitle then writes the non-empty
            // placeholder, which passes through here again without resetting, so there is no loop.
            if(s.toString().length == 0){
                binding.multiSelectorInput.setEndIconOrDefaultClear(null)
                field = Field.create(selectorField.fieldId, arrayListOf())
                newSelectedValues.clear()
                setupTitle()
            }
        }
    }


    private lateinit var binding: MultiSelectorFieldMaterialLayoutBinding

    constructor(
        context: Context,
        selectorField: SelectorField,
        isEditable: Boolean,
        showIcons: Boolean,
        isRequired: Boolean,
        isMulti: Boolean = false,
        isStatic: Boolean
    ) : this(context) {
        this.setStatic(isStatic)
        this.isEditable = isEditable
        this.selectorField = selectorField
        this.showIcons = showIcons
        this.setRequired(isRequired)
        this.isMulti = isMulti

        // attachToParent is true, so the inflated layout becomes a child of this view.
        binding = MultiSelectorFieldMaterialLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        super.init()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun getFieldValue(): Field = field ?: Field.create(
        selectorField.fieldId,
        arrayListOf()
    )

    override fun getDynamicField(): SelectorField = selectorField

    override fun getDynamicFieldId(): String = selectorField.fieldId

    override fun isStaticRequired(): Boolean = this.isStatic

    override fun isIconVisible(): Boolean = showIcons

    /**
     * Only the first id is checked, so a list whose first entry is an empty string counts as
     * unfilled.
     */
    override fun isFilled(): Boolean {
        if(field == null)
            return false

        val valueField : ArrayList<String>? = field?.valueField
        val value: String? = valueField?.getOrNull(0)

        return value?.let {
            it.isNotEmpty()
        } ?: false
    }

    /**
     * Returns whatever text is shown, including the placeholder when nothing is selected.
     */
    override fun getValueString(): String {
        return binding.multiSelectorText.text.toString()
    }

    override fun initVisibleToAll() {

    }

    override fun setupView() {
        setupTitle()
        setupClickListeners()
        binding.multiSelectorText.isEnabled = isEditable
        binding.multiSelectorInput.isEnabled = isEditable

    }

    private fun setupClickListeners() {
        field = Field.create(selectorField.fieldId, arrayListOf())

        binding.multiSelectorText.setOnClickListener {
            // A copy is needed because the adapter edits newSelectedValues in place.
            oldSelection = ArrayList(newSelectedValues)
            val dialogBuilder = MaterialAlertDialogBuilder(context)
            val dialogLayout = context.getLayoutInflater()
                .inflate(R.layout.multiple_selection_dialog, null)
            dialogBuilder.setView(dialogLayout)

            val recyclerView = dialogLayout.findViewById<RecyclerView>(R.id.recycler_view)

            // With no manyChooseValue the dialog opens with an empty list but still has its
            // buttons.
            selectorField.chooseField?.manyChooseValue?.let { manyChooseValue ->
                val adapter = MultipleSelectionAdapter(
                    manyChooseValue.sortedBy { it.chooseValue },
                    newSelectedValues,
                    // keeps newSelectedValues in sync with the checked items
                    MultipleChoiceAdapterListener { isChecked, manyChoose ->
                        if(isChecked){
                            // Guards against adding a value twice if the same item reports checked
                            // again.
                            if(!newSelectedValues.contains(manyChoose.chooseValue))
                                newSelectedValues.add(manyChoose.chooseValue)

                        } else{
                            newSelectedValues.remove(manyChoose.chooseValue)
                        }
                    }
                )

                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(context)
            }

            dialogBuilder.setTitle(selectorField.title)
            dialogBuilder.setCancelable(false)

            dialogBuilder.setPositiveButton(resources.getString(R.string.confirm)) { _, _ ->
                binding.multiSelectorText.removeTextChangedListener(textWatcher)
                binding.multiSelectorText.text?.clear()
                // The text follows the order in which items were ticked, not the sorted dialog
                // order. For example, ticking "B" then "A" gives "B, A", because the separator is
                // skipped after the last index.
                newSelectedValues.forEachIndexed { i,b ->
                    binding.multiSelectorText.setText(
                        String.format(
                            "%s%s", binding.multiSelectorText.text, b
                        )
                    )
                    if(i != newSelectedValues.size - 1){
                        binding.multiSelectorText.append(", ")
                    }
                }
                // The ids come out in manyChooseValue order. Every option whose chooseValue is
                // selected contributes its id, so options that share a value all get included.
                val fieldFromArr : List<String>? =
                    selectorField.chooseField?.manyChooseValue?.filter {
                        newSelectedValues.contains(it.chooseValue)
                    }?.map { it.id.toString() }

                // The ids are refilled in place on the existing Field rather than by creating a
                // new one.
                field?.valueField?.clear()
                field?.valueField?.addAll(fieldFromArr ?: arrayListOf())

                // An empty selection leaves the text empty, so the placeholder and the no-clear
                // end icon are restored.
                if(binding.multiSelectorText.text.isNullOrEmpty()) {
                    setupTitle()
                    binding.multiSelectorInput.setEndIconOrDefaultClear(null)
                } else{
                    binding.multiSelectorInput.setEndIconOrDefaultClear()
                    binding.multiSelectorInput.isErrorEnabled = false
                }
                // Reattached only after the text is final, so later manual clearing triggers the
                // reset.
                binding.multiSelectorText.addTextChangedListener(textWatcher)


            }
            // Replaces the list reference; the next dialog's adapter receives this restored list.
            dialogBuilder.setNegativeButton(resources.getString(R.string.cancel)) { _, _ ->
                newSelectedValues = ArrayList(oldSelection)
            }
            // The dialog built here is discarded; show() builds and displays a new one.
            dialogBuilder.create()
            dialogBuilder.show()
        }

    }

    override fun isValueValid(): Boolean {
        // Read-only fields, or fields that are not required, always pass validation.
        return if(isEditable && isRequired() && !this.isFilled()){
            binding.multiSelectorInput.error = resources.getString(R.string.field_is_not_filled)
            binding.multiSelectorInput.errorIconDrawable = null
            false
        } else{
            binding.multiSelectorInput.isErrorEnabled = false
            true
        }

    }

    private fun setupTitle(){
        // For example, a required field titled "Rooms" gets the hint "Rooms*".
        binding.multiSelectorInput.hint =  "${selectorField.title}" + if (this.isRequired()) "*" else ""
        binding.multiSelectorText.setText(
            resources.getString(R.string.pick_values)
        )


    }



}
