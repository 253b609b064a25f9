/*
 * Carries a user's profile between Android components through a Parcel and derives display values
 * from its name fields. The private Parcel constructor and writeToParcel must handle fields in the
 * same order. Strings are written as they are, while the nullable countryId and each nested
 * Parcelable are preceded by an Int flag: 0 for null, 1 for present. The platform rebuilds
 * instances through the companion CREATOR, which calls that private constructor.
 */
package mobi.ixtevan.raylibrary.features.my_profile.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import mobi.ixtevan.raylibrary.features.blockedusers.model.BlockedUserWrapper
import mobi.ixtevan.raylibrary.features.connect.model.ChatConnectionData
import mobi.ixtevan.raylibrary.features.connect.model.ChatUserData
import mobi.ixtevan.raylibrary.features.followership.model.FollowData

data class UserProfile(
    val userId: Int,
    val fname: String?,
    val middleName: String?,
    val age: String?,
    val lname: String?,
    val fullname: String?,
    val phone: String?,
    val image: String?,
    val gender: String?,
    val about: String?,
    val countryId: Int?,
    val address: String?,
    val settingsUpdatedAt: String?,
    val dob: String?,
    val ownerBlockedByCurrentUser: BlockedUserWrapper?,
    val feedFollowingUser: FollowData?,
    val feedConnectedThroughUser: ChatConnectionData?,
    val feedConnectingToUser: ChatConnectionData?,
    val chatUser: ChatUserData?
    ) : Parcelable {

    val displayName : String
    get() {
        // Example: fname "ann", lname "lee" gives "ann lee"; with lname null or empty it gives
        // just "ann".
        return "$fname${if (!lname.isNullOrEmpty()) " $lname" else ""}"
    }

    val feedConnectionData : ChatConnectionData?
    get() {
        // Prefers feedConnectingToUser and falls back to feedConnectedThroughUser only when the
        // first is null.
        return feedConnectingToUser ?: feedConnectedThroughUser
    }

    val initials : String?
    get() {
        // Uses the first character of each name, uppercased. Example: "ann" and "lee" give "AL",
        // only lname "lee" gives "L", and both null or empty give null. middleName is never used.
        return if (!fname.isNullOrEmpty() && !lname.isNullOrEmpty()) "${fname.first().uppercaseChar()}${lname.first().uppercaseChar()}"
        else if (!fname.isNullOrEmpty()) "${fname.first().uppercaseChar()}"
        else if (!lname.isNullOrEmpty()) "${lname.first().uppercaseChar()}"
        else null
    }

    // Nullable values are preceded by a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcelableCreator<BlockedUserWrapper>().createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) FollowData.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) parcelableCreator<ChatConnectionData>().createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) parcelableCreator<ChatConnectionData>().createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) parcelableCreator<ChatUserData>().createFromParcel(parcel) else null }
    ) {
    }

    /**
     * Each write here must match the constructor's read at the same position, so adding or
     * reordering a field means changing both places identically.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(fname)
        parcel.writeString(middleName)
        parcel.writeString(age)
        parcel.writeString(lname)
        parcel.writeString(fullname)
        parcel.writeString(phone)
        parcel.writeString(image)
        parcel.writeString(gender)
        parcel.writeString(about)
        // Writes flag 1 and then the value. The let only sequences the second write after the
        // flag, and the constructor reads them back in that order.
        if (countryId == null) parcel.writeInt(0) else parcel.writeInt(1).let {parcel.writeInt(countryId) }
        parcel.writeString(address)
        parcel.writeString(settingsUpdatedAt)
        parcel.writeString(dob)
        // The nested object writes itself after the flag. The constructor reads it back with
        // parcelableCreator or FollowData.CREATOR, so both sides must use the same format.
        if (ownerBlockedByCurrentUser == null) parcel.writeInt(0) else parcel.writeInt(1).let { ownerBlockedByCurrentUser.writeToParcel(parcel, flags) }
        if (feedFollowingUser == null) parcel.writeInt(0) else parcel.writeInt(1).let { feedFollowingUser.writeToParcel(parcel, flags) }
        if (feedConnectedThroughUser == null) parcel.writeInt(0) else parcel.writeInt(1).let { feedConnectedThroughUser.writeToParcel(parcel, flags) }
        if (feedConnectingToUser == null) parcel.writeInt(0) else parcel.writeInt(1).let { feedConnectingToUser.writeToParcel(parcel, flags) }
        if (chatUser == null) parcel.writeInt(0) else parcel.writeInt(1).let { chatUser.writeToParcel(parcel, flags) }
    }

    /**
     * Returns 0, meaning the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that the Parcelable mechanism
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile {
            return UserProfile(parcel)
        }

        override fun newArray(size: Int): Array<UserProfile?> {
            // Returns an all-null array of the requested size for the caller to fill.
            return arrayOfNulls(size)
        }
    }
}
