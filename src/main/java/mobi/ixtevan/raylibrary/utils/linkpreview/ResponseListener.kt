/*
 * Callback with one method for preview metadata and one for an exception.
 */
package mobi.ixtevan.raylibrary.utils.linkpreview

interface ResponseListener {
    fun onData(previewMetaData: PreviewMetaData)
    fun onError(e: Exception)
}
