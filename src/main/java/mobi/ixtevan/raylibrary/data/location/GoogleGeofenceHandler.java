/*
 * Registers and handles geofences through the Google Play services location APIs. trackGeofences
 * first removes every geofence tied to the shared broadcast PendingIntent, then registers two
 * geofences per RayGeofence: one at its own radius for enter and exit, and a 1500 m ring that
 * reports only exits. onGeofencingEventReceived turns each triggering geofence in a geofencing
 * intent into a RayGeofenceEvent with one shared timestamp and rebroadcasts the list.
 * requestLocationUpdates asks for a single high-accuracy delivery when the active domain's
 * settings use check-in mode 1 or 3.
 */
package mobi.ixtevan.raylibrary.data.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.location.geofencing.configuration.RayGeofenceTrackingConfig;
import mobi.ixtevan.raylibrary.data.location.geofencing.model.RayGeofence;
import mobi.ixtevan.raylibrary.data.location.geofencing.model.RayGeofenceEvent;
import mobi.ixtevan.raylibrary.data.location.geofencing.receivers.GeofenceBroadcastReceiver;
import mobi.ixtevan.raylibrary.features.attendance.settings.AttendanceSettings;
import mobi.ixtevan.raylibrary.features.attendance.settings.AttendanceSettingsStore;
import mobi.ixtevan.raylibrary.utils.date_time.DateTimeHelper;
import mobi.ixtevan.raylibrary.utils.logs.LogDisplayer;

public class GoogleGeofenceHandler extends GeofenceHandler {
    /**
     * The tag uses the parent class's simple name, so log lines read "GeofenceHandler" rather than
     * the subclass name.
     */
    private static final String TAG = GeofenceHandler.class.getSimpleName();

    /**
     * A client is fetched from the given context on each call; no field caches one.
     */
    private GeofencingClient getGeofencingClient(Context context) {
        return LocationServices.getGeofencingClient(context);
    }

    @Override
    public void trackGeofences(Context context, List<RayGeofence> listRequiredGeofences) {
        // Removal comes before registration so geofences from an earlier list do not stay active.
        // Both steps use the same PendingIntent, so the removal targets what the previous call
        // added.
        stopAllGeofenceTracking(context);
        requestGeofenceTracking(context, listRequiredGeofences);
    }

    @Override
    public void onGeofencingEventReceived(Context context, Intent intent) {
        // Returns without broadcasting when the intent holds no geofencing event or the event
        // reports an error.
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (geofencingEvent == null) {
            return;
        } else if (geofencingEvent.hasError()) {
            return;
        }

        List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
        // With no triggering geofences there is nothing to report, so no empty broadcast is sent.
        if (triggeringGeofences == null || triggeringGeofences.isEmpty() ) {
            return;
        }
        // One timestamp is read before the loop, so every event from this intent carries the same
        // time.
        long currentTimestampSec = DateTimeHelper.getCurrentTimestampSec();
        ArrayList<RayGeofenceEvent> listEvents = new ArrayList<RayGeofenceEvent>();

        for (Geofence geofence : triggeringGeofences) {
            if (geofence == null) {
                continue;
            }
            // The request ID is either the RayGeofence ID or that ID with "large" appended for the
            // outer ring, so one place can produce two distinct IDs.
            String geofenceId = geofence.getRequestId();
            // The transition belongs to the whole event, so every geofence in this batch gets the
            // same type.
            RayGeofenceEvent.Type geofenceEventState = getGeofenceEventState(geofencingEvent.getGeofenceTransition());
            listEvents.add(new RayGeofenceEvent(geofenceId, geofenceEventState, currentTimestampSec));
        }

        sendGeofenceBroadcast(context, listEvents);
    }

    @Override
    public void stopAllGeofenceTracking(Context context) {
        // Removing by PendingIntent drops every geofence registered with it. The intent is rebuilt
        // the same way each time (same receiver, request code 0), so it matches the one used at
        // registration.
        getGeofencingClient(context).removeGeofences(generateGeofencePendingIntent(context));
    }

    @Override
    public void requestLocationUpdates(Activity activity) {
        // Settings come from the active domain; when none are stored, no location request is made.
        AttendanceSettings attendanceSettings = AttendanceSettingsStore.getAttendanceSettings(DomainManager.getActiveDomainId());
        if (attendanceSettings == null) {
            return;
        }

        // Only modes 1 and 3 lead to a request; any other value returns without action.
        if (attendanceSettings.getManualCheckinMode() == 1 || attendanceSettings.getManualCheckinMode() == 3) {
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);

            // The callback unregisters itself on the first non-null result, so this yields one
            // delivery rather than continuous updates. The result itself is not stored or used
            // here.
            LocationCallback locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    if (locationResult == null) {
                        return;
                    }
                     fusedLocationProviderClient.removeLocationUpdates(this);
                }
            };

            // Uses high accuracy with a 10 000 ms desired interval and a 5 000 ms fastest
            // interval; callbacks run on the main looper.
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(10000);
            locationRequest.setFastestInterval(5000);
            fusedLocationProviderClient.requestLocationUpdates(locationRequest,
                    locationCallback, Looper.getMainLooper());
        }
    }

    private void requestGeofenceTracking(Context context, List<RayGeofence> listRequiredGeofences) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "requestGeofenceTracking");
        // A null context or list ends the call after the log line, leaving whatever trackGeofences
        // already removed unregistered.
        if (context == null || listRequiredGeofences == null) {
            return;
        }

        List<Geofence> listRequestGeofences = new ArrayList<Geofence>();

        // Each RayGeofence adds two entries, so three places register six geofences.
        for (RayGeofence rayGeofence : listRequiredGeofences) {
            listRequestGeofences.add(generateGeofence(rayGeofence));
            listRequestGeofences.add(generateLargeGeofence(rayGeofence));
        }

        // An empty input list leaves nothing to add; after the removal in trackGeofences, no
        // geofences are then active.
        if (listRequestGeofences.isEmpty()) {
            return;
        }

        // A SecurityException, thrown when location permission is missing, is swallowed, so no
        // geofences are registered and no error reaches the caller.
        try {
            GeofencingRequest geofencingRequest = generateGeofencingRequest(listRequestGeofences);
            PendingIntent geofencePendingIntent = generateGeofencePendingIntent(context);

            getGeofencingClient(context)
                    .addGeofences(geofencingRequest, geofencePendingIntent);
        } catch (SecurityException ignored) {
        }
    }


    // Generate a Geofence using the RayGeofence as a template
    private Geofence generateGeofence(RayGeofence rayGeofence) {
        // Uses the place's own radius, never expires, lets notifications be batched by up to 5
        // minutes (300 000 ms) and reports both enter and exit.
        LogDisplayer.getInstance().displayLogMessage(TAG, "generateGeofence");
        return new Geofence
                .Builder()
                .setRequestId(rayGeofence.getId())
                .setCircularRegion(
                        rayGeofence.getLatitude(),
                        rayGeofence.getLongitude(),
                        rayGeofence.getRadius()
                )
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setNotificationResponsiveness((int) TimeUnit.MINUTES.toMillis(5))
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();
    }

    // Create a wider geofence (1500 m) around the same point that only reports exits
    private Geofence generateLargeGeofence(RayGeofence rayGeofence) {
        // The "large" suffix keeps this ID distinct from the inner geofence built from the same
        // place; it uses the same expiry and 5-minute responsiveness as the inner one.
        LogDisplayer.getInstance().displayLogMessage(TAG, "generateLargeGeofence");
        return new Geofence
                .Builder()
                .setRequestId(rayGeofence.getId() + "large")
                .setCircularRegion(
                        rayGeofence.getLatitude(),
                        rayGeofence.getLongitude(),
                        1500.0F
                )
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setNotificationResponsiveness((int) TimeUnit.MINUTES.toMillis(5))
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();
    }

    private GeofencingRequest generateGeofencingRequest(List<Geofence> listRequestGeofences) {
        LogDisplayer.getInstance().displayLogMessage(TAG, "generateGeofencingRequest");
        // Returns null for a null list; requestGeofenceTracking never passes one because it builds
        // the list itself.
        if (listRequestGeofences == null) {
            return null;
        }

        // The combined enter, dwell and exit spec sets which transitions fire right away for a
        // device already inside or outside a geofence when it is added.
        RayGeofenceTrackingConfig trackingConfig = getGeofenceTrackingConfig();

        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.addGeofences(listRequestGeofences);
        builder.setInitialTrigger(trackingConfig.getSpec());

        return builder.build();
    }

    private PendingIntent generateGeofencePendingIntent(Context context) {
        // An explicit intent to GeofenceBroadcastReceiver; building the same target for both
        // adding and removing is what lets removeGeofences find the registered set.
        Intent intent = new Intent(context, GeofenceBroadcastReceiver.class);

        // From API 31 the intent is marked mutable so geofencing extras can be filled in; request
        // code 0 and FLAG_UPDATE_CURRENT make every call reuse the same PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Maps enter and exit directly; any other transition value, dwell included, becomes DWELL.
     */
    private RayGeofenceEvent.Type getGeofenceEventState(int geofenceTransition) {
        switch (geofenceTransition) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                return RayGeofenceEvent.Type.ENTER;
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                return RayGeofenceEvent.Type.EXIT;
        }
        return RayGeofenceEvent.Type.DWELL;
    }
}
