/*
 * Forwards sheet drag events straight to the supplied lambda.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui

class SheetListener(
    val sheetDragged: (isCollapsing: Boolean, offset: Float) -> Unit
) {
    fun onSheetDragged(isCollapsing: Boolean, offset: Float) = sheetDragged(isCollapsing, offset)
}
