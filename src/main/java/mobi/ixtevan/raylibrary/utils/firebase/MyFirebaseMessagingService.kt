package mobi.ixtevan.raylibrary.utils.firebase

import android.text.TextUtils

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import mobi.ixtevan.raylibrary.features.notifications.utils.NotificationUtils
import mobi.ixtevan.raylibrary.notifications_management.RayNotificationHandler
import mobi.ixtevan.raylibrary.notifications_management.model.RayFCMMessage
import mobi.ixtevan.raylibrary.utils.S

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    @Inject
    lateinit var firebaseUtils: FirebaseUtils

    /**
     * Passes the new token on so it is saved and, when logged in, registered.
     */
    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        firebaseUtils.handleTokenRefreshed(refreshedToken)
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // this is my messages format
        if(S.prefs.isNotificationsEnabled() && !TextUtils.isEmpty(remoteMessage.data["id"]))
            NotificationUtils.handleFcmNotification(remoteMessage.data)
        else {
            // any other message goes to the generic notification handler
            RayNotificationHandler.getInstance().onIncomingMessageReceived(RayFCMMessage(remoteMessage.data))
        }
    }
}
