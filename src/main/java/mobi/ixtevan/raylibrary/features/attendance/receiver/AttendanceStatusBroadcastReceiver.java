/*
 * Relays connectivity and location-provider broadcasts to the AttendanceFragment given at
 * construction, reducing each one to a boolean. For a connectivity change the boolean tells
 * whether a network is connected. For a provider change it tells whether location counts as
 * unavailable. Every other action is ignored.
 */
package mobi.ixtevan.raylibrary.features.attendance.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import mobi.ixtevan.raylibrary.data.system_permissions.RayPermissionsUtility;
import mobi.ixtevan.raylibrary.features.attendance.management.AttendanceManager;
import mobi.ixtevan.raylibrary.features.attendance.view.AttendanceFragment;

public class AttendanceStatusBroadcastReceiver extends BroadcastReceiver {

    private final AttendanceFragment attendanceFragment;

    public AttendanceStatusBroadcastReceiver(AttendanceFragment attendanceFragment) {
        this.attendanceFragment = attendanceFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The active network is looked up before the action is known, so this runs for every
        // broadcast, including those later ignored.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        
        if (intent.getAction() == null) {
            return;
        }

        String action = intent.getAction();
        
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // A null active network is reported as disconnected.
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            attendanceFragment.networkStateChanged(isConnected);
        } else if (action.equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
            // locationChanged receives true when location counts as unavailable. Without the
            // location permissions it always receives true. With them it receives the inverse of
            // the network provider state, so a device with only GPS enabled still reports true.
            if (RayPermissionsUtility.checkIfPermissionsGranted(context, AttendanceManager.getLocationPermissions())) {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                boolean networkIsEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                attendanceFragment.locationChanged(!networkIsEnabled);
            } else {
                attendanceFragment.locationChanged(true);
            }
        }
    }
}
