package mobi.ixtevan.raylibrary.data.system_permissions;

import java.util.List;

/**
 * Callbacks for the system permission managers.
 * Must be implemented by a Geofence api elements that falls under the permission hand shaking
 * process.
 *
 */
public interface OnRayPermissionsCallback {

    /**
     * All of the permissions requested are granted
     */
    void onPermissionsGranted(int permissionCode);
    /**
     * At least one of the requested permissions is denied by the user. Client should
     * handle this result declaratively.
     *
     * @param deniedPermissions Represents list of all denied permissions
     */
    void onPermissionsDenied(List<RayDeniedPermission> deniedPermissions, int permissionCode);
    /**
     * User cancelled the permissions request dialog without any selection.
     */
    void onPermissionsCancelled(int permissionCode);
    /**
     * No activity was available to handle the permission result.
     */
    void onPermissionsError(int permissionCode);
}
