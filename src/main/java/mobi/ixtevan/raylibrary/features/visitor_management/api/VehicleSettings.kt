/*
 * Per-domain vehicle form settings. Each field holds an int code that the computed properties turn
 * into a FieldState. The six ints are parcelled in declaration order.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.api

import android.os.Parcel
import android.os.Parcelable

import mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState

data class VehicleSettings(
    val domainId: Int,
    val plateNum: Int,
    val make: Int,
    val model: Int,
    val color: Int,
    val year: Int
) : Parcelable {
    /**
     * Recomputed from the raw int on every access. The result is nullable, so callers must handle
     * a missing state.
     */
    val plateNumFieldState: FieldState? get() = FieldState.fromInt(plateNum)
    val makeFieldState: FieldState? get() = FieldState.fromInt(make)
    val modelFieldState: FieldState? get() = FieldState.fromInt(model)
    val colorFieldState: FieldState? get() = FieldState.fromInt(color)
    val yearFieldState: FieldState? get() = FieldState.fromInt(year)

    /**
     * Only an explicit HIDDEN state hides the model field; a null state counts as visible, because
     * null != HIDDEN is true.
     */
    fun isModelFieldVisible(): Boolean = modelFieldState != FieldState.HIDDEN

    companion object CREATOR : Parcelable.Creator<VehicleSettings> {
        /**
         * Reads the six ints in the same order writeToParcel writes them. Swapping two reads would
         * silently assign codes to the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): VehicleSettings {
            return VehicleSettings(
                domainId = parcel.readInt(),
                plateNum = parcel.readInt(),
                make = parcel.readInt(),
                model = parcel.readInt(),
                color = parcel.readInt(),
                year = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VehicleSettings?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(domainId)
        parcel.writeInt(plateNum)
        parcel.writeInt(make)
        parcel.writeInt(model)
        parcel.writeInt(color)
        parcel.writeInt(year)
    }
}
