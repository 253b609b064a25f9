/*
 * Shows a stored location as a read-only map for a dynamic form field. The custom constructor
 * keeps the field and a host fragment, inflates the layout and calls the base init. setupView
 * reads latitude and longitude from the field's multiValue list, hides the whole view when they
 * are missing or unparsable, and otherwise has the host fragment place a VIEW_FIXED
 * SelectLocationGoogleMapFragment into map_container. No value is submitted and the view always
 * reports itself valid.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.display

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.Keep
import androidx.fragment.app.Fragment

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ViewLocationFragmentBinding
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Field
import mobi.ixtevan.raylibrary.dynamic.ui_components.MapsMode
import mobi.ixtevan.raylibrary.dynamic.ui_components.SelectLocationGoogleMapFragment
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField
import mobi.ixtevan.raylibrary.utils.kotlin.replaceFragment
import mobi.ixtevan.raylibrary.utils.kotlin.setGone

/**
 * Represent dynamic Location field
 */
@Keep
class DynamicViewLocation : DynamicFieldView {

    private lateinit var dynamicField: DynamicField
    private lateinit var fragment: Fragment
    /**
     * Set only in setupView once both coordinates parse; stays null otherwise.
     */
    private var location: Pair<Double, Double>? = null

    private lateinit var binding: ViewLocationFragmentBinding


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)


    /**
     * Only this constructor sets dynamicField, fragment and binding; after the other constructors,
     * any access to them would throw.
     */
    constructor(context: Context, dynamicField: DynamicField, fragment: Fragment) : this(context) {
        this.dynamicField = dynamicField
        this.fragment = fragment
        binding =
            ViewLocationFragmentBinding.inflate(LayoutInflater.from(context), this, true)
        super.init()
    }

    override fun setupView() {
        if (isFilled()) {
            binding.title.text = dynamicField.title
            // A null multiValue hides the root and the let below then does nothing, so setupView
            // ends with the view gone.
            if (dynamicField.valueField?.multiValue == null) binding.root.setGone()
            dynamicField.valueField?.multiValue?.let {
                // Exactly two entries are read as latitude then longitude, e.g. "52.5" and "13.4"
                // give Pair(52.5, 13.4).
                if (it.size == 2) {
                    val lat = it[0].valueField.toDoubleOrNull()
                    val lon = it[1].valueField.toDoubleOrNull()
                    if (lat == null || lon == null) {
                        binding.root.setGone()
                        return
                    }
                    location = Pair(lat, lon)
                    val arguments = Bundle()
                    location?.apply {
                        arguments.putDouble("location_lat", first)
                        arguments.putDouble("location_lon", second)
                    }
                    // The coordinates travel as location_lat and location_lon in the Bundle handed
                    // over with the new fragment.
                    fragment.replaceFragment(
                        R.id.map_container,
                        SelectLocationGoogleMapFragment(MapsMode.VIEW_FIXED),
                        arguments,
                        false,
                        false
                    )
                } else if (it.size >= 3) {
                    // With three or more values the coordinates start at the second entry
                    val lat = it[1].valueField.toDoubleOrNull()
                    // E.g. "x", "52.5", "13.4" gives latitude 52.5 and longitude 13.4; entries
                    // after the third are ignored.
                    val lon = it[2].valueField.toDoubleOrNull()
                    if (lat == null || lon == null) {
                        binding.root.setGone()
                        return
                    }
                    location = Pair(lat, lon)
                    val arguments = Bundle()
                    location?.apply {
                        arguments.putDouble("location_lat", first)
                        arguments.putDouble("location_lon", second)
                    }
                    fragment.replaceFragment(
                        R.id.map_container,
                        SelectLocationGoogleMapFragment(MapsMode.VIEW_FIXED),
                        arguments,
                        false,
                        false
                    )
                } else {
                    // Zero or one entry cannot hold a coordinate pair, so the view is hidden.
                    binding.root.setGone()
                }
            }
        } else {
            binding.root.setGone()
        }
    }

    @Keep
    override fun getDynamicField(): DynamicField {
        return dynamicField
    }

    @Keep
    override fun initVisibleToAll() {
    }

    @Keep
    override fun getDynamicFieldId(): String {
        return dynamicField.fieldId
    }

    @Keep
    override fun getFieldValue(): Field {
        // As in DynamicText, only the id is submitted with an empty list; the parsed location is
        // not included.
        return Field(dynamicField.fieldId, arrayListOf())
    }

    @Keep
    override fun isFilled(): Boolean {
        // False only when a second entry exists and its value is empty. A null multiValue or a
        // list shorter than two falls through the elvis to false and yields true, leaving
        // setupView to hide those cases itself.
        return !(dynamicField.valueField?.multiValue?.getOrNull(1)?.valueField?.isEmpty() ?: false)
    }

    @Keep
    override fun isStaticRequired(): Boolean {
        return false
    }

    @Keep
    override fun isValueValid(): Boolean {
        return true
    }

    @Keep
    override fun getValueString(): String {
        return ""
    }

    @Keep
    override fun isIconVisible(): Boolean {
        return false
    }

}
