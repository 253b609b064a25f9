/*
 * Forwards broadcasts, chosen by intent action, to the AttendanceManager singleton. A geofence
 * broadcast must carry a parcelable list of RayGeofenceEvent in its extras. A location-provider
 * change or a boot completion needs only the Context. Before any dispatch, every broadcast must
 * pass the attendance feature check and must have a non-null action. Each private handler logs
 * through LogDisplayer and then makes exactly one manager call.
 */
package mobi.ixtevan.raylibrary.features.attendance.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.location.geofencing.model.RayGeofenceEvent;
import mobi.ixtevan.raylibrary.features.attendance.management.AttendanceManager;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.logs.LogDisplayer;

/**
 * Receives geofence, location settings and boot events, then notifies {@link AttendanceManager}
 */

public class AttendanceEventsBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = AttendanceEventsBroadcastReceiver.class.getSimpleName();
    /**
     * Extras key for the geofence event list; handleGeofenceEventReceived drops any geofence
     * broadcast that lacks this key.
     */
    public static String ARG_LIST_EVENTS = "geofenceEventList";

    /**
     * The sender of a geofence broadcast must use exactly this action string, or onReceive ignores
     * the intent.
     */
    public static final String BROADCAST_GEOFENCE_EVENT = "com.example.mvpgeofence.data.location.geofencing.BROADCAST_GEOFENCE_EVENT";
    /**
     * These two strings equal the platform values LocationManager.PROVIDERS_CHANGED_ACTION and
     * Intent.ACTION_BOOT_COMPLETED.
     */
    public static final String BROADCAST_LOCATION_SETTING_EVENT = "android.location.PROVIDERS_CHANGED";
    public static final String BROADCAST_BOOT_COMPLETE_EVENT = "android.intent.action.BOOT_COMPLETED";

    /**
     * Dispatches the received intent by its action to the matching {@link AttendanceManager} callback,
     * only when the app has the attendance feature.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        LogDisplayer.getInstance().displayLogMessage(TAG, "onReceive called");

        // This check comes before the intent check, so when getHasAttendanceFeature() is false
        // even a null intent returns here, and no manager callback runs.
        if (!S.prefs.getHasAttendanceFeature()) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "app does not have attendance");
            return;
        }

        if (intent == null || intent.getAction() == null) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "Intent null or action null");
            return;
        }
        String action = intent.getAction();
        LogDisplayer.getInstance().displayLogMessage(TAG, "Intent action = " + action);

        // The constants sit on the left of equals. The branches exclude each other, and an action
        // that matches none of the three only produces the log lines above.
        if (BROADCAST_GEOFENCE_EVENT.equals(action)) {
            handleGeofenceEventReceived(context, intent.getExtras());
        } else if (BROADCAST_LOCATION_SETTING_EVENT.equals(action)) {
            handleLocationSettingsChanged(context);
        } else if (BROADCAST_BOOT_COMPLETE_EVENT.equals(action)) {
            handleBootEventReceived(context);
        }

    }

    private void handleLocationSettingsChanged(Context context) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "handleLocationSettingsChanged called");

        AttendanceManager.getInstance().onLocationSettingsChanged(context);
    }


    private void handleGeofenceEventReceived(Context context, Bundle extras) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "handleGeofenceEventReceived called");

        // A null bundle and a bundle without the key are handled alike: one log line, and the
        // manager hears nothing.
        if (extras == null || !extras.containsKey(ARG_LIST_EVENTS)) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "Bundle object either null or does not contain extras");
            return;
        }

        // Bundle returns null when the key holds no parcelable list, and the else branch below
        // covers that. An empty list is still non-null and is passed to the manager with size 0
        // logged.
        ArrayList<RayGeofenceEvent> events = extras.getParcelableArrayList(ARG_LIST_EVENTS);

        if (events != null) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "Events received size: " + events.size());

            for (RayGeofenceEvent event : events) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "Event :" + event.toString());
            }

	    LogDisplayer.getInstance().displayLogMessage(TAG, "Inform AttendanceManager about events");
            AttendanceManager.getInstance().onGeofenceEventReceived(context, events);
        }
        else {
            LogDisplayer.getInstance().displayLogMessage(TAG, "Events received empty");
        }

    }


    private void handleBootEventReceived(Context context) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "handleBootEventReceived called");

        AttendanceManager.getInstance().onDeviceReboot(context);
    }
}
