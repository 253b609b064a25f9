/*
 * Lists six color states; the enum carries no values or behaviour itself.
 */
package mobi.ixtevan.raylibrary.utils.kotlin

enum class ColorState {
    DEFAULT,
    OTHER,
    CANCEL,
    SUCCESS,
    WARNING,
    ERROR,
}
