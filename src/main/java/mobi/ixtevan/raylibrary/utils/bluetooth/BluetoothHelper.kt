package mobi.ixtevan.raylibrary.utils.bluetooth

import android.bluetooth.BluetoothAdapter

/**
 * Bluetooth state checks for features that talk to beacons and door locks.
 */
object BluetoothHelper {

    /**
     * True when the device has Bluetooth and it is switched on, so a BLE scan can start.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isBteReady(): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return false
        return adapter.isEnabled
    }
}
