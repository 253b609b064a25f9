/*
 * Fills the user header of UserPostsFragment, showing a placeholder photo when there are no
 * initials and otherwise the initials card with its text.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.userposts

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

internal class UserPostsFragmentSetUserInfoClosure1x2 (private val initials: String?,
                                  private val fragment: UserPostsFragment): ()->Unit {

    override fun invoke() {
        // The check is true for both null and "", so either one falls back to the placeholder,
        // while "AB" takes the else branch.
        if(initials?.isEmpty() != false) {
            fragment.binding.usernamePostImage.setImageResource(R.drawable.profile_placeholder_big)
            fragment.binding.initialsCard.setGone()
            fragment.binding.usernamePostImage.setVisible()
        } else {
            fragment.binding.usernamePostImage.setGone()
            fragment.binding.initialsText.text = initials
            fragment.binding.initialsCard.setVisible()
        }
    }
}
