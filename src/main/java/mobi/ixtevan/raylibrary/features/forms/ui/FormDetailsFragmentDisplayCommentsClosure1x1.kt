/*
 * Fills a comment row's profile icon: with no initials it shows the placeholder image, otherwise
 * it shows the initials card holding the text.
 */
package mobi.ixtevan.raylibrary.features.forms.ui

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ItemCommentBinding
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

internal class FormDetailsFragmentDisplayCommentsClosure1x1(
    private val initials: String?,
    private val commentBinding: ItemCommentBinding
) : () -> Unit {
    override fun invoke() {
        // Null and empty initials both take the placeholder branch. Each branch hides one view and
        // shows the other, so both never appear at once.
        if (initials.isNullOrEmpty()) {
            commentBinding.profileIcon.itemIconImage.setImageResource(R.drawable.profile_placeholder_big)
            commentBinding.profileIcon.initialsCard.setGone()
            commentBinding.profileIcon.itemIconImage.setVisible()
        } else {
            commentBinding.profileIcon.itemIconImage.setGone()
            commentBinding.profileIcon.initialsText.text = initials
            commentBinding.profileIcon.initialsCard.setVisible()
        }
    }
}
