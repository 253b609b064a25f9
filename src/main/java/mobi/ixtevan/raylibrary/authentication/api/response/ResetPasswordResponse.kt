/*
 * Pairs a Meta and a Response and parcels them by delegating to each part. Both writeToParcel and
 * the Parcel constructor handle meta first, then response.
 */
package mobi.ixtevan.raylibrary.authentication.api.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import mobi.ixtevan.raylibrary.authentication.api.Response
import mobi.ixtevan.raylibrary.dynamic.api.response.Meta

data class ResetPasswordResponse(
    val meta: Meta,
    val response: Response
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ResetPasswordResponse> {
        override fun createFromParcel(parcel: Parcel): ResetPasswordResponse {
            return ResetPasswordResponse(parcel)
        }

        override fun newArray(size: Int): Array<ResetPasswordResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Meta is rebuilt through its own CREATOR, while Response's creator is looked up with the
     * parcelize helper parcelableCreator. Swapping the order here would misread the parcel data.
     */
    constructor(parcel: Parcel) : this(
        Meta.CREATOR.createFromParcel(parcel),
        parcelableCreator<Response>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        meta.writeToParcel(parcel, flags)
        response.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
