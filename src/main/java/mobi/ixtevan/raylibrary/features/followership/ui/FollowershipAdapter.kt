/*
 * Shows a paged list of followership entries in a RecyclerView, mixing Followership rows with
 * loader rows held in the inherited dataSet. Each item's class picks its row type, and only
 * Followership rows are bound. A mode flag decides whether a row's action button offers removal or
 * unfollowing. Either choice opens a confirmation dialog whose confirm button reports the user id
 * back to the contract view. That view is also told when deleting a row leaves the list empty, and
 * tapping a row opens that user's profile in whatever form AppConfig allows.
 */
package mobi.ixtevan.raylibrary.features.followership.ui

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
import mobi.ixtevan.raylibrary.databinding.ViewFollowershipBinding
import mobi.ixtevan.raylibrary.features.followership.model.Followership
import mobi.ixtevan.raylibrary.features.recents.ui.userposts.UserPostsFragment
import mobi.ixtevan.raylibrary.utils.DialogUtils

class FollowershipAdapter(
    private val apiView: FollowershipContract.View
): PaginationAdapter() {

    /**
     * This flag is read on every bind, so set it through setFolloweeMode before rows are bound.
     * Rows already on screen keep their old label and click action until they are rebound.
     */
    private var isFolloweeMode = false

    override fun getItemViewType(position: Int): Int {
        // Every entry that is not a Followership, such as a pagination loader marker, gets the
        // loader view type.
        return if(dataSet[position] is Followership) ITEM_VIEW_TYPE_FOLLOWERSHIP
        else ITEM_VIEW_TYPE_LOADER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == ITEM_VIEW_TYPE_FOLLOWERSHIP){
            val binding = ViewFollowershipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FollowershipItemViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
            ListLoaderViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loader holders need no data, so binding leaves them as inflated.
        if(holder is FollowershipItemViewHolder){
            val context = holder.binding.root.context
            val followership = dataSet[position] as Followership

            val userId = followership.userId
            val image = followership.image
            val username = followership.displayName

            // Both branches reset the text and the click listener, which matters because a
            // recycled holder still carries the previous row's listener. In followee mode the
            // button reads remove and leads to onRemoveFollowee; otherwise it reads following and
            // leads to onUnfollow.
            if(isFolloweeMode){
                holder.binding.followershipStateText.setText(R.string.remove)
                holder.binding.followershipStateText.setOnClickListener {
                    showConfirmRemoveFollowerDialog(context, userId, username)
                }
            } else {
                holder.binding.followershipStateText.setText(R.string.following)
                holder.binding.followershipStateText.setOnClickListener {
                    showConfirmUnfollowUserDialog(context, userId, username)
                }
            }

            holder.binding.usernameText.text = username
            holder.binding.userImage.setImageUrl(image, R.drawable.small_profile_placeholder)

            holder.binding.root.setOnClickListener {
                openProfile(context, userId.toString(), username.toString(), image.toString())
            }
        }
    }

    private fun showConfirmRemoveFollowerDialog(context: Context, userId: Int?, username: String?) {
        // A null userId shows no dialog at all. Otherwise the confirm action passes the non-null
        // id to the view, and cancel has no handler.
        userId?.let {
            DialogUtils.showConfirmationWithNegativeBtnDialog(
                context,
                context.getString(R.string.remove_v1, username),
                context.getString(R.string.remove_followee_desc, username),
                context.getString(R.string.remove),
                {
                    apiView.onRemoveFollowee(it)
                },
                context.getString(R.string.cancel),
                null
            )
        }
    }

    private fun showConfirmUnfollowUserDialog(context: Context, userId: Int?, username: String?) {
        // Same null rule as the remove dialog; confirming calls onUnfollow with the id.
        userId?.let {
            DialogUtils.showConfirmationWithNegativeBtnDialog(
                context,
                context.getString(R.string.unfollow_name, username),
                context.getString(R.string.unfollow_name_desc, username),
                context.getString(R.string.unfollow),
                {
                    apiView.onUnfollow(userId)
                },
                context.getString(R.string.cancel),
                null
            )
        }
    }

    /**
     * Stores the flag only and does not refresh rows already bound.
     */
    fun setFolloweeMode(isFolloweeMode: Boolean){
        this.isFolloweeMode = isFolloweeMode
    }

    private fun openProfile(context: Context, userId: String, username: String, imageUrl: String) {
        // Ids arrive here as strings. The feed mode builds a UserPostsFragment inside the fragment
        // container, and the fields mode looks the user up in ContactsStore by that string id.
        // NOT_ALLOWED makes a row tap do nothing.
        when (AppConfig.profileViewMode) {
            ProfileViewMode.FEED_POSTS -> {
                FragmentContainerActivity.openFragment(
                    context,
                    UserPostsFragment.newInstance(
                        userId = userId,
                        userFullName = username,
                        userImage = imageUrl
                    )
                )
            }
            ProfileViewMode.PROFILE_FIELDS -> {
                val user = ContactsStore.getInstance().getContactByUID(userId)
                RayProfileActivity.openUserProfile(context, user)
            }
            ProfileViewMode.NOT_ALLOWED -> {}
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views directly.
     */
    class FollowershipItemViewHolder(val binding: ViewFollowershipBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Removes only the first Followership whose userId matches, and the break stops the loop right
     * after removeAt so iteration never continues over the changed list. The empty check runs even
     * when nothing matched, and a remaining loader entry keeps the list non-empty. With [A, B],
     * deleting B leaves [A] and no callback; deleting A then leaves [] and calls
     * emptyFollowershipState.
     */
    fun deleteFollowershipFromList(followershipId: Int){
        //remove follower from list
        for ((index, any) in dataSet.withIndex()) {
            if(any is Followership && any.userId == followershipId){
                dataSet.removeAt(index)
                notifyItemRemoved(index)
                break
            }
        }

        //notify if data set is empty
        if(dataSet.isEmpty()) apiView.emptyFollowershipState()
    }
}
