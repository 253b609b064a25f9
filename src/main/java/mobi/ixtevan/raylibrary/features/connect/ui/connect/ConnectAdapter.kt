/*
 * Renders a paginated list that mixes connection rows with a loader row, and tells its Callback
 * when the loader comes into view or a removal is confirmed. Items come from the inherited
 * dataSet: ChatConnection entries become ConnectViewHolder rows, and anything else becomes the
 * loader. A row tap opens a profile in the way AppConfig.profileViewMode selects, and the owner
 * later drops the row through deleteConnectionFromList.
 */
package mobi.ixtevan.raylibrary.features.connect.ui.connect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.RayProfileActivity
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.appconfiguration.ProfileViewMode
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItChatConnectionBinding
import mobi.ixtevan.raylibrary.features.connect.model.ChatConnection
import mobi.ixtevan.raylibrary.features.recents.ui.userposts.UserPostsFragment
import mobi.ixtevan.raylibrary.utils.DialogUtils

class ConnectAdapter(private val callback: Callback) : PaginationAdapter() {

    private val typeLoader = 1
    private val typeConnectUser = 2

    /**
     * Any item that is not a ChatConnection gets the loader type, so an unexpected item renders
     * the loader layout instead of failing.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataSet[position]) {
            is ChatConnection -> typeConnectUser
            else -> typeLoader
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeLoader) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_loader, parent, false)
            ListLoaderViewHolder(view)
        } else {
            val binding = ItChatConnectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ConnectViewHolder(binding)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ListLoaderViewHolder) {
            // Binding the loader means the list has reached its end, which is the signal used to
            // ask for more items; it fires again each time the loader is rebound.
            callback.onScrolledToBottom()
        } else if (viewHolder is ConnectViewHolder) {
            val context = viewHolder.binding.root.context

            val currentItem = dataSet[position]
            // The cast holds because getItemViewType gives a ConnectViewHolder only to
            // ChatConnection items.
            val currentChatUser = currentItem as ChatConnection

            viewHolder.binding.apply {
                usernameText.text = currentChatUser.displayName
                userImage.setImageUrl(
                    currentChatUser.image,
                    R.drawable.profile_placeholder_big
                )
                removeText.setOnClickListener {
                    showConfirmRemoveConnection(context, currentChatUser.userId, currentChatUser.chatUser.jid, currentChatUser.displayName)
                }
                root.setOnClickListener{
                    // A missing image becomes an empty string because openProfile takes a non-null
                    // String.
                    openProfile(context, currentChatUser.userId.toString(), currentChatUser.displayName, currentChatUser.image ?: "")
                }
            }
        }
    }

    private fun openProfile(context: Context, userId: String, username: String, imageUrl: String) {
        // Any mode other than the two listed does nothing on tap.
        when(AppConfig.profileViewMode) {
            ProfileViewMode.FEED_POSTS -> {
                FragmentContainerActivity.openFragment(context, UserPostsFragment.newInstance(userId, username, imageUrl))
            }
            ProfileViewMode.PROFILE_FIELDS -> {
                RayProfileActivity.openUserProfile(context, ContactsStore.getInstance().getContactByUID(userId))
            }
            else -> {}
        }
    }

    private fun showConfirmRemoveConnection(context: Context, userId: Int?, userJid: String, username: String) {
        // A null userId skips the dialog entirely.
        if(userId == null)
            return
        DialogUtils.showConfirmationWithNegativeBtnDialog(
            context,
            context.getString(R.string.remove_v1, username),
            context.getString(R.string.connect__remove_con_desc, username),
            context.getString(R.string.remove),
            {
                // Only the positive button leads to removal, and the list itself is changed later
                // through deleteConnectionFromList.
                callback.removeConnection(userId, userJid)
            },
            context.getString(R.string.cancel),
            null
        )
    }

     /**
      * Removes only the first ChatConnection whose userId matches and notifies just that slot.
      * return@breaking leaves the loop right after removeAt, so iteration does not go on over the
      * changed list. For example, with [A(5), B(7), loader] and userId 7, index 1 is removed. If
      * nothing matches, the list is unchanged.
      */
     fun deleteConnectionFromList(userId: Int) {
        var position = 0
        run breaking@{
            dataSet.forEach {
                if (it is ChatConnection && it.userId == userId) {
                    dataSet.removeAt(position)
                    notifyItemRemoved(position)
                    return@breaking
                }
                position += 1
            }
        }
    }

    class ConnectViewHolder(val binding: ItChatConnectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface Callback {
        fun onScrolledToBottom()
        fun removeConnection(userId: Int, userJid: String)
    }
}
