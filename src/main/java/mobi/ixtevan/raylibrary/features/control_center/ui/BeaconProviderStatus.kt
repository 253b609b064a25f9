package mobi.ixtevan.raylibrary.features.control_center.ui

/**
 * All possible access controller states
 */
enum class BeaconProviderStatus {
    /**
     * User has granted no permissions yet
     */
    NOT_CONNECTED,
    /**
     * Bluetooth is enabled on device
     */
    BLUETOOTH_ON,
    /**
     * Bluetooth is turned off on device
     */
    BLUETOOTH_OFF,
    /**
     * Location provider is enabled on device
     */
    LOCATION_ENABLED,
    /**
     * Location provider is disabled on device
     */
    LOCATION_DISABLED,
    /**
     * Both Bluetooth and Location provider are disabled on device
     */
    BLUETOOTH_AND_LOCATION_DISABLED,
    /**
     * The states below carry no doc comments; they describe the connection and scan progress
     * rather than a single device setting.
     */
    CONNECTED,
    CONNECTING,
    PERMISSIONS_REQUIRED,
    CONNECTION_FAILED,
    NO_BEACONS
}
