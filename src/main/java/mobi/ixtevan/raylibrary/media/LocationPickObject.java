/*
 * Lets the user choose a location on a map and hands the coordinates back as extras.
 * processClickEvent checks coarse and fine location permission and requests them with code 503 if
 * missing. doAction then opens MapActivity with code 1333 when GPS is on, or shows a dialog
 * offering location settings. Returning from settings with code 74 rechecks GPS. A map result with
 * RESULT_OK stores lat and lng and calls onCompleted, and handleResult packs the stored pair as
 * extras.
 */
package mobi.ixtevan.raylibrary.media;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.MapActivity;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;

public class LocationPickObject extends LocationObject {

    public LocationPickObject(RayBaseActivity activity, OnCallbackListener listener) {
        super(activity, listener);
    }

    @Override
    public Intent handleResult() {
        Intent intent = new Intent();
        // Uses the same extralat and extralng keys that onActivityResult reads from the map
        // result.
        intent.putExtra("extralat", getLat());
        intent.putExtra("extralng", getLng());
        return intent;
    }

    @Override
    public void doAction() {
        putLocation();
    }

    @Override
    public void processClickEvent() {

        sendLocation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, boolean uploadFlag) {
        // resultCode is not checked for 74; only the current GPS state decides between reopening
        // the flow and showing a toast.
        if (requestCode == 74) {
            LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
            // Only the GPS provider counts here; other providers being on is not enough.
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (gps) {
                doAction();
            } else {
                Toast.makeText(requireActivity(), requireActivity().getString(R.string.allow_v1_access_to_your_gps_location, AppConfig.appName), Toast.LENGTH_LONG).show();
            }
        }
        // A separate if rather than else-if, but codes 74 and 1333 cannot both match.
        if (requestCode == 1333 && resultCode == Activity.RESULT_OK) {

            // Missing extras default to 0, so a result without coordinates stores 0,0.
            double lat = data.getDoubleExtra("extralat", 0);
            double lng = data.getDoubleExtra("extralng", 0);
            setLat(lat);
            setLng(lng);
            // The URI is not read in onMediaChosenSuccess here, so null is passed.
            onMediaChosenSuccess(null);
        }
    }

    @Override
    public void onMediaChosenSuccess(Uri mediaUri) {
        OnCallbackListener listener = getListener();
        if (listener != null)
            listener.onCompleted();
    }

    private void sendLocation() {
        final String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        RayBaseActivity rayBaseActivity = requireActivity();
        if (rayBaseActivity != null) {
            if (rayBaseActivity.checkPermissions(permissions)) {
                doAction();

            } else {
                // The request uses code 503, and the map is not opened by this call.
                rayBaseActivity.requestPermissions(503, permissions);
            }
        } else {
            OnCallbackListener listener = getListener();
            if (listener != null)
                listener.onFailed();
        }
    }

    private void putLocation() {
        Context context = requireActivity().getBaseContext();
        // Without a base context the method returns silently, with no onFailed.
        if (context == null) {
            return;
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (gps) {
            openMapActivity();
        } else {
            RayBaseActivity rayBaseActivity = requireActivity();

            if (rayBaseActivity == null) {
                OnCallbackListener listener = getListener();
                if (listener != null)
                    listener.onFailed();
                return;
            }


            AlertDialog.Builder builder = new AlertDialog.Builder(rayBaseActivity, R.style.AlertDialogTheme);

            builder.setTitle(rayBaseActivity.getString(R.string.gps_is_disabled));
            builder.setMessage(rayBaseActivity.getString(R.string.show_location_settings));

            // Opens location settings with code 74 so that onActivityResult checks GPS again on return.
            builder.setPositiveButton(rayBaseActivity.getString(R.string.allow), (dialogInterface, i) -> rayBaseActivity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 74));
            // Deny only shows a toast naming the app, so the listener gets neither onCompleted nor
            // onFailed.
            builder.setNegativeButton(rayBaseActivity.getString(R.string.deny), (dialogInterface, i) -> Toast.makeText(context, rayBaseActivity.getString(R.string.allow_v1_access_to_your_gps_location, AppConfig.appName), Toast.LENGTH_LONG).show());

            builder.show();

        }
    }

    private void openMapActivity() {
        Intent intent = new Intent(requireActivity().getBaseContext(), MapActivity.class);
        // Starts MapActivity with isEdit set and code 1333, which is the code onActivityResult
        // matches.
        intent.putExtra("isEdit", true);
        requireActivity().startActivityForResult(intent, 1333);
    }
}
