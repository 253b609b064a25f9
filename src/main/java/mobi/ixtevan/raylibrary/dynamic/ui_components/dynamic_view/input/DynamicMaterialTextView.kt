/*
 * Renders one text input of a dynamic form in a Material outlined text field and reports what the
 * user entered. The detailed constructor stores the display flags and inflates the layout into
 * this view before calling super.init(). setupView then sets the hint, attaches the text watcher,
 * applies input settings and writes any preset value. The watcher keeps the private field in sync
 * with the typed text, and getFieldValue, isFilled and isValueValid all read that field, so
 * validation reflects the latest edit.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.MaterialLayoutTextFieldBinding
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Field
import mobi.ixtevan.raylibrary.dynamic.model.MultiValue
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.TextField

class DynamicMaterialTextView : DynamicFieldView {
    private lateinit var textField: TextField
    private lateinit var binding: MaterialLayoutTextFieldBinding
    /**
     * Holds the current answer. It stays null while the box is empty and is rebuilt on each text
     * change.
     */
    private var field: Field? = null
    /**
     * Starts as an empty string, so the box stays empty when no preset value is found.
     */
    private var prefilledValueFieldStr: String = ""
    private var isEditable = false
    private var isMultiLine = false
    private var isNumber = false
    private var showIcons = false
    private var hideText = false
    private var multipleLines = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(
        context: Context,
        textField: TextField,
        isEditable: Boolean,
        showIcons: Boolean,
        isRequired: Boolean,
        isMultiLine: Boolean,
        isNumber: Boolean,
        hideText: Boolean,
        isStatic: Boolean,
        multipleLines: Boolean = false,
    ) : this(context) {
        // The flags and binding are assigned before super.init() because setupView and the other
        // overrides read them.
        this.isRequired = isRequired
        this.isEditable = isEditable
        this.isMultiLine = isMultiLine
        this.textField = textField
        this.isNumber = isNumber
        this.showIcons = showIcons
        this.hideText = hideText
        this.multipleLines = multipleLines
        this.isStatic = isStatic
        this.binding = MaterialLayoutTextFieldBinding.inflate(
            LayoutInflater.from(context),
            this as ViewGroup,
            true
        )
        super.init()
    }

    override fun getFieldValue(): Field {
        // When nothing has been entered, this returns the field id with a single empty string
        // instead of null.
        return field ?: Field(textField.fieldId, arrayListOf(""))
    }

    override fun getDynamicField(): TextField {
        return textField
    }

    override fun getDynamicFieldId(): String {
        return textField.fieldId
    }

    override fun isStaticRequired(): Boolean {
        return isStatic
    }

    override fun isIconVisible(): Boolean {
        return showIcons
    }

    override fun isFilled(): Boolean {
        // This is true only when the first stored value has at least one character. A null field,
        // or an empty value list, gives false.
        return field?.valueField?.getOrNull(0)?.isNotEmpty() ?: false
    }

    override fun setupView() {
        setupTitle()
        // Listeners are attached before the preset text is written. This lets the watcher turn a
        // prefilled value into field, so isFilled counts it.
        setupListeners()
        setupPresetData()
        binding.outlinedContainer.isEnabled = isEditable
        binding.editTextSection.isEnabled = isEditable
        // A prefilled e-mail address is locked
        if (textField.title == "Email") {
            if (prefilledValueFieldStr.isNotEmpty()) {
                binding.outlinedContainer.isEnabled = false
                binding.editTextSection.isEnabled = false
            }
        }
    }

    private fun setupPresetData() {
        // A static field takes its text from staticValue. Otherwise only the first entry of
        // multiValue is used, and an empty list leaves the text empty.
        if (isStatic) {
            textField.staticValue?.let {
                prefilledValueFieldStr = it
            }
        } else {
            if (textField.valueField?.multiValue != null) {
                val multiValue: List<MultiValue> = textField.valueField?.multiValue ?: emptyList()
                if (multiValue.isNotEmpty()) {
                    prefilledValueFieldStr = multiValue[0].valueField
                }
            }
        }
        binding.editTextSection.setText(prefilledValueFieldStr)
    }

    private fun setupListeners() {
        binding.editTextSection.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Editing clears any error shown by isValueValid. The raw text, untrimmed, becomes the
            // single value of a new Field.
            override fun afterTextChanged(s: Editable?) {
                binding.outlinedContainer.isErrorEnabled = false
                field = if (s.isNullOrEmpty()) {
                    null
                } else {
                        Field(textField.fieldId, arrayListOf(s.toString()))

                }
            }
        })
        if (isIconVisible()) {
            initVisibleToAll()
        } else {
            binding.outlinedContainer.endIconDrawable = null
            binding.outlinedContainer.startIconDrawable = null
        }
        // The inputType assignments run in sequence, and each one replaces the last. For example,
        // a "Phone" field with capitalize set ends up as CAP_WORDS or TEXT, not NUMBER.
        if (!multipleLines) {
            binding.editTextSection.inputType = InputType.TYPE_CLASS_TEXT
            binding.editTextSection.maxLines = 1
        } else {
            binding.editTextSection.minLines = 1
        }
        if (textField.title.equals("Phone")) {
            binding.editTextSection.inputType = InputType.TYPE_CLASS_NUMBER
        }
        if (textField.capitalize) {
            binding.editTextSection.inputType =
                InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_CLASS_TEXT
        }
        // Masked input gets a show/hide toggle as its end icon, and plain input gets a clear-text
        // button.
        if (hideText) {
            binding.editTextSection.transformationMethod =
                PasswordTransformationMethod.getInstance()
            binding.outlinedContainer.endIconMode =
                TextInputLayout.END_ICON_PASSWORD_TOGGLE
        } else {
            binding.outlinedContainer.endIconMode =
                TextInputLayout.END_ICON_CLEAR_TEXT
        }
    }

    override fun getValueString(): String {
        // The text is trimmed here, so "  abc " gives "abc". The value stored in field keeps its
        // spaces.
        return binding.editTextSection.text.toString().trim()
    }

    override fun isValueValid(): Boolean {
        return when {
            // An error appears only for editable, required fields with no text. Non-editable
            // fields always pass.
            isEditable && isRequired && !isFilled() -> {
                binding.outlinedContainer.error = resources.getString(R.string.field_is_not_filled)
                false
            }

            else -> {
                binding.outlinedContainer.isErrorEnabled = false

                true
            }
        }
    }

    override fun initVisibleToAll() {

    }

    private fun setupTitle() {
        // Required fields get an asterisk, so the title "Name" becomes the hint "Name*".
        binding.outlinedContainer.hint = if (isRequired) "${textField.title}*" else textField.title
    }
}
