/*
 * Toolbar view that inflates its own layout binding in every constructor and then fills the
 * profile picture from the stored user profile. Callers set the title from a string resource,
 * optionally along with the owning fragment, and toggle two indicator dots, one for notifications
 * and one for chats.
 */
package mobi.ixtevan.raylibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.databinding.ViewActionsToobarBinding
import mobi.ixtevan.raylibrary.utils.S

class ActionsToolbar : ConstraintLayout {

    private val binding: ViewActionsToobarBinding
    /**
     * Set only through setupToolbar, so it stays null for a toolbar whose title was set with
     * setTitle alone.
     */
    private var fragmentContext: BaseFragment? = null

    constructor(context: Context) : super(context) {
        binding = ViewActionsToobarBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewActionsToobarBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = ViewActionsToobarBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    /**
     * Each constructor calls this right after inflating binding; it reads binding, so inflation
     * must stay first.
     */
    fun init() {
        setupProfilePicture()
    }

    /**
     * The profile is read once at construction, so a later profile change shows only if init runs
     * again.
     */
    private fun setupProfilePicture() {
        val profile = S.prefs.userProfile.profile
        binding.profilePicture.setImageUrl(profile.image, R.drawable.profile_placeholder_big)
    }

    fun setupToolbar(fragment: BaseFragment, titleResId: Int) {
        fragmentContext = fragment
        setTitle(titleResId)
    }

    fun setTitle(titleResId: Int) {
        binding.title.setText(titleResId)
    }

    fun showNotificationsDot() {
        binding.notificationsDot.visibility = VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the hidden dot takes no layout space.
     */
    fun hideNotificationsDot() {
        binding.notificationsDot.visibility = GONE
    }

    fun showChatsDot() {
        binding.chatsDot.visibility = VISIBLE
    }

    fun hideChatsDot() {
        binding.chatsDot.visibility = GONE
    }
}
