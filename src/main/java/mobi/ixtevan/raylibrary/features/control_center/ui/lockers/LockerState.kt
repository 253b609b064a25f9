/*
 * Lists the steps of the locker flow that LockerAccessViewModel posts for the UI to show.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.lockers

enum class LockerState {
    READY_TO_SCAN,
    SCANNING,
    LOCKER_ASSIGNED,
    LOCKER_UNAVAILABLE,
    UNLOCK_LOCKER,
    RELEASE_LOCKER,
    LOCKER_LOCK_IDLE_TIME,
    LOCKER_UNLOCK_IDLE_TIME,
    LOCKER_RELEASED
}
