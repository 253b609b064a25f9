/*
 * Lists users with an avatar, nickname, email and a checkbox showing whether the user's uid is in
 * selectedUserIds. Rows are built from the users list given at construction. Each checkbox click
 * adds the uid to the set or removes it. setSelectedUsers replaces the whole set and redraws every
 * row, so the ticks come from the set and not from recycled views.
 */
package mobi.ixtevan.raylibrary.features.bookings.ui.selectusers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ItemSelectUserBinding
import mobi.ixtevan.raylibrary.`object`.chat.User

internal class SelectUsersAdapter(
        val users: ArrayList<User>
) : RecyclerView.Adapter<SelectUsersAdapter.ItemSelectUserViewHolder>() {

    /**
     * Keyed by uid, not by position, so ticks survive row recycling. Ids that match no listed user
     * stay in the set and are returned with it.
     */
    val selectedUserIds = HashSet<String>()

    class ItemSelectUserViewHolder(
            val binding: ItemSelectUserBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSelectUserViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSelectUserBinding.inflate(inflater, parent, false)
        return ItemSelectUserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemSelectUserViewHolder, position: Int) {
        val user = users[position]
        holder.binding.image.setImageUrl(user.avatarUrlThumbnail, R.drawable.small_profile_placeholder)
        holder.binding.name.text = user.nickname
        holder.binding.email.text = user.email
        // Set on every bind because row views are recycled; without it, a reused checkbox would
        // show the previous row's tick.
        holder.binding.checkBox.isChecked = selectedUserIds.contains(user.uid)
        holder.binding.checkBox.setOnClickListener {
            val checkBox = it as CheckBox
            // When the click listener runs, the checkbox has already toggled, so isChecked already
            // holds the new state.
            if (!checkBox.isChecked) {
                checkBox.isChecked = false
                selectedUserIds.remove(user.uid)
            } else {
                checkBox.isChecked = true
                selectedUserIds.add(user.uid)
            }
        }
    }

    override fun getItemCount(): Int {
        return users.size
    }

    fun setSelectedUsers(users: ArrayList<String>) {
        this.selectedUserIds.clear()
        this.selectedUserIds.addAll(users)
        // A full refresh, since the tick of any row may have changed.
        notifyDataSetChanged()
    }
}
