/*
 * Parcelable connection record with ids and a raw integer state. Parcelize generates the parcel
 * code from the constructor properties.
 */
package mobi.ixtevan.raylibrary.features.connect.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatConnectionData(
        val id: Int,
        val domainId: Int,
        val connectingUserId: Int,
        val connectedUserId: Int,
        val connectionState: Int
) : Parcelable {

        /**
         * Computed again on every read. Integers that match no state map to NONE.
         */
        val feedConnectionState: ChatConnectionState
                get() = ChatConnectionState.fromInt(connectionState)
}
