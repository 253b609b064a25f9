/*
 * Holds one visit record, with its visitors and vehicles, and lets it pass between Android
 * components as a Parcelable. writeToParcel writes each field in a fixed order, putting a 0 or 1
 * flag before each nullable Int and each list, and the Parcel constructor reads them back in that
 * same order, so the two must always change together. Visitor and vehicle items are written
 * through their own writeToParcel and read back through their CREATOR. Helper methods turn the
 * numeric status and permission fields into an enum and booleans, and format the start and end
 * times for display.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.model

import android.os.Parcel
import android.os.Parcelable

import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter

/**
 * Output pattern for the formatted times: day, short month name, four-digit year, then 12-hour
 * time with an AM/PM marker.
 */
const val DISPLAY_VISIT_MGMT = "d MMM, yyyy - hh:mm a"
data class VisitItem(
    val id: Int,
    val domainId: Int?,
    val hostId: Int?,
    val startTime: String?,
    val endTime: String?,
    val status: Int?,
    val statusUpdatedBy: Int?,
    val checkedIn: Int?,
    val checkedOut: Int?,
    val checkedOutOn: String?,
    val comments: String,
    val code: String?,
    val qrUrl: String?,
    val address: String?,
    val visitPurpose: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val canResubmit: Int?,
    val canCancel: Int?,
    val visitVisitors: List<VisitVisitorItem>?,
    val visitVehicles: List<VisitVehicleItem>?
) : Parcelable {

    // Reads fields in the same order and null-flag layout that writeToParcel uses
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt()== 0) null else parcel.readInt(),
        if (parcel.readInt()== 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()== 0) null else parcel.readInt(),
        if(parcel.readInt()== 0) null else parcel.readInt(),
        if(parcel.readInt()== 0) null else parcel.readInt(),
        if(parcel.readInt()== 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()== 0) null else  parcel.readInt(),
        if(parcel.readInt()== 0) null else  parcel.readInt(),
        if(parcel.readInt()== 0) null else ArrayList<VisitVisitorItem>().apply {
            // Reads the count that writeToParcel wrote and then that many visitors; a count of 0
            // gives an empty list, not null, because null has its own flag.
            repeat(parcel.readInt()) {
                this += VisitVisitorItem.CREATOR.createFromParcel(parcel)
            }
        },
        if(parcel.readInt()== 0) null else ArrayList<VisitVehicleItem>().apply {
            repeat(parcel.readInt()) {
                this += VisitVehicleItem.CREATOR.createFromParcel(parcel)
            }
        },
    )

    /**
     * Computed on every access from status, so a null or unknown status is reported as CANCELED
     * through fromInt.
     */
    val visitItemStatus: VisitItemRequestStatus
        get() = VisitItemRequestStatus.fromInt(status)

    fun canCancel(): Boolean {
        // Only exactly 1 means allowed; null, 0 or any other value gives false.
        return canCancel == 1;
    }

    fun canResubmit(): Boolean {
        return canResubmit == 1
    }

    fun getStartDateFormatted(): String{
        // A null or empty start time returns an empty string, so the converter never receives it.
        if(startTime.isNullOrEmpty()) return ""
        return StringDateConverter.formatDateUTCFromApiWithOutputFormat(this.startTime, DISPLAY_VISIT_MGMT)
    }

    fun getEndDateFormatted(): String{
        if(endTime.isNullOrEmpty()) return ""
        return StringDateConverter.formatDateUTCFromApiWithOutputFormat(this.endTime, DISPLAY_VISIT_MGMT)
    }

    /**
     * The order of writes and the null flags must match the Parcel constructor exactly; one extra
     * or missing write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Writes 0 for null, or 1 and then the value, so the reader knows whether a value follows
        // the flag.
        if(domainId == null){
            parcel.writeInt(0);
        }else{
            parcel.writeInt(1);
            parcel.writeInt(domainId)
        }

        if(hostId == null){
            parcel.writeInt(0);
        }else{
            parcel.writeInt(1);
            parcel.writeInt(hostId)
        }

        parcel.writeString(startTime)
        parcel.writeString(endTime)
        if(status == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1);
            parcel.writeInt(status)
        }
        if(statusUpdatedBy == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(statusUpdatedBy)
        }
        if(checkedIn == null){
            parcel.writeInt(0);
        }else{
            parcel.writeInt(1);
            parcel.writeInt(checkedIn)
        }

        if(checkedOut == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(checkedOut)
        }
        parcel.writeString(checkedOutOn)
        // The constructor reads this back with !!, which holds because comments is a non-null
        // String.
        parcel.writeString(comments)
        parcel.writeString(code)
        parcel.writeString(qrUrl)
        parcel.writeString(address)
        parcel.writeString(visitPurpose)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        if(canResubmit == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(canResubmit)
        }
        if(canCancel == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(canCancel)
        }
        if(visitVisitors == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1);
            // The size goes before the elements so that the reader's repeat knows how many items
            // to read.
            parcel.writeInt(visitVisitors.size)
            visitVisitors.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if(visitVehicles == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1);
            parcel.writeInt(visitVehicles.size)
            visitVehicles.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<VisitItem> {
        override fun createFromParcel(parcel: Parcel): VisitItem {
            return VisitItem(parcel)
        }

        override fun newArray(size: Int): Array<VisitItem?> {
            return arrayOfNulls(size)
        }
    }
}
