/*
 * Serializable notification record: Gson fills the raw fields, the state and type getters map them
 * to enums, and the read and reacted flags come from the user record.
 */
package mobi.ixtevan.raylibrary.features.notifications.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Notification(
    var id: Long,
    var featureId: Int?,
    @SerializedName("feature_key")
    var featureName: String?,
    var notificationType: Int,
    @SerializedName("state")
    var mState: String?,
    var title: String?,
    var message: String?,
    var params: String?,
    var createdAt: Long,
    var userNotification: UserNotification?
) : Serializable {
    /**
     * Id-only form: type -1 and null state both resolve to DEFAULT, and the zeroed user record
     * makes hasRead and hasReacted false.
     */
    constructor(id: Long) : this(
            id,
            null,
            null,
            -1,
            null,
            null,
            null,
            null,
            0,
            UserNotification(0,0))

    val state: NotificationState
        get() = NotificationState.fromString(mState)

    val type: NotificationType
        get() = NotificationType.fromInt(notificationType)

    fun hasRead(): Boolean {
        return userNotification?.isRead == 1
    }

    fun hasReacted(): Boolean {
        return userNotification?.hasReacted == 1
    }
}
