/*
 * Describes a named set of opening windows and writes it to an Android Parcel. The flat fields
 * come first, then a count, then each window in turn. createFromParcel reads back the same
 * sequence.
 */
package mobi.ixtevan.raylibrary.features.coworking.model

import android.os.Parcel
import android.os.Parcelable

data class OperatingHoursScheme (
	val id: Int,
	val name: String,
	val alwaysAvailable: Int,
	val isActive: Int,
	val operatingHoursWindows: List<OperatingHoursWindows>
) : Parcelable {
	/**
	 * True only when alwaysAvailable is exactly 1; 0, 2 or any other value reads as not always
	 * open.
	 */
	val isAlwaysOpen: Boolean
		get() = alwaysAvailable == 1

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(name)
		parcel.writeInt(alwaysAvailable)
		parcel.writeInt(isActive)
		// The count tells the reader how many windows follow; an empty list writes 0 and reads
		// back as empty.
		parcel.writeInt(operatingHoursWindows.size)
		for (window in operatingHoursWindows) {
			window.writeToParcel(parcel, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<OperatingHoursScheme> {
		override fun createFromParcel(parcel: Parcel): OperatingHoursScheme {
			val id = parcel.readInt()
			val name = parcel.readString()!!
			val alwaysAvailable = parcel.readInt()
			val isActive = parcel.readInt()
			val windowsSize = parcel.readInt()
			val windows = ArrayList<OperatingHoursWindows>(windowsSize).apply {
				repeat(windowsSize) { add(OperatingHoursWindows.createFromParcel(parcel)) }
			}
			return OperatingHoursScheme(id, name, alwaysAvailable, isActive, windows)
		}

		override fun newArray(size: Int): Array<OperatingHoursScheme?> = arrayOfNulls(size)
	}
}
