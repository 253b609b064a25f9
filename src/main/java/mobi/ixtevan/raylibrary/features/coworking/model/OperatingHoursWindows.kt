/*
 * Holds one opening window, a day index with opening and closing time strings, and writes it to a
 * Parcel as two Ints then two Strings.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcel
import android.os.Parcelable

data class OperatingHoursWindows (
	val id: Int,
	val dayIndex: Int,
	val openingTime: String,
	val closingTime: String
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeInt(dayIndex)
		parcel.writeString(openingTime)
		parcel.writeString(closingTime)
	}

	companion object CREATOR : Parcelable.Creator<OperatingHoursWindows> {
		override fun createFromParcel(parcel: Parcel): OperatingHoursWindows {
			// Named arguments evaluate in the order written here, so they must stay id, dayIndex,
			// openingTime, closingTime to match writeToParcel.
			return OperatingHoursWindows(
				id = parcel.readInt(),
				dayIndex = parcel.readInt(),
				openingTime = parcel.readString()!!,
				closingTime = parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<OperatingHoursWindows?> = arrayOfNulls(size)
	}
}
