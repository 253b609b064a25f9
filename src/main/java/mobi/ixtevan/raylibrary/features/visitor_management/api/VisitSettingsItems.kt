/*
 * Bundles visit, visitor and vehicle settings into one Parcelable. Each part writes itself into
 * the same parcel in turn, and the parcel constructor reads them back through each type's CREATOR
 * in that same order.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.api

import android.os.Parcel
import android.os.Parcelable

data class VisitSettingsItems(
    val settings: VisitSettings,
    val visitorSettings: VisitorSettings,
    val vehicleSettings: VehicleSettings
) : Parcelable {
    constructor(parcel: Parcel) : this(
        VisitSettings.CREATOR.createFromParcel(parcel),
        VisitorSettings.CREATOR.createFromParcel(parcel),
        VehicleSettings.CREATOR.createFromParcel(parcel)
    )

    /**
     * Every part must read back exactly what it wrote, or the next part starts at the wrong place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        settings.writeToParcel(parcel, flags)
        visitorSettings.writeToParcel(parcel, flags)
        vehicleSettings.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VisitSettingsItems> {
        override fun createFromParcel(parcel: Parcel): VisitSettingsItems = VisitSettingsItems(parcel)

        override fun newArray(size: Int): Array<VisitSettingsItems?> = arrayOfNulls(size)
    }
}
