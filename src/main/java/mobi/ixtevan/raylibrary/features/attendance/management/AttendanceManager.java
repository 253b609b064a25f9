package mobi.ixtevan.raylibrary.features.attendance.management;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.requests.attendance.CheckinCheckoutApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.beacon.AttendanceBeacon;
import mobi.ixtevan.raylibrary.data.location.GeofenceHandler;
import mobi.ixtevan.raylibrary.data.location.geofencing.model.RayGeofence;
import mobi.ixtevan.raylibrary.data.location.geofencing.model.RayGeofenceEvent;
import mobi.ixtevan.raylibrary.data.system_permissions.RayPermissionsUtility;
import mobi.ixtevan.raylibrary.features.attendance.settings.AttendanceSettings;
import mobi.ixtevan.raylibrary.features.attendance.settings.AttendanceSettingsStore;
import mobi.ixtevan.raylibrary.features.attendance.settings.ManualCheckInMode;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.logs.LogDisplayer;

/**
 * Runs attendance for the active domain: manual check in and out from the attendance screen, and
 * automatic check in and out when the user enters or leaves one of the domain's office geofences.
 *
 * The domain's AttendanceSettings say which geofences and beacons count as the office, whether
 * automatic attendance is on (autoCheckinMode other than 0) and where a manual check in is allowed
 * (ManualCheckInMode). Geofence events arrive through AttendanceEventsBroadcastReceiver; beacons
 * are ranged while the attendance screen asks for them.
 */
public class AttendanceManager implements RangeNotifier {

    private static final String TAG = AttendanceManager.class.getSimpleName();

    /**
     * Values of the type sent to Attendance/CheckinCheckout.
     */
    public static final int TYPE_CHECK_IN = 1;
    public static final int TYPE_CHECK_OUT = 2;
    /** Local broadcast sent once an automatic check in or out is stored, for an open attendance screen. */
    public static final String ACTION_AUTOMATIC_ATTENDANCE = "mobi.ixtevan.raylibrary.attendance.AUTOMATIC_ATTENDANCE";

    private static final String BEACON_LAYOUT = "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24";
    private static final String BEACON_REGION_PREFIX = "attendance_beacon_";

    private static AttendanceManager instance;

    /**
     * Ids of the geofences the user is currently inside, from the latest enter, dwell and exit
     * events.
     */
    private final Set<String> insideGeofenceIds = new LinkedHashSet<>();

    /**
     * Ids of the attendance beacons seen in the latest ranging pass.
     */
    private final Set<String> nearbyBeaconIds = new LinkedHashSet<>();

    private BeaconManager beaconManager;
    private final List<Region> rangedRegions = new ArrayList<>();

    private AttendanceManager() {
    }

    public static synchronized AttendanceManager getInstance() {
        if (instance == null) {
            instance = new AttendanceManager();
        }
        return instance;
    }

    /**
     * The location permissions geofencing needs.
     */
    public static String[] getLocationPermissions() {
        return new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
    }

    /**
     * The active domain's attendance settings, or null when the domain has no attendance.
     */
    public AttendanceSettings getSettings() {
        return AttendanceSettingsStore.getAttendanceSettings(DomainManager.getActiveDomainId());
    }

    /**
     * Starts tracking the office geofences when the domain uses them and tracking can run: the
     * attendance feature is on, the location permissions are granted and location is switched on.
     * Otherwise any tracking still registered is stopped.
     */
    public void startAttendanceTracking(Context context) {
        AttendanceSettings settings = getSettings();
        List<RayGeofence> geofences = settings == null ? null : settings.getListGeofences();
        boolean usesGeofences = geofences != null && !geofences.isEmpty()
                && (settings.getAutoCheckinMode() != 0 || usesGeofencesForManualCheckIn(settings));

        if (!S.prefs.getHasAttendanceFeature() || !usesGeofences || !canTrackLocation(context)) {
            LogDisplayer.getInstance().displayLogMessage(TAG, "Geofence tracking not started");
            GeofenceHandler.get().stopAllGeofenceTracking(context);
            return;
        }
        LogDisplayer.getInstance().displayLogMessage(TAG, "Tracking " + geofences.size() + " geofences");
        GeofenceHandler.get().trackGeofences(context, geofences);
    }

    public void onLocationSettingsChanged(Context context) {
        // Turning location off drops the registered geofences, and turning it on again needs them
        // registered anew.
        synchronized (insideGeofenceIds) {
            if (!isLocationEnabled(context)) insideGeofenceIds.clear();
        }
        startAttendanceTracking(context);
    }

    public void onDeviceReboot(Context context) {
        // Geofences do not survive a reboot.
        synchronized (insideGeofenceIds) {
            insideGeofenceIds.clear();
        }
        startAttendanceTracking(context);
    }

    /**
     * Records the geofences entered and left and, with automatic attendance on, checks the user in
     * on the first office geofence entered and out once the last one is left.
     */
    public void onGeofenceEventReceived(Context context, List<RayGeofenceEvent> events) {
        AttendanceSettings settings = getSettings();
        for (RayGeofenceEvent event : events) {
            if (event == null || event.getId() == null) continue;
            boolean wasInside;
            boolean isInside;
            synchronized (insideGeofenceIds) {
                wasInside = !insideGeofenceIds.isEmpty();
                if (event.getType() == RayGeofenceEvent.Type.ENTER || event.getType() == RayGeofenceEvent.Type.DWELL) {
                    insideGeofenceIds.add(event.getId());
                } else if (event.getType() == RayGeofenceEvent.Type.EXIT) {
                    insideGeofenceIds.remove(event.getId());
                }
                isInside = !insideGeofenceIds.isEmpty();
            }

            if (settings == null || settings.getAutoCheckinMode() == 0 || wasInside == isInside) continue;

            int type = isInside ? TYPE_CHECK_IN : TYPE_CHECK_OUT;
            // Geofence events carry epoch seconds; the server takes milliseconds.
            long time = event.getTimestamp() > 0 ? event.getTimestamp() * 1000 : System.currentTimeMillis();
            LogDisplayer.getInstance().displayLogMessage(TAG, "Automatic " + (isInside ? "check in" : "check out") + " at geofence " + event.getId());
            new CheckinCheckoutApiAccess()
                    .requestCheckinCheckout(type, 1, time, isInside ? 1 : 0, null, event.getId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            response -> {
                                LogDisplayer.getInstance().displayLogMessage(TAG, "Automatic attendance sent");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_AUTOMATIC_ATTENDANCE));
                            },
                            error -> LogDisplayer.getInstance().displayLogMessage(TAG, "Automatic attendance failed: " + error.getMessage()));
        }
    }

    /**
     * Stops all tracking and forgets the state of the signed-out user.
     */
    public void onLogout(Context context) {
        stopBeaconRanging();
        GeofenceHandler.get().stopAllGeofenceTracking(context);
        synchronized (insideGeofenceIds) {
            insideGeofenceIds.clear();
        }
        synchronized (nearbyBeaconIds) {
            nearbyBeaconIds.clear();
        }
    }

    /**
     * Whether the domain lets the user check in or out by hand right now: always, never, or only
     * inside an office geofence and/or near an office beacon, as its ManualCheckInMode says.
     */
    public boolean isManualCheckInAllowed() {
        AttendanceSettings settings = getSettings();
        if (settings == null) return false;
        switch (settings.getManualCheckinMode()) {
            case ManualCheckInMode.ON:
                return true;
            case ManualCheckInMode.ON_GEOFENCE:
                return isInsideGeofence();
            case ManualCheckInMode.ON_BEACONS:
                return isNearBeacon();
            case ManualCheckInMode.ON_GEOFENCE_OR_BEACONS:
                return isInsideGeofence() || isNearBeacon();
            case ManualCheckInMode.OFF:
            default:
                return false;
        }
    }

    /**
     * Sends a manual check in or out (TYPE_CHECK_IN or TYPE_CHECK_OUT) now, with the geofence and
     * beacon the user is at, if any. The result arrives on the main thread.
     */
    public Single<ApiResponse> checkInOrOut(int type) {
        String geofenceId;
        synchronized (insideGeofenceIds) {
            geofenceId = insideGeofenceIds.isEmpty() ? null : insideGeofenceIds.iterator().next();
        }
        String beaconId;
        synchronized (nearbyBeaconIds) {
            beaconId = nearbyBeaconIds.isEmpty() ? null : nearbyBeaconIds.iterator().next();
        }
        return new CheckinCheckoutApiAccess()
                .requestCheckinCheckout(type, 0, System.currentTimeMillis(), geofenceId != null ? 1 : 0, beaconId, geofenceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public boolean isInsideGeofence() {
        synchronized (insideGeofenceIds) {
            return !insideGeofenceIds.isEmpty();
        }
    }

    public boolean isNearBeacon() {
        synchronized (nearbyBeaconIds) {
            return !nearbyBeaconIds.isEmpty();
        }
    }

    /**
     * Whether manual check in depends on being near an office beacon, so the screen should range
     * for the domain's beacons while open.
     */
    public boolean usesBeaconsForManualCheckIn() {
        AttendanceSettings settings = getSettings();
        if (settings == null) return false;
        int mode = settings.getManualCheckinMode();
        return mode == ManualCheckInMode.ON_BEACONS || mode == ManualCheckInMode.ON_GEOFENCE_OR_BEACONS;
    }

    private static boolean usesGeofencesForManualCheckIn(AttendanceSettings settings) {
        int mode = settings.getManualCheckinMode();
        return mode == ManualCheckInMode.ON_GEOFENCE || mode == ManualCheckInMode.ON_GEOFENCE_OR_BEACONS;
    }

    /**
     * Starts ranging for the domain's attendance beacons (matched by major and minor); each pass
     * replaces the set of nearby beacons.
     */
    public void startBeaconRanging(Context context) {
        AttendanceSettings settings = getSettings();
        ArrayList<AttendanceBeacon> beacons = settings == null ? null : settings.getAttendanceBeacons();
        if (beacons == null || beacons.isEmpty() || !RayPermissionsUtility.checkIfPermissionsGranted(context, getLocationPermissions())) {
            return;
        }
        stopBeaconRanging();
        beaconManager = BeaconManager.getInstanceForApplication(context.getApplicationContext());
        if (beaconManager.getBeaconParsers().isEmpty()) {
            beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout(BEACON_LAYOUT));
        }
        beaconManager.addRangeNotifier(this);
        for (AttendanceBeacon beacon : beacons) {
            Region region = new Region(BEACON_REGION_PREFIX + beacon.getBeaconID(), null,
                    Identifier.fromInt(beacon.getMajor()), Identifier.fromInt(beacon.getMinor()));
            rangedRegions.add(region);
            beaconManager.startRangingBeacons(region);
        }
    }

    public void stopBeaconRanging() {
        if (beaconManager != null) {
            for (Region region : rangedRegions) {
                beaconManager.stopRangingBeacons(region);
            }
            beaconManager.removeRangeNotifier(this);
        }
        rangedRegions.clear();
        synchronized (nearbyBeaconIds) {
            nearbyBeaconIds.clear();
        }
    }

    @Override
    public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {
        String beaconId = region.getUniqueId().substring(BEACON_REGION_PREFIX.length());
        synchronized (nearbyBeaconIds) {
            if (beacons != null && !beacons.isEmpty()) {
                nearbyBeaconIds.add(beaconId);
            } else {
                nearbyBeaconIds.remove(beaconId);
            }
        }
    }

    private boolean canTrackLocation(Context context) {
        return RayPermissionsUtility.checkIfPermissionsGranted(context, getLocationPermissions())
                && isLocationEnabled(context);
    }

    private static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
