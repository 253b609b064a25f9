/*
 * Wraps two lambdas so the image grid can report a removal, with local path, server path and field
 * id, and a request to add an image.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components.adapter

open class GridImageAdapterListener(
    val onImageRemovedListener: (String,String,String?) -> Unit,
    val onImageAddedListener:()-> Unit
) {

    fun onImageRemoved(path:String,serverPath:String,fieldID:String?) = onImageRemovedListener(path,serverPath,fieldID)
    fun onImageAdded() = onImageAddedListener()

}
