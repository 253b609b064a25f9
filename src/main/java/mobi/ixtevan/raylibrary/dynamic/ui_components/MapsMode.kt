/*
 * Names the three map display modes, each paired with an integer code.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components

enum class MapsMode( val value:Int){
    INTERACTIVE(1),
    VIEW_WITH_SCROLLING(2),
    VIEW_FIXED(3);
    companion object {
        /**
         * Null or any code other than 1 and 2, such as 7, yields VIEW_FIXED.
         */
        fun fromInt(value: Int?) = when(value) {
            INTERACTIVE.value -> INTERACTIVE
            VIEW_WITH_SCROLLING.value -> VIEW_WITH_SCROLLING
            else -> VIEW_FIXED
        }
    }
}
