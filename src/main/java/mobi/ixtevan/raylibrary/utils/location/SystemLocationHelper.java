/*
 * Asks the system LocationManager, through the app-wide context, which of the GPS and network
 * providers are enabled and turns the two flags into one LocationState, plus a simple check for
 * location being fully off.
 */
package mobi.ixtevan.raylibrary.utils.location;

import android.content.Context;
import android.location.LocationManager;

import mobi.ixtevan.raylibrary.App;

public class SystemLocationHelper {

    public static LocationState getLocationState() {
        LocationManager locationManager = (LocationManager) App.mContext.getSystemService(Context.LOCATION_SERVICE);

        boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Both providers give HIGH_ACCURACY, either one alone gives its single-provider state, and
        // neither gives NONE.
        if (gps_enabled) {
            if (network_enabled) return LocationState.HIGH_ACCURACY;
            else return LocationState.GPS_ONLY;
        } else {
            if (network_enabled)
                return LocationState.NETWORK_ONLY;
            else return LocationState.NONE;
        }
    }

    public static boolean isLocationTurnedOff() {
        return getLocationState() == LocationState.NONE;
    }
}
