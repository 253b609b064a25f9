/*
 * Shows search results and recent searches in one paginated list, turning hashtag results, user
 * profiles and stored recent items into a common SearchItem before binding. A loader row asks the
 * callback for the next page when it is bound. Tapping a row opens the hashtag feed or a profile
 * screen. It then appends the item to the recent list kept in S.prefs, which the fragment reads
 * back newest first.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.recentssearch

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
import mobi.ixtevan.raylibrary.databinding.ItRecentsSearchBinding
import mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile
import mobi.ixtevan.raylibrary.features.recents.model.SearchItem
import mobi.ixtevan.raylibrary.features.recents.model.TagFeedSearch
import mobi.ixtevan.raylibrary.features.recents.ui.recents.RecentsFragment
import mobi.ixtevan.raylibrary.features.recents.ui.userposts.UserPostsFragment
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setInvisible
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

class RecentsSearchAdapter(private val callback: Callback) : PaginationAdapter() {

    interface Callback {
        fun onScrolledToBottom()
        fun removeConnection(userId: Int, userJid: String)
    }

    /**
     * Two view type codes: one for the pagination loader row, and one shared by all search rows.
     */
    private val typeLoader = 1
    private val searchItem = 2

    /**
     * Read once when the adapter is created; openProfile compares its id with the tapped account's
     * id.
     */
    private val currentUser = S.prefs.userProfile

    /**
     * Any entry that is not one of the three search types gets the loader layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when
        {
            dataSet[position] is TagFeedSearch -> searchItem
            dataSet[position] is UserProfile -> searchItem
            dataSet[position] is SearchItem -> searchItem
            else -> typeLoader
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = if (viewType == typeLoader) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
            ListLoaderViewHolder(view)
        } else {
            SearchItemViewHolder(ItRecentsSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return viewHolder
    }

    /**
     * Binding a loader row calls onScrolledToBottom, so the next page is requested as soon as that
     * row is laid out.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ListLoaderViewHolder) {
            callback.onScrolledToBottom()
        } else if (viewHolder is SearchItemViewHolder)
        {
            val context = viewHolder.binding.root.context

            val item : SearchItem

            // Each data type is turned into a SearchItem. A tag keeps its post count as info and
            // has an empty image, so tag "cats" with count 12 gives info "12". A profile keeps its
            // user id as info, which openProfile needs later.
            if (dataSet[position] is TagFeedSearch) {
                val tagFeedSearch = dataSet[position] as TagFeedSearch
                item = SearchItem(tagFeedSearch.tag,"",tagFeedSearch.count.toString(), SearchQueryType.HASHTAG)
            } else if (dataSet[position] is UserProfile) {
                val userProfile = dataSet[position] as UserProfile
                item = SearchItem(userProfile.displayName,userProfile.image,userProfile.userId.toString(),SearchQueryType.ACCOUNT)
            } else {
                item = dataSet[position] as SearchItem
            }

            // Each branch sets the visibility of all three views because row holders are reused
            // between hashtag and account items.
            viewHolder.binding.apply {
                when (item.type)
                {
                    SearchQueryType.HASHTAG -> {
                        searchItemTitleText.text = item.displayText
                        hashtagText.text = context.getString(R.string.posts_count, item.info)
                        hashtagText.setVisible()
                        hashtagImage.setVisible()
                        // Invisible keeps the avatar's layout space, while account rows remove the
                        // hashtag views entirely.
                        searchImage.setInvisible()

                        root.setOnClickListener {
                            FragmentContainerActivity.openFragment(context, RecentsFragment.openFeedModeWithSearchQuery(item.displayText))
                            // The item is stored in its SearchItem form, so recent entries later
                            // bind through the plain SearchItem branch.
                            saveToRecentItemsList(item)
                        }
                    }
                    SearchQueryType.ACCOUNT -> {
                        searchImage.setImageUrl(item.image, R.drawable.small_profile_placeholder)
                        searchItemTitleText.text = item.displayText
                        searchImage.setVisible()
                        hashtagText.setGone()
                        hashtagImage.setGone()

                        root.setOnClickListener {
                            // A null info or image is passed on as an empty string.
                            openProfile(context, item.info ?: "", item.displayText, item.image ?: "")
                            // Recorded even when the profile view mode opens nothing.
                            saveToRecentItemsList(item)
                        }
                    }
                }
                }
            }
        }

    // Keeps at most five recent items, dropping the oldest one first
    private fun saveToRecentItemsList(searchItem: SearchItem) {
        // For example, with stored [a, b, c, d, e], saving f gives [b, c, d, e, f]. An item
        // already present is appended again rather than moved. The list is written back to prefs
        // so the change persists.
        val searchList = S.prefs.feedSearchItems

        if (searchList.isNotEmpty() && searchList.size >= 5) {
            searchList.removeAt(0)
            searchList.add(searchItem)
        } else {
            searchList.add(searchItem)
        }
        S.prefs.feedSearchItems = searchList
    }

    /**
     * userId is the string form of the id. In FEED_POSTS mode it is compared with the current
     * user's id, so tapping yourself opens your own posts feed instead of the user posts screen.
     * NOT_ALLOWED opens nothing.
     */
    private fun openProfile(context: Context, userId: String, username: String, imageUrl: String) {
        when (AppConfig.profileViewMode) {
            ProfileViewMode.FEED_POSTS -> {
                if (userId == currentUser.id.toString())
                {
                    FragmentContainerActivity.openFragment(context, RecentsFragment.openMyPostsMode())
                }
                else
                {
                    FragmentContainerActivity.openFragment(
                        context,
                        UserPostsFragment.newInstance(
                            userId,
                            username,
                            imageUrl
                        )
                    )
                }
            }
            ProfileViewMode.PROFILE_FIELDS -> {
                // The contact is looked up by the same id string that was taken from the item's
                // info.
                val user = ContactsStore.getInstance().getContactByUID(userId)
                RayProfileActivity.openUserProfile(context, user)
            }
            ProfileViewMode.NOT_ALLOWED -> {}
        }
    }

    class SearchItemViewHolder(val binding: ItRecentsSearchBinding) : RecyclerView.ViewHolder(binding.root)
}
