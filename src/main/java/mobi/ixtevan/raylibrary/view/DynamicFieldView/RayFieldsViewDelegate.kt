/*
 * Host callback for image-add taps in dynamic fields; the two overloads tell a horizontal images
 * display apart from a single material image input.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView

import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.display.DynamicHorizontalImages
import mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.input.DynamicMaterialImageView

interface RayFieldsViewDelegate {
    fun didClickAddImage(sender: DynamicHorizontalImages)
    fun didClickAddImage(sender: DynamicMaterialImageView)
}
