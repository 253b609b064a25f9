package mobi.ixtevan.raylibrary.features.control_center.ui

/**
 * Max unlock / lock clicks across all beacons
 */
const val GLOBAL_BEACON_CLICKS_LIMIT = 4

/**
 * Max unlock/lock clicks on a single beacon
 */
const val SINGLE_BEACON_CLICKS_LIMIT = 4

/**
 * Maximum beacons displayed to user
 */
const val BEACON_DISPLAY_LIMIT = 3

/**
 * Pin limit
 */
const val BEACON_PIN_LIMIT = 3
