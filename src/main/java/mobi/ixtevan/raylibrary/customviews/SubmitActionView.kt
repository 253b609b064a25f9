/*
 * Shows the picture of the user stored in S.prefs next to an action label, and lets the host
 * attach the label's click handler. The label text comes from the actionText XML attribute.
 * Tapping the picture opens that user's profile when the contacts store has a matching contact.
 */
package mobi.ixtevan.raylibrary.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.RayProfileActivity
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore
import mobi.ixtevan.raylibrary.databinding.ViewSubmitActionBinding
import mobi.ixtevan.raylibrary.utils.S

class SubmitActionView : LinearLayout {

    private lateinit var binding: ViewSubmitActionBinding

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        val inflater = LayoutInflater.from(context)
        binding = ViewSubmitActionBinding.inflate(inflater, this, true)

        binding.userImage.setImageUrl(S.prefs.userImage, R.drawable.small_profile_placeholder)
        // The profile click listener is attached only when a contact is found for the stored user
        // ID. Otherwise no listener is set on the image.
        ContactsStore.getInstance().getContactByJID(S.prefs.userID)?.let { contact ->
            binding.userImage.setOnClickListener { RayProfileActivity.openUserProfile(context, contact) }
        }

        // The typed array is recycled right after reading. A missing or empty actionText leaves
        // the layout's own label in place.
        val defaultValue = context.obtainStyledAttributes(attrs, R.styleable.SubmitActionView, defStyleAttr, 0)
        val actionText: CharSequence? = defaultValue.getString(R.styleable.SubmitActionView_actionText)
        defaultValue.recycle()

        if (!actionText.isNullOrEmpty()) {
            binding.addTextView.text = actionText
        }
    }

    /**
     * Each call replaces the previous click handler on the label.
     */
    fun onAddClicked(runnable: Runnable) {
        binding.addTextView.setOnClickListener { runnable.run() }
    }
}
