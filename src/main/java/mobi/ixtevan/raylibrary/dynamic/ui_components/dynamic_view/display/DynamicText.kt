/*
 * Shows a read-only title or body text for a dynamic form field. The custom constructor stores the
 * field, the display name as value and the type, inflates the binding and then calls the base
 * init. setupView later styles the text from value and type. The view reports no input: it submits
 * an empty value list, is always valid and never filled.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.display

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.Keep
import androidx.core.widget.TextViewCompat

import com.google.android.material.color.MaterialColors

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.DynamicTextViewBinding
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Field
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType

/**
 * Represent dynamic field of special Type
 * @type Title or simple body text
 */
@Keep
class DynamicText : DynamicFieldView{

    private lateinit var dynamicField: DynamicField
    private lateinit var binding: DynamicTextViewBinding

    private lateinit var type: DynamicFieldType
    private lateinit var value: String

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)


    /**
     * The three standard constructors leave dynamicField, binding, type and value unset, so only
     * this one yields a usable view; reading those lateinit fields after the others would throw.
     */
    constructor(context: Context, dynamicField: DynamicField, type : DynamicFieldType) : this(context) {
        this.dynamicField = dynamicField
        // If displayName is null, value stays an empty string.
        value = ""
        dynamicField.displayName?.let {
            value = it
        }
        this.type = type
        binding = DynamicTextViewBinding
            .inflate(LayoutInflater.from(context), this, true)
        super.init()
    }


    @Keep
    override fun getFieldValue(): Field {
        // The field id goes out with an empty value list, so the displayed text is never submitted
        // as a value.
        return Field(dynamicField.fieldId, arrayListOf())
    }

    @Keep
    override fun getDynamicField(): DynamicField {
        return dynamicField
    }

    @Keep
    override fun isStaticRequired(): Boolean {
        return isStatic()
    }

    @Keep
    override fun isValueValid(): Boolean {
        return true
    }

    @Keep
    override fun getValueString(): String {
       return value
    }

    @Keep
    override fun getDynamicFieldId(): String {
        return dynamicField.fieldId
    }


    @Keep
    override fun initVisibleToAll() {

    }

    @Keep
    override fun setupView() {
        binding.textView.text = value
        // TITLE uses TitleMedium with its own theme color; every other type uses BodyMedium, 4 px
        // vertical padding and colorPrimary resolved from the text view's theme.
        when(type){
            DynamicFieldType.TITLE->{
                TextViewCompat.setTextAppearance(binding.textView, R.style.TextAppearance_Material3_TitleMedium)
            }
            else ->{
                TextViewCompat.setTextAppearance(binding.textView, R.style.TextAppearance_Material3_BodyMedium)
                binding.textView.setPadding(0, 4, 0, 4)
                binding.textView.setTextColor(MaterialColors.getColor(binding.textView, R.attr.colorPrimary));
            }
        }
        // Runs after the text is set and styled because addLinks scans the current text for web
        // URLs; setting the text afterwards would drop the links.
        Linkify.addLinks(binding.textView, Linkify.WEB_URLS)
    }

    @Keep
    override fun isFilled(): Boolean {
        return false
    }

    @Keep
    override fun isIconVisible(): Boolean {
      return false
    }
}
