/*
 * Enumerates the UI states and makes each Parcelable by name: writeToParcel stores the constant's
 * name and CREATOR turns it back into the constant through valueOf.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.salto

import android.os.Parcel
import android.os.Parcelable

enum class SaltoUIState: Parcelable {
    BLE_OFF, LOCATION_OFF, READY, INVALID_KEY, SCANNING, WAITING_ACCESS, TIME_OUT, ACCESS_GRANTED, ACCESS_DENIED, UNKNOWN_ERROR;

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SaltoUIState> {
        override fun createFromParcel(parcel: Parcel): SaltoUIState {
            // Throws on a null string or a name with no matching constant, so renaming a constant
            // breaks parcels written under the old name.
            return SaltoUIState.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SaltoUIState?> {
            return arrayOfNulls(size)
        }
    }
}
