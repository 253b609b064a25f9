package mobi.ixtevan.raylibrary.features.invoices.model

import android.os.Parcel
import android.os.Parcelable
import mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile

/**
 * The form submission (request) an invoice was issued for: its task title and the user who
 * submitted it, who is billed when the invoice has no billing address.
 */
data class InvoiceSubmissionItem(
    val id: Int,
    val taskTitle: String?,
    val userProfile: UserProfile,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(taskTitle)
        userProfile.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<InvoiceSubmissionItem> {
        override fun createFromParcel(parcel: Parcel): InvoiceSubmissionItem {
            return InvoiceSubmissionItem(
                parcel.readInt(),
                parcel.readString(),
                UserProfile.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InvoiceSubmissionItem?> = arrayOfNulls(size)
    }
}
