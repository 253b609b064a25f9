package mobi.ixtevan.raylibrary.features.notifications.ui

import android.Manifest.permission

/**
 * Broadcast action used to hand received push messages to the fragment.
 */
const val RECEIVE_FCM_BROADCAST = "receive_fcm_to_fragment"
var permissions = arrayOf(
    permission.WRITE_EXTERNAL_STORAGE,
    permission.READ_EXTERNAL_STORAGE
)
