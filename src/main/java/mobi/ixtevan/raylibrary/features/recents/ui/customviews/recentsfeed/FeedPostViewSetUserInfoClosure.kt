/*
 * Switches a feed post's avatar between a placeholder image and an initials card. The choice is
 * made when the closure is invoked, and as a () -> Unit it can go wherever a no-argument function
 * is expected.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsfeed

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

internal class FeedPostViewSetUserInfoClosure(private val initials: String?, private val postView: FeedPostView) : () -> Unit {
    override fun invoke() {
        postView.binding.apply {
            // Null and empty initials both fall back to the placeholder, and either branch leaves
            // exactly one of the two views visible.
            if (initials.isNullOrEmpty()) {
                userImage.setImageResource(R.drawable.profile_placeholder_big)
                initialsCard.setGone()
                userImage.setVisible()
            } else {
                userImage.setGone()
                initialsText.text = initials
                initialsCard.setVisible()
            }
        }
    }
}
