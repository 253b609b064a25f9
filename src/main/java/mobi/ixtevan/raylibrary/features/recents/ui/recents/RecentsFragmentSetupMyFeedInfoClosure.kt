package mobi.ixtevan.raylibrary.features.recents.ui.recents

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

/**
 * Simply updates an initials textview if [initials] is not null or empty,
 * image view with placeholder will be shown otherwise
 */
internal class RecentsFragmentSetupMyFeedInfoClosure(
    private val initials: String?,
    private val fragment: RecentsFragment
) : () -> Unit {

    /**
     * Run as a closure so the caller can defer it until the binding exists.
     */
    override fun invoke() {
        updateInitials()
    }

    private fun updateInitials() {
        // An empty string is treated like null, so a blank initials badge is never shown.
        if (initials.isNullOrEmpty()) {
            fragment.binding.myPostsUserImage.setImageResource(R.drawable.profile_placeholder_big)

            fragment.binding.myPostsInitialsCard.setGone()
            fragment.binding.myPostsUserImage.setVisible()
        } else {
            fragment.binding.myPostsUserImage.setGone()

            fragment.binding.myPostsInitialsText.text = initials
            fragment.binding.myPostsInitialsCard.setVisible()
        }
    }
}
