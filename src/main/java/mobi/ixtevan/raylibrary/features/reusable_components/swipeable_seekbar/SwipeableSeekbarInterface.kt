/*
 * Callbacks from SwipeToUnlockView for touch down, threshold reached, and release.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.swipeable_seekbar

interface SwipeableSeekbarInterface {
    fun isSwiping()
    fun swipeComplete()
    fun resetSwipe()
}
