/*
 * Fills the profile header on the fragment's binding, showing either the placeholder picture or a
 * card with the user's initials.
 */
package mobi.ixtevan.raylibrary.features.my_profile.ui

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

internal class MyProfileFragmentSetupUIClosure(private val initials: String?, private val fragment: MyProfileFragment) :
    Function0<Unit> {
    override fun invoke() {
        // Null and empty initials are treated the same way: the placeholder image is shown and the
        // initials card is hidden.
        if (initials.isNullOrEmpty()) {
            fragment._binding.userImage.setImageResource(R.drawable.profile_placeholder_big)
            fragment._binding.initialsCard.setGone()
            fragment._binding.userImage.setVisible()
        } else {
            fragment._binding.userImage.setGone()
            fragment._binding.initialsText.setText(initials)
            fragment._binding.initialsCard.setVisible()
        }
    }
}
