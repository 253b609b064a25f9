/*
 * Shows a paginated list of invitee contacts, each row with an avatar, fallback initials and a
 * display name, and reports row taps to MainInviteeListener. Every view type gets the same contact
 * row; onBindViewHolder casts the item at the position to SelectionListItem and binds it only when
 * the holder is a MainContactViewHolder. Binding first resets the avatar and initials visibility,
 * then lets the Glide failure callback switch them.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.MainContactItemLayoutBinding
import mobi.ixtevan.raylibrary.features.coworking.api.Contact
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.SelectionListItem
import mobi.ixtevan.raylibrary.utils.kotlin.setGlideImageUrl
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

class MainInviteesAdapter(private val listener: MainInviteeListener) :
    PaginationAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainContactViewHolder {
        val binding = MainContactItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MainContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every element of dataSet must be a SelectionListItem, or this cast throws.
        val item = dataSet[position] as SelectionListItem
        when (holder) {
            is MainContactViewHolder -> holder.bind(item, listener)
        }
    }

    class MainContactViewHolder(val binding: MainContactItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(contact: SelectionListItem, listener: MainInviteeListener) {
            with(binding) {
                // Rows are recycled, so a row that showed initials for an earlier contact is reset
                // to the avatar before the new image loads.
                initialsCard.setGone()
                inviteeAvatar.setVisible()
                // On image load failure, fall back to the initials or the placeholder
                inviteeAvatar.setGlideImageUrl(contact.imageUrl, placeholder = R.drawable.ic_person_placeholder) {
                    if (contact.initials.isNullOrEmpty()) {
                        inviteeAvatar.setImageResource(R.drawable.ic_person_placeholder)
                        initialsCard.setGone()
                        inviteeAvatar.setVisible()
                    } else {
                        inviteeAvatar.setGone()
                        initialsText.text = contact.initials
                        initialsCard.setVisible()
                    }
                }
                inviteeNameText.text = contact.displayName
                // The tap hands the item back as a Contact, so an item of another
                // SelectionListItem type throws when clicked.
                root.setOnClickListener { listener.onContactClicked(contact as Contact) }
            }
        }

    }
}
