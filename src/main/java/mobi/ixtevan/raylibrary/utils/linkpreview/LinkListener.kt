/*
 * Callback receiving the clicked view and its link preview metadata.
 */
package mobi.ixtevan.raylibrary.utils.linkpreview

import android.view.View

interface LinkListener {
    fun onClicked(view: View, meta: PreviewMetaData)
}
