/*
 * Implements ViewListener with empty bodies, so a failed load's exception and the success flag are
 * both dropped.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsfeed

import mobi.ixtevan.raylibrary.utils.linkpreview.ViewListener

/**
 * Link preview listener that ignores all callbacks.
 */
class FeedPostViewSetPostContentClosure internal constructor() : ViewListener {
    override fun onFailedToLoad(e: Exception) {
    }

    override fun onPreviewSuccess(status: Boolean) {
    }
}
