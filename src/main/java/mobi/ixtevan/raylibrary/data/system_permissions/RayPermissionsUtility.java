package mobi.ixtevan.raylibrary.data.system_permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused","WeakerAccess"})
public class RayPermissionsUtility {
    /**
     * Checks if all request permissions on the given array argument are already granted or not.
     * @param ctx context to use
     * @param permissions arrays of permissions to check
     * @return true if all array permission requests are already granted
     */
    public static boolean checkIfPermissionsGranted(Context ctx, String... permissions){

        // no need to request no permissions
        if (permissions == null)
            return true;
        // no need to request on all previous api levels
        if (checkIfRuntimePermissionsRequired() == false)
            return true;

        // Stops at the first permission that is not granted.
        for (String permission : permissions) {
            if (permissionNotGranted(ctx, permission) )
                return false;
        }

        return true;


    }

    /**
     * Returns list of all denied permission within the list of specified.
     * @param ctx context to use
     * @param permissions arrays of permissions to check
     * @return array of the permissions not granted yet, or null if no permissions were given
     */
    public static String[] checkDeniedPermissions(Context ctx, String[]permissions){
        if (permissions == null)
            return null;
        List<String> deniedPermissions = new ArrayList<>();
        // Below API 23 every permission is granted at install, so the list stays empty.
        if (checkIfRuntimePermissionsRequired()) {
            for (String permission :
                    permissions) {
                if (permissionNotGranted(ctx, permission))
                    deniedPermissions.add(permission);
            }
        }

        return deniedPermissions.toArray(new String[deniedPermissions.size()]);
    }

    /**
     * Checks whether a permission was granted and not denied by the user.
     * @param ctx context to use
     * @param permission a valid permission string
     * @return true if permission was not granted
     */
    private static boolean permissionNotGranted (Context ctx, String permission){
        return ContextCompat.checkSelfPermission(ctx, permission) !=
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks whether runtime permissions are required by the current system configuration.
     * @return true if it is required to request permissions
     */
    public static boolean checkIfRuntimePermissionsRequired(){
        // Runtime permissions start at Android 6.0 (API 23, M).
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }
}
