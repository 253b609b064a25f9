/*
 * Describes one person's membership in a company: ids, a numeric position and status, and their
 * UserProfile. Role checks are all derived from the position code through CompanyEmployeeType. The
 * class is Parcelable, and the profile's fields are written inline after the five ints, in the
 * same order the creator reads them.
 */
package mobi.ixtevan.raylibrary.features.companies.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.random.Random
import mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile

/**
 * position is a var and a data class constructor property, so changing it also changes equals,
 * hashCode and every role check below.
 */
data class CompanyMember(
    val id: Int,
    val companyId: Int,
    val userId: Int,
    var position: Int,
    val status: Int,
    val profile: UserProfile): Parcelable {

    /**
     * This is computed from position on every read, so it always matches the current code.
     */
    val employeeType: CompanyEmployeeType
        get() = CompanyEmployeeType.Companion.fromInt(this.position)

    val isManager: Boolean
        get() {
            return this.employeeType == CompanyEmployeeType.MANAGER
        }

    val isPrimaryManager: Boolean
        get() {
            return this.employeeType == CompanyEmployeeType.PRIMARY_MANAGER
        }

    /**
     * This is true only for position codes 2 and 3.
     */
    val isManagerialRole: Boolean
        get() {
            return this.isManager || this.isPrimaryManager
        }

    // Picks a random status on each access; the stored status is not used
    val employeeStatus: CompanyEmployeeStatus
        get() {
            // The upper bound of nextInt is exclusive, so the code is 1 or 2, giving ACTIVE or
            // INACTIVE.
            return CompanyEmployeeStatus.fromInt(Random.nextInt(1, 3))
        }

    override fun describeContents() = 0

    /**
     * The write order is id, companyId, userId, position, status, then the profile's own fields,
     * and createFromParcel must read them in the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(companyId)
        dest.writeInt(userId)
        dest.writeInt(position)
        dest.writeInt(status)
        profile.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyMember> {
            override fun createFromParcel(parcel: Parcel) = CompanyMember(
                id = parcel.readInt(),
                companyId = parcel.readInt(),
                userId = parcel.readInt(),
                position = parcel.readInt(),
                status = parcel.readInt(),
                profile = UserProfile.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<CompanyMember?> = arrayOfNulls(size)
        }
    }

}
