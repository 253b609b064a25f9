/*
 * Form input for picking a map location. Tapping the text box replaces the host fragment's
 * main_layout with an interactive map picker, and passes the last chosen coordinates if there are
 * any. The picker's callback shows the place name in the box, or "lat, lon" when the name is
 * empty, and stores a Field whose values are latitude then longitude. Validation reads that stored
 * Field, not the displayed text. A text watcher resets the Field and coordinates whenever the box
 * is emptied.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.fragment.app.Fragment

import com.google.android.gms.maps.model.LatLng

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.DynamicLocationViewBinding
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Field
import mobi.ixtevan.raylibrary.dynamic.ui_components.LocationListener
import mobi.ixtevan.raylibrary.dynamic.ui_components.MapsMode
import mobi.ixtevan.raylibrary.dynamic.ui_components.SelectLocationGoogleMapFragment
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.setEndIconOrDefaultClear
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.TextField
import mobi.ixtevan.raylibrary.utils.kotlin.replaceFragment

class DynamicLocationView : DynamicFieldView {
    private var isEditable = false
    private var showIcons: Boolean = false
    /**
     * Stays null until a location is picked, and is reset to null when the text is cleared or the
     * picker returns no coordinates.
     */
    private var field: Field? = null
    private lateinit var binding: DynamicLocationViewBinding
    private lateinit var fragment: Fragment
    /**
     * Latitude and longitude of the last pick, sent back to the picker under location_lat and
     * location_lon.
     */
    private var location: Pair<Double, Double>? = null
    private lateinit var textField: TextField

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    )

    constructor(
        context: Context,
        isRequired: Boolean,
        isEditable: Boolean,
        showIcons: Boolean,
        textField: TextField,
        fragment: Fragment,
        isStatic: Boolean
    ) : this(context) {
        this.setRequired(isRequired)
        this.setStatic(isStatic)
        this.textField = textField
        this.showIcons = showIcons
        this.fragment = fragment
        this.isEditable = isEditable

        // All constructor values must be assigned before this, and the lateinit binding must exist
        // before init() runs.
        binding = DynamicLocationViewBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    override fun setupView() {
        setupTitle()
        setupClickListeners()
        setupTextObserver()

        // Disabling both views also stops the click listener from opening the map when the field
        // is read-only.
        binding.outlinedContainer.isEnabled = isEditable
        binding.editTextSection.isEnabled = isEditable
    }

    override fun initVisibleToAll() {

    }

    override fun getDynamicField(): TextField = textField

    override fun getDynamicFieldId(): String = textField.fieldId

    /**
     * With no pick yet, the value is the field id with two empty strings, for example (id, ["",
     * ""]).
     */
    override fun getFieldValue(): Field = field ?: Field(textField.fieldId, arrayListOf("", ""))

    override fun getValueString(): String = binding.editTextSection.text.toString()

    override fun isStaticRequired(): Boolean = isStatic()

    override fun isIconVisible(): Boolean = showIcons

    /**
     * Only the first entry, the latitude string, is checked, so a null Field or an empty latitude
     * both count as not filled.
     */
    override fun isFilled(): Boolean = !field?.valueField?.getOrNull(0).isNullOrEmpty()

    override fun isValueValid(): Boolean {
        // Read-only fields always pass, even when required and empty.
        return if (isEditable && isRequired() && !isFilled()) {
            binding.outlinedContainer.error =
                resources.getString(R.string.field_is_not_filled)
            binding.outlinedContainer.errorIconDrawable = null
            false
        } else {
            //For remove error message
            binding.outlinedContainer.isErrorEnabled = false
            true
        }
    }

    private fun setupTitle() {
        binding.outlinedContainer.hint = StringBuilder().apply {
            append(textField.title)
            if (isRequired()) append("*")
        }.toString()

        // The placeholder is real text, not a hint, so the watcher has to compare against it to
        // tell it apart from a chosen place.
        binding.editTextSection.setText(
            resources.getString(R.string.select_location)
        )
    }

    private fun setupTextObserver() {
        binding.editTextSection.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Clearing the box resets all state, and setupTitle then writes the placeholder
                // back. That fires this watcher again with text equal to the placeholder, so
                // neither branch changes the icon.
                if (s.toString().isEmpty()) {
                    binding.outlinedContainer.setEndIconOrDefaultClear(R.drawable.ic_location_outlined_material)
                    field = null
                    location = null
                    setupTitle()
                } else if (binding.editTextSection.text.toString() != resources.getString(R.string.select_location)) {
                    binding.outlinedContainer.setEndIconOrDefaultClear()
                }
            }
        })
    }

    private fun setupClickListeners() {
        binding.editTextSection.setOnClickListener {
            goToGoogleMapFragment()
        }
    }

    private fun goToGoogleMapFragment() {

        val bundle = Bundle()
        // Coordinates go into the bundle only after a previous pick.
        location?.also {
            bundle.putDouble("location_lat", it.first)
            bundle.putDouble("location_lon", it.second)
        }

        fragment.replaceFragment(
            R.id.main_layout,
            SelectLocationGoogleMapFragment(
                MapsMode.INTERACTIVE,
                LocationListener { latLng: LatLng?, placeName: String ->
                    if (latLng != null) {
                        location = latLng.latitude to latLng.longitude
                        // An empty name falls through to the coordinates, for example 12.5 and
                        // 45.1 become "12.5, 45.1".
                        val fieldName = placeName.ifEmpty {
                            null
                        } ?: "${latLng.latitude}, ${latLng.longitude}"
                        binding.editTextSection.setText(fieldName)
                        // Removes any "not filled" error left by an earlier validation.
                        binding.outlinedContainer.isErrorEnabled = false
                        field =
                            Field(
                                textField.fieldId,
                                arrayListOf(latLng.latitude.toString(), latLng.longitude.toString())
                            )
                    } else {
                        // setupTitle immediately overwrites this hint, adding "*" when required,
                        // and restores the placeholder text.
                        binding.outlinedContainer.hint = textField.title
                        setupTitle()
                        field = null
                        location = null
                    }
                }
            ),
            bundle
        )
    }
}
