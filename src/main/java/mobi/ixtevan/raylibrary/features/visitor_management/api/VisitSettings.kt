/*
 * Holds one set of visit settings and moves it through an Android Parcel. Each nullable Int is
 * written as a presence flag, 1 followed by the value or 0 alone, while the strings and the string
 * list are written directly. The parcel constructor reads the fields back in exactly the order
 * writeToParcel wrote them, so both must change together.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.api

import android.os.Parcel
import android.os.Parcelable

import mobi.ixtevan.raylibrary.features.visitor_management.model.FieldState

data class VisitSettings(
    val domain_id: Int?,
    val allowAutoApproval: Int?,
    val maximumVisitorCountForAutoApproval: Int?,
    val emailHostOnVisitUpdate: Int?,
    val pedestrianMode: Int?,
    val termsConditions: String?,
    val adminEmails: String?,
    val admins: List<String>?,
    val visitPurpose: Int?,
) : Parcelable {
    /**
     * Null when visitPurpose is null; otherwise the Int is passed to FieldState.fromInt.
     */
    val visitPurposeFieldState: FieldState?
        get() = visitPurpose?.let { FieldState.fromInt(it) }

    /**
     * True only when pedestrianMode is exactly 0; for example null gives false and 1 gives false.
     */
    fun isDefaultAddVisitMode(): Boolean {
        return pedestrianMode != null && pedestrianMode == 0
    }

    /**
     * Each nullable Int first reads its flag: 0 yields null without reading further, any other
     * flag makes the next int the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },  // Read domain_id
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    /**
     * For example domain_id 7 writes 1 then 7, while a null domain_id writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        domain_id?.let { // Handle nullable Int
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        allowAutoApproval?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        maximumVisitorCountForAutoApproval?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        emailHostOnVisitUpdate?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        pedestrianMode?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(termsConditions)
        parcel.writeString(adminEmails)
        parcel.writeStringList(admins)

        // visitPurpose is written last, after the admins list, and the constructor also reads it
        // last.
        visitPurpose?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VisitSettings> {
            override fun createFromParcel(parcel: Parcel): VisitSettings {
                return VisitSettings(parcel)
            }

            override fun newArray(size: Int): Array<VisitSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
