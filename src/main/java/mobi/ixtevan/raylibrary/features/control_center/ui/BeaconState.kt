package mobi.ixtevan.raylibrary.features.control_center.ui

/**
 * Represents all possible states in scanning and unlocking procedure.
 */
enum class BeaconState {
    /** Door is locked and no activities in scanning -> unlocking process performed */
    BEACON_LOCKED,
    /** Found door and currently trying to unlock it via API call */
    BEACON_LOADING,
    /** Door is successfully unlocked */
    BEACON_UNLOCKED,
    /** Unlocking process failed */
    BEACON_FAILED_TO_UNLOCK,
    /** Access Controller is disabled on user device */
    BEACON_DISABLED
}
