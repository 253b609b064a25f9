/*
 * Flattens a company profile into an Android Parcel and rebuilds it. writeToParcel and Creator
 * share one fixed field sequence, so they must change together; nullable ints and the address
 * carry a 0/1 presence marker first.
 */
package mobi.ixtevan.raylibrary.features.companies.model

import android.os.Parcel
import android.os.Parcelable

data class CompanyProfile(
    val companyId: Int,
    val id: Int?,
    val userId: Int?,
    val internalEmailAddress: String?,
    var logoFileName: String?,
    var logoFileUrl: String?,
    val bio: String?,
    val websiteUrl: String?,
    val contactEmailAddress: String?,
    val phoneNumber: String?,
    val address: CompanyAddress?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering or adding a field here without mirroring it in createFromParcel shifts every
     * later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.companyId)
        // With id = 5 this writes 1 then 5; null writes only 0, so no second int follows.
        if (this.id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.id)
        }
        if (this.userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.userId)
        }
        out.writeString(this.internalEmailAddress)
        out.writeString(this.logoFileName)
        out.writeString(this.logoFileUrl)
        out.writeString(this.bio)
        out.writeString(this.websiteUrl)
        out.writeString(this.contactEmailAddress)
        out.writeString(this.phoneNumber)
        if (this.address == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // CompanyAddress writes its own fields here, and createFromParcel hands the parcel to
            // its CREATOR at the same position.
            this.address.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<CompanyProfile> {
        /**
         * Kotlin evaluates named arguments in the order written, keeping each read aligned with
         * the write sequence.
         */
        override fun createFromParcel(parcel: Parcel): CompanyProfile = CompanyProfile(
            companyId = parcel.readInt(),
            id = if (parcel.readInt() == 0) null else parcel.readInt(),
            userId = if (parcel.readInt() == 0) null else parcel.readInt(),
            internalEmailAddress = parcel.readString(),
            logoFileName = parcel.readString(),
            logoFileUrl = parcel.readString(),
            bio = parcel.readString(),
            websiteUrl = parcel.readString(),
            contactEmailAddress = parcel.readString(),
            phoneNumber = parcel.readString(),
            address = if (parcel.readInt() == 0) null else CompanyAddress.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<CompanyProfile?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Makes CREATOR a static Java field, where Android looks up a Parcelable's factory.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyProfile> = Creator()
    }
}
