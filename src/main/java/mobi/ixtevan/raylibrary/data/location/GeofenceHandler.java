/*
 * Abstract entry point for geofence tracking. get() returns a new GoogleGeofenceHandler on every
 * call, so instances share no state. Subclasses supply tracking, event handling, stopping and
 * location requests. This class provides the initial-trigger configuration and the broadcast that
 * forwards converted events to AttendanceEventsBroadcastReceiver.
 */
package mobi.ixtevan.raylibrary.data.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.data.location.geofencing.configuration.RayGeofenceTrackingConfig;
import mobi.ixtevan.raylibrary.data.location.geofencing.model.RayGeofence;
import mobi.ixtevan.raylibrary.data.location.geofencing.model.RayGeofenceEvent;
import mobi.ixtevan.raylibrary.features.attendance.receiver.AttendanceEventsBroadcastReceiver;

public abstract class GeofenceHandler {

    public static GeofenceHandler get() {
        return new GoogleGeofenceHandler();
    }

    public abstract void trackGeofences(Context context, List<RayGeofence> listRequiredGeofences);
    public abstract void onGeofencingEventReceived(Context context, Intent intent);
    public abstract void stopAllGeofenceTracking(Context context);
    public abstract void requestLocationUpdates(Activity activity);

    /**
     * Builds a config from the enter, dwell and exit initial-trigger specs; GoogleGeofenceHandler
     * passes its combined spec into each geofencing request it builds.
     */
    public RayGeofenceTrackingConfig getGeofenceTrackingConfig() {
        return new RayGeofenceTrackingConfig.RayGeofenceTrackingConfigBuilder()
                .addGeofenceSpec(RayGeofenceTrackingConfig.INITIAL_TRIGGER_ENTER)
                .addGeofenceSpec(RayGeofenceTrackingConfig.INITIAL_TRIGGER_DWELL)
                .addGeofenceSpec(RayGeofenceTrackingConfig.INITIAL_TRIGGER_EXIT)
                .build();
    }
    /**
     * Sends an explicit broadcast addressed to AttendanceEventsBroadcastReceiver, so it reaches
     * that component by class rather than by the action alone. The event list travels as a
     * parcelable extra under the receiver's ARG_LIST_EVENTS key.
     */
    public static void sendGeofenceBroadcast(Context context, ArrayList<RayGeofenceEvent> listEvents) {
        Intent intent = new Intent(context, AttendanceEventsBroadcastReceiver.class);
        intent.setAction("com.example.mvpgeofence.data.location.geofencing.BROADCAST_GEOFENCE_EVENT");
        intent.putParcelableArrayListExtra(AttendanceEventsBroadcastReceiver.ARG_LIST_EVENTS, listEvents);
        context.sendBroadcast(intent);
    }
}
