/*
 * Shows feed posts, podcast posts and loader rows in a RecyclerView, using the dataSet held by
 * PaginationAdapter. getItemViewType sorts each entry into one of three view types, and
 * onCreateViewHolder builds the matching holder. onBindViewHolder hands each Feed to its view
 * along with the shared apiView, callback, current user and mode flags. The update methods edit
 * dataSet in place and send the matching notify call, so only the changed rows are redrawn.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.recents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.customviews.podcast.PodcastView
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed
import mobi.ixtevan.raylibrary.databinding.ItemRecentFeedBinding
import mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsfeed.FeedPostView
import mobi.ixtevan.raylibrary.utils.S

class RecentsFeedAdapter(
    private val apiView: BaseApiView,
    private val callback: FeedPostView.CallBack
) : PaginationAdapter() {

    private var isMyPostsMode = false
    private var isOtherPostsMode = false

    private val typeLoader = 1
    private val typeFeed = 2
    private val typePodcast = 3
    /**
     * Fetched once, when the adapter is built, and the same value is passed to every bound row.
     */
    private val currentUser = S.prefs.getUserProfile()

    /**
     * A Feed maps to typePodcast when isPodcastPost() is true and to typeFeed otherwise; any other
     * entry maps to typeLoader.
     */
    override fun getItemViewType(position: Int): Int {
        val item = dataSet[position]
        if(item is Feed) {
            if(item.isPodcastPost()) return typePodcast
            else return typeFeed
        } else return typeLoader
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeLoader) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
            ListLoaderViewHolder(view)
        } else if(viewType == typeFeed) {
            val binding = ItemRecentFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FeedItemViewHolder(binding)
        } else {
            val view = PodcastView(parent.context)

            PodcastViewHolder(view)
        }
    }

    /**
     * Loader holders match no branch and get no binding. The casts hold because these holder types
     * are only created for view types that getItemViewType gives to Feed entries.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        when(viewHolder) {
            is FeedItemViewHolder -> {
                val feed = dataSet[position] as Feed

                viewHolder.binding.feedPostView.setContent(
                    apiView = apiView,
                    feed = feed,
                    callback = callback,
                    currentUser = currentUser,
                    isMyPostsMode = isMyPostsMode,
                    isOtherPostsMode = isOtherPostsMode
                )
            }
            is PodcastViewHolder -> {
                val feed = dataSet[position] as Feed

                viewHolder.podcastView.setFeed(
                    apiView = apiView,
                    feed = feed,
                    callback = callback,
                    currentUser = currentUser
                )
            }
        }
    }

    /**
     * Non-Feed entries count too, so a list holding only a loader entry is not empty.
     */
    fun isListEmpty(): Boolean = dataSet.isEmpty()

    fun addFeedToList(feed: Feed) {
        dataSet.add(0, feed)
        notifyItemInserted(0)
    }

    /**
     * Replaces only the first Feed with the same id; with no match nothing changes.
     */
    fun updateFeed(updatedFeed: Feed) {
        for ((index, obj) in dataSet.withIndex()) {
            if(obj is Feed) {
                if(obj.id == updatedFeed.id) {
                    dataSet[index] = updatedFeed
                    notifyItemChanged(index)
                    break
                }
            }
        }
    }

    /**
     * Copies feedFollow onto every post whose userId matches, changing the existing objects
     * instead of replacing them; with three posts from one user, three notifyItemChanged calls go
     * out.
     */
    fun updateAllFeeds(updatedFeed: Feed) {
        for ((index, obj) in dataSet.withIndex()) {
            if(obj is Feed) {
                if(obj.userId == updatedFeed.userId) {
                    obj.postedBy.feedFollow = updatedFeed.postedBy.feedFollow
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Removes only the first match; breaking right after removeAt also stops the loop before its
     * iterator moves on over the changed list.
     */
    fun deleteFeedFromList(deletedFeedId: Int) {
        for ((index, obj) in dataSet.withIndex()) {
            if(obj is Feed) {
                if(obj.id == deletedFeedId) {
                    dataSet.removeAt(index)
                    notifyItemRemoved(index)
                    break
                }
            }
        }
    }

    /**
     * No notify happens here, so rows already bound keep the old mode until they are bound again.
     */
    fun setIsMyPostsMode(isMyPostsMode: Boolean) {
        this.isMyPostsMode = isMyPostsMode
    }

    fun setIsOtherPostsMode(isOtherPostsMode: Boolean) {
        this.isOtherPostsMode = isOtherPostsMode
    }

    class FeedItemViewHolder(val binding: ItemRecentFeedBinding) : RecyclerView.ViewHolder(binding.root)

    class PodcastViewHolder(val podcastView: PodcastView) : RecyclerView.ViewHolder(podcastView)

}
