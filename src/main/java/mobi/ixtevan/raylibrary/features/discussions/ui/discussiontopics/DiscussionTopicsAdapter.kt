/*
 * Shows a paged list of discussion topics with a loader row, choosing each row's kind from the
 * runtime type of its `dataSet` entry. Binding the loader row is what asks for the next page,
 * through `Callback.onScrolledToBottom`. A topic row shows its image and name, and a tap is
 * reported through `Callback.onTopicClicked`.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.discussiontopics

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemDiscussionTopicBinding
import mobi.ixtevan.raylibrary.features.discussions.model.DiscussionTopic

class DiscussionTopicsAdapter(private val callback: Callback) : PaginationAdapter() {

    /**
     * These two values only need to differ: `onCreateViewHolder` treats every type other than
     * `TYPE_LOADER` as a topic row.
     */
    private val TYPE_LOADER = 1
    private val TYPE_TOPIC = 2

    interface Callback {
        fun onTopicClicked(topic: DiscussionTopic)
        fun onScrolledToBottom()
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a `DiscussionTopic` counts as a loader. For example, the entries
        // [topic, topic, other] give the types 2, 2, 1.
        return when (dataSet[position]) {
            is DiscussionTopic -> TYPE_TOPIC
            else -> TYPE_LOADER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOADER -> {
                // `attachToRoot` is false because the `RecyclerView` attaches the row itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
                ListLoaderViewHolder(view)
            }
            else -> {
                val binding = ItemDiscussionTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DiscussionTopicViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ListLoaderViewHolder -> callback.onScrolledToBottom()
            is DiscussionTopicViewHolder -> {
                // The cast holds because `getItemViewType` gave this position a topic holder.
                val topic = dataSet[position] as DiscussionTopic
                viewHolder.binding.icon.setImageUrl(topic.imageUrl, R.drawable.place_holder)
                viewHolder.binding.topicTitle.text = topic.name
                // The listener is replaced on every bind, so a recycled row reports its current
                // topic and not an earlier one.
                viewHolder.binding.root.setOnClickListener { callback.onTopicClicked(topic) }
            }
        }
    }

    /**
     * The holder exposes its binding so that `onBindViewHolder` can reach the row's views
     * directly.
     */
    class DiscussionTopicViewHolder(val binding: ItemDiscussionTopicBinding): RecyclerView.ViewHolder(binding.root)
}
