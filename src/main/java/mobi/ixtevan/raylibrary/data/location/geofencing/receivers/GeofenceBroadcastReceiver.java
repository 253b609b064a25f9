package mobi.ixtevan.raylibrary.data.location.geofencing.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver dedicated to handle geofence transition events and pass them on
 * to the transition service.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Hands work to a JobIntentService so that handling can outlive this receiver's short
        // onReceive window.
        if (intent == null)
            return;

        GeofenceTransitionIntentService.enqueueWork(context, intent);
    }
}
