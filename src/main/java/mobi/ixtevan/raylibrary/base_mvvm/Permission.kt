package mobi.ixtevan.raylibrary.base_mvvm

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * A runtime permission group the app asks for through [PermissionManager]. Each one names the
 * Android permissions it stands for on the device's API level.
 */
sealed class Permission(vararg val permissions: String) {

    /**
     * Precise and approximate location (maps, door beacons before API 31).
     */
    object Location : Permission(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Bluetooth scanning for door beacons: the scan and connect permissions from API 31, location
     * below (where a BLE scan needs it).
     */
    object Bte : Permission(
        *if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    )

    /**
     * True when every Android permission of this group is granted to the app.
     */
    fun isGranted(fragment: Fragment): Boolean {
        val context = fragment.context ?: return false
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
