package mobi.ixtevan.raylibrary.features.control_center.ui

/**
 * Reasons the door list can or cannot scan; every value except SCAN blocks scanning until the user
 * acts.
 */
enum class DoorBeaconState {
    /**
     * User has decided not to give access to location service,
     * we don't have access to location
     */
    NO_LOCATION_PERMISSION_GIVEN,
    /**
     * Location provider is off in settings
     */
    LOCATION_OFF,
    /**
     * User has decided not to give access bluetooth,
     * we can't access bluetooth adapter
     */
    NO_BLUETOOTH_PERMISSION_GIVEN,
    /**
     * Bluetooth adapter is disabled
     */
    BLUETOOTH_OFF,
    /**
     * We are scanning beacons
     */
    SCAN
}
