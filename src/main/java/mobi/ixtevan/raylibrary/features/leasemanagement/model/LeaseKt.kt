/*
 * Holds a lease record with its unit, documents, attachments, two invoices and lessee, and copies
 * it into and out of an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must
 * agree field for field. Each nullable Int and each nested object after unit is preceded by an int
 * flag, 0 for null and 1 for present. The reader consumes values strictly in constructor-argument
 * order, so adding, removing or reordering a field needs the same change in both methods, or every
 * later value is read from the wrong position.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import mobi.ixtevan.raylibrary.dynamic.model.Attachment
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew

/**
 * Every property is nullable, so each needs the null handling seen in writeToParcel.
 */
data class LeaseKt(
    val id: Int?,
    val domainId: Int?,
    val title: String?,
    val startTime: String?,
    val endTime: String?,
    val unitId: Int?,
    val status: Int?,
    val termsConditions: String?,
    val lesseeId: Int?,
    val lesseeCanInvite: Int?,
    val lesseeInviteLimit: Int?,
    val signedOn: String?,
    val lesseeSignature: String?,
    val invoicesCount: Int?,
    val unit: LeaseUnit?,
    val leaseDocuments: List<LeaseDocument>?,
    val attachments: List<Attachment>?,
    val downPayment: InvoiceNew?,
    val securityDeposit: InvoiceNew?,
    val isSignable: Int?,
    val lessee: LesseeKt?,
) : Parcelable {

    /**
     * Returning 0 reports no file descriptors among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null Int writes only the flag 0, while a value writes 1 then the value, so id 7
        // becomes the ints 1, 7 and a null id becomes just 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (domainId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(domainId)
        }
        // writeString records null itself, so strings need no separate flag and readString gives
        // null back.
        parcel.writeString(title)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        if (unitId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unitId)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(termsConditions)
        if (lesseeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lesseeId)
        }
        if (lesseeCanInvite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lesseeCanInvite)
        }
        if (lesseeInviteLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lesseeInviteLimit)
        }
        parcel.writeString(signedOn)
        parcel.writeString(lesseeSignature)
        if (invoicesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(invoicesCount)
        }
        // writeParcelable also records the object's class name, which is why the reader passes a
        // class loader for unit.
        parcel.writeParcelable(unit, flags)
        if (leaseDocuments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size precedes the entries so the reader knows how many to read back; an empty
            // list writes 1 then 0.
            parcel.writeInt(leaseDocuments.size)
            for (item in leaseDocuments)
                parcel.writeParcelable(item, flags)
        }
        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attachments.size)
            for (item in attachments)
                // Attachments are written without a class name, so the reader must rebuild them
                // with Attachment's creator, one per counted entry.
                item.writeToParcel(parcel, flags)
        }
        if (downPayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Invoice and lessee bodies go inline after their flag and are read back through
            // InvoiceNew.CREATOR and LesseeKt.CREATOR in this same order.
            downPayment.writeToParcel(parcel, flags)
        }
        if (securityDeposit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            securityDeposit.writeToParcel(parcel, flags)
        }
        if (isSignable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isSignable)
        }
        if (lessee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lessee.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LeaseKt> {

            // The suppression covers casting the list of nullable documents to
            // List<LeaseDocument>.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): LeaseKt {
                // Kotlin evaluates these arguments left to right, so each read takes the next
                // value in the order writeToParcel wrote it, and a 0 flag yields null without
                // consuming a value.
                return LeaseKt(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readParcelable(LeaseKt::class.java.classLoader),
                    // entries are taken as read, a null entry included
                    if (parcel.readInt() == 0) null else ArrayList<LeaseDocument?>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) add(parcel.readParcelable(LeaseKt::class.java.classLoader))
                    } as List<LeaseDocument>,
                    if (parcel.readInt() == 0) null else ArrayList<Attachment>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) add(parcelableCreator<Attachment>().createFromParcel(parcel))
                    },
                    if (parcel.readInt() == 0) null else InvoiceNew.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else InvoiceNew.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else LesseeKt.CREATOR.createFromParcel(parcel)
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<LeaseKt?> {
                return arrayOfNulls(size)
            }
        }
    }

}
