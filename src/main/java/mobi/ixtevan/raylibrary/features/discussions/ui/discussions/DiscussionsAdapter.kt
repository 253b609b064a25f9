/*
 * Shows a paged list of discussions in a RecyclerView with three row kinds: a podcast row, a plain
 * discussion row, and a loader row for any item that is not a Discussion. getItemViewType picks
 * the kind, onCreateViewHolder builds the matching view, and onBindViewHolder fills it. Binding
 * the loader row asks the callback for more data. updateDiscussion and removeDiscussion find an
 * item in the shared dataSet by id, edit it in place and notify only that position.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.discussions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.customviews.podcast.PodcastView
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion
import mobi.ixtevan.raylibrary.features.discussions.ui.customviews.DiscussionView
import mobi.ixtevan.raylibrary.utils.S

class DiscussionsAdapter(
    private val apiView: BaseApiView,
    val callback: Callback
) : PaginationAdapter() {
    private val typeLoader = 1
    private val typeDiscussion = 2
    private val typePodcast = 3
    /**
     * This is read once when the adapter is built, so every bound row uses this profile even if
     * the stored profile changes later.
     */
    private val currentUser = S.prefs.getUserProfile()

    /**
     * It extends the row callback, so one object handles both row events and the paging trigger.
     */
    interface Callback : DiscussionView.Callback {
        fun onScrolledToBottom()
    }

    override fun getItemViewType(position: Int): Int {
        val data = dataSet[position]
        // Any item that is not a Discussion, such as a loading placeholder, maps to the loader
        // type.
        return when {
            data is Discussion -> {
                if (data.isPodcastPost)
                    typePodcast
                else
                    typeDiscussion
            }
            else -> typeLoader
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            typeLoader -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
                ListLoaderViewHolder(v)
            }
            typeDiscussion -> {
                val discussionView = DiscussionView(parent.context)
                DiscussionViewHolder(discussionView)
            }
            else -> {
                val podcastView = PodcastView(parent.context)
                PodcastViewHolder(podcastView)
            }
        }

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ListLoaderViewHolder -> {
                // The loader row is bound when it scrolls into view at the end of the list, which
                // is the signal to load the next page.
                callback.onScrolledToBottom()
            }
            is DiscussionViewHolder -> {
                val discussion = dataSet[position] as Discussion
                viewHolder.discussionView.setContent(
                    apiView = apiView,
                    discussion = discussion,
                    callback = callback,
                    currentUser = currentUser,
                    shrinkBody = true
                )

                // Tapping the row and tapping reply both open the same discussion, and the same is
                // true for podcast rows below.
                viewHolder.discussionView.setOnClickListener {
                    callback.onDiscussionClicked(discussion)
                }

                viewHolder.discussionView.onReplyClicked {
                    callback.onDiscussionClicked(discussion)
                }
            }
            is PodcastViewHolder -> {
                val discussion = dataSet[position] as Discussion
                viewHolder.podcastView.setDiscussion(
                    apiView = apiView,
                    discussion = discussion,
                    currentUser = currentUser
                )

                viewHolder.podcastView.setOnClickListener {
                    callback.onDiscussionClicked(discussion)
                }

                viewHolder.podcastView.onReplyClicked {
                    callback.onDiscussionClicked(discussion)
                }
            }
        }
    }

    class DiscussionViewHolder(val discussionView: DiscussionView) : RecyclerView.ViewHolder(discussionView)
    class PodcastViewHolder(val podcastView: PodcastView) : RecyclerView.ViewHolder(podcastView)


    /**
     * Swaps in the first item whose id matches and redraws only that row; if no item matches,
     * nothing changes.
     */
    fun updateDiscussion(updatedDiscussion : Discussion) {

        dataSet.forEachIndexed { index, any ->
            if(any is Discussion && any.id == updatedDiscussion.id) {
                dataSet[index] = updatedDiscussion
                notifyItemChanged(index)
                // forEachIndexed is inline, so this return leaves updateDiscussion itself and
                // stops the loop right after the list is written.
                return
            }
        }
    }

    fun removeDiscussion(discussionId : Int) {
        dataSet.forEachIndexed { index, any ->
            if(any is Discussion && any.id == discussionId) {
                dataSet.removeAt(index)
                notifyItemRemoved(index)
                // Leaving at once also keeps the loop from going on over indices that the removal
                // has just shifted.
                return
            }
        }
    }
}
