/*
 * Requests Android runtime permissions through an Activity or Fragment and turns the system's
 * answer into one call on an OnRayPermissionsCallback. A request saves its code, and
 * onRequestPermissionsResult must be forwarded later by the host; results carrying another code
 * are ignored. Results are sorted into granted, denied (with a permanent flag), cancelled or
 * error.
 */
package mobi.ixtevan.raylibrary.data.system_permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to handle permission call backs.
 *
 */
public class RayPermissionsHandler {

    /**
     * holds current permission code
     */
    private int permissionCode;

    /**
     * Callback to pass result of permission request.
     */
    private final OnRayPermissionsCallback callback;

    public RayPermissionsHandler(OnRayPermissionsCallback callback) {
        this.callback = callback;
    }

    /**
     * Using Activity context to request.
     */
    public void requestPermissions(Activity activity, String[] permissions, int permissionCode) {
        // Only the latest code is kept, so a second request before the first result arrives makes
        // the first one's result be ignored.
        this.permissionCode = permissionCode;
        if (permissions != null && permissions.length > 0)
            ActivityCompat.requestPermissions(activity, permissions, permissionCode);
        else {
            // A null or empty list reports granted at once, without showing any system dialog.
            broadcastPermissionGranted(permissionCode);
        }
    }

    /**
     * using fragment context to request.
     */
    public void requestPermissions(Fragment fragment, String[] permissions, int permissionCode) {
        this.permissionCode = permissionCode;
        if (permissions != null && permissions.length > 0)
            fragment.requestPermissions( permissions, permissionCode);
        else {
            broadcastPermissionGranted(permissionCode);
        }
    }

    /**
     * Called to receive result from user trough @link{Activity.OnRequestPermissionsResultCallback}
     * implemented interface.
     */
    public void onRequestPermissionsResult( Activity activity, int permissionCode, String[] permissions, int[] grantResults){

        // A null activity is reported as an error under the stored code, before the code match is
        // checked.
        if (activity == null) {
            broadcastError(this.permissionCode);
            return;
        }
        // process only when our request is handled by the user.
        if (permissionCode != this.permissionCode)
            return;

        // process only if user has specified some values
        if (grantResults.length > 0) {
            List<RayDeniedPermission> deniedPermissionList = new ArrayList<>();
            for (int i = 0; i < grantResults.length; ++i){
                // Entries of grantResults and permissions are paired by index i.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED){

                    // If the rationale should not be shown after a denial, the denial is taken as
                    // permanent; for example, a denial with rationale true gives deniedPermanently
                    // false.
                    boolean shouldProvideRationale =
                            ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                    deniedPermissionList.add(new RayDeniedPermission(permissions[i], !shouldProvideRationale));
                }
            }

            // An empty denied list means every entry in grantResults was granted.
            if (deniedPermissionList.isEmpty()){
                broadcastPermissionGranted(this.permissionCode);
            }else {
                broadcastPermissionDenied(deniedPermissionList, this.permissionCode);

            }
        }
        // an empty result means the request was cancelled
        else {
            // An empty result array is reported as cancelled; the incoming code equals the stored
            // one at this point.
            broadcastCancelled(permissionCode);
        }
    }

    private void broadcastPermissionGranted(int permissionCode) {
        callback.onPermissionsGranted(permissionCode);
    }

    private void broadcastPermissionDenied(List<RayDeniedPermission> list, int permissionCode) {
        callback.onPermissionsDenied(list, permissionCode);
    }

    private void broadcastCancelled(int permissionCode) {
        callback.onPermissionsCancelled(permissionCode);
    }

    private void broadcastError(int permissionCode) {
        callback.onPermissionsError(permissionCode);
    }
}
