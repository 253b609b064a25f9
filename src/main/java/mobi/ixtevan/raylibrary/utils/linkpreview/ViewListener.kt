/*
 * Callback reporting a preview's Boolean status, or the exception raised on failure.
 */
package mobi.ixtevan.raylibrary.utils.linkpreview

interface ViewListener {
    fun onPreviewSuccess(status: Boolean)
    fun onFailedToLoad(e: Exception)
}
