/*
 * Connection entry that combines a user's name and image, their chat identity and up to two
 * connection records.
 */
package mobi.ixtevan.raylibrary.features.connect.model

data class ChatConnection(
        val userId: Int,
        val fname: String?,
        val lname: String?,
        val image: String?,
        val feedConnectedThroughUser: ChatConnectionData?,
        val feedConnectingToUser: ChatConnectionData?,
        val chatUser: ChatUserData
) {

        /**
         * Adds a space only when lname is non-empty: "Ann" with null gives "Ann", "Ann" with "Lee"
         * gives "Ann Lee", and null with "Lee" gives " Lee".
         */
        val displayName: String
                get() = "${fname.orEmpty()}${if (lname.isNullOrEmpty()) "" else " ${lname}"}"

        /**
         * Prefers feedConnectingToUser and falls back to feedConnectedThroughUser. It is null when
         * both are null.
         */
        val chatConnectionData: ChatConnectionData?
                get() = feedConnectingToUser ?: feedConnectedThroughUser
}
