/*
 * Holds a vehicle record whose JSON keys follow Gson's SerializedName, and it can be passed around
 * as a Parcelable. It also acts as a SelectionListItem by mapping its fields onto the list item's
 * name, info and image slots.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.SelectionListItem

@Parcelize
data class Vehicle(
    val id: Int? = null,
    val domainId: Int? = null,
    val hostId: Int? = null,
    /**
     * the license plate number of the vehicle
     */
    val plateNum: String? = null,
    val make: String? = null,
    // Named model_2 so it does not clash with SelectionListItem.model; the JSON key stays "model"
    @SerializedName("model")
    val model_2: String? = null,
    val color: String? = null,
    val year: String? = null
) : Parcelable, SelectionListItem {

    /**
     * A null make is written as nothing; model is added only when both are non-empty, so make
     * "Ford" with model "Focus" gives "Ford Focus".
     */
    val fullName: String get() = buildString {
        append(make.orEmpty())
        if (!make.isNullOrEmpty() && !model_2.isNullOrEmpty()) {
            append(" ")
            append(model_2)
        }
    }


    /**
     * For make "Ford", no model and year "2020", this gives "Ford, 2020". For model "Focus" and
     * year "2020" alone, it gives "Focus, 2020". For a year alone, it gives "2020" with no comma.
     */
    val vehicleDetails: String get() = buildString {
        append(make.orEmpty())
        if (!make.isNullOrEmpty() && !model_2.isNullOrEmpty()) {
            append(" ")
        }
        append(model_2.orEmpty())
        if (!year.isNullOrEmpty()) {
            if(!model_2.isNullOrEmpty()) {
                append(", ")
            }
            else if(!make.isNullOrEmpty()){
                append(", ")
            }
        }
        append(year.orEmpty())
    }

    /**
     * Builds the same text as fullName.
     */
    override val firstName: String?
        get() = buildString {
            append(make.orEmpty())
            if (!make.isNullOrEmpty() && !model_2.isNullOrEmpty()) {
                append(" ")
                append(model_2)
            }
        }
    /**
     * Starts with a space when year is set, for example " 2020". It is empty, never null, when
     * there is no year.
     */
    override val lastName: String?
        get() = buildString {
            if (!year.isNullOrEmpty()) {
                append(" ")
                append(year)
            }
        }
    override val secondaryInfo: String? get() = plateNum
    override val tertiaryInfo: String? get() = color
    override val imageUrl: String? get() = null
    /**
     * The list item's userId slot carries the vehicle's id.
     */
    override val userId: Int? get() = id
    override val initials: Nothing? get() = null
    @get:DrawableRes override val placeholderDrawable: Int get() = R.drawable.ic_vehicle_placeholder
    /**
     * The selection model is the vehicle itself.
     */
    override val model: Parcelable get() = this
}
