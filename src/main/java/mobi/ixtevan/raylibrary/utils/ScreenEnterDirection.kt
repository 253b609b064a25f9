package mobi.ixtevan.raylibrary.utils

/**
 * These are plain Int codes rather than an enum, so callers compare by value and the four must
 * stay distinct.
 */
object ScreenEnterDirection {
    //    from right to left
    const val RIGHT_TO_LEFT = 0

    //    from left to right
    const val LEFT_TO_RIGHT = 1

    //    from top to bottom
    const val TOP_TO_BOTTOM = 2

    //    from bottom to top
    const val BOTTOM_TO_TOP = 3
}
