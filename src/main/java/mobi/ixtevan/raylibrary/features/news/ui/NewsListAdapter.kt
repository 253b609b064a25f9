/*
 * Adapts a paginated list of news for a RecyclerView, drawing each NewsItem as either an advanced
 * or a simple card and any other dataSet entry as a loader row. getItemViewType picks the type
 * from the entry's class and the isAdvancedNews flag. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it. Binding the loader row calls
 * NewsListListener.onScrollToBottom so the caller can fetch the next page. Item clicks go to the
 * same listener with the item, its absolute position and, for advanced cards only, the image card
 * view.
 */
package mobi.ixtevan.raylibrary.features.news.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemNewsBinding
import mobi.ixtevan.raylibrary.databinding.ItemSimpleNewsBinding
import mobi.ixtevan.raylibrary.features.news.model.NewsItem
import mobi.ixtevan.raylibrary.utils.kotlin.addRipple

/**
 * These three view-type codes must stay distinct, because getItemViewType produces them and
 * onCreateViewHolder maps each one back to a holder class.
 */
private const val LOADER_VIEW_TYPE_ITEM = 1
private const val ITEM_VIEW_TYPE_ITEM_ADVANCED = 2
private const val ITEM_VIEW_TYPE_ITEM_SIMPLE = 3

/**
 * isAdvancedNews applies to the whole adapter: every NewsItem row uses the advanced layout when it
 * is true and the simple layout when it is false.
 */
class NewsListAdapter(val listener:NewsListListener, private val isAdvancedNews:Boolean = true) : PaginationAdapter() {

    inner class AdvancedItemNewsViewHolder(
        val binding: ItemNewsBinding
        ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: NewsListListener, item: NewsItem) {
            // Naming the image card after the item id gives each card a distinct transition name.
            // That is the same view handed to the click listener, so a shared-element transition
            // can match it.
            setupAnimation(item.id.toString())
            binding.setMyNewItem(item)
            binding.newsImage.setImageUrlScaleDown(item.imageMain, R.drawable.image_news_placeholder)

            binding.rootLayout.addRipple()
            binding.rootLayout.setOnClickListener {
                // absoluteAdapterPosition is read at click time, so it counts positions across the
                // whole RecyclerView adapter chain rather than within this adapter alone.
                clickListener.onClick(item,absoluteAdapterPosition, binding.newsImageCard)
            }
        }
        private fun setupAnimation(transitionName: String) {
            binding.newsImageCard.transitionName = transitionName
        }
    }

    inner class SimpleItemNewsViewHolder(
        val binding: ItemSimpleNewsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: NewsListListener, item: NewsItem) {
            binding.setMyNewItem(item)
            binding.newsImage.setImageUrlScaleDown(item.imageMain, R.drawable.image_news_placeholder)
            binding.itemNewsLayout.setOnClickListener {
                // Simple cards pass no view, so the click handler gets null and has nothing for a
                // shared-element transition.
                clickListener.onClick(item,absoluteAdapterPosition,null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Only the three codes from getItemViewType are expected here. Any other value throws, so
        // a new type needs both a getItemViewType branch and a branch here.
        when (viewType) {
            LOADER_VIEW_TYPE_ITEM -> return ListLoaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_loader, parent, false)
            )
            ITEM_VIEW_TYPE_ITEM_ADVANCED -> {
                val binding = ItemNewsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return AdvancedItemNewsViewHolder(binding)
            }
            ITEM_VIEW_TYPE_ITEM_SIMPLE -> {
                val binding = ItemSimpleNewsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return SimpleItemNewsViewHolder(binding)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListLoaderViewHolder -> {
                // This fires every time the loader row is bound, for example each time it scrolls
                // back into view. The callback may therefore run more than once for the same page.
                listener.onScrollToBottom()
            }
            is AdvancedItemNewsViewHolder -> {
                // The cast holds because getItemViewType gives advanced or simple types only to
                // NewsItem entries.
                val newsItem = dataSet[position] as NewsItem
                holder.bind(listener, newsItem)
            }
            is SimpleItemNewsViewHolder -> {
                val newsItem = dataSet[position] as NewsItem
                holder.bind(listener, newsItem)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a NewsItem becomes a loader row. For example, two NewsItems
        // followed by one other entry with isAdvancedNews false give the types 3, 3, 1.
        return when (dataSet[position]) {
            is NewsItem -> {
                if (isAdvancedNews){
                    ITEM_VIEW_TYPE_ITEM_ADVANCED
                } else {
                    ITEM_VIEW_TYPE_ITEM_SIMPLE
                }
            }
            else -> LOADER_VIEW_TYPE_ITEM
        }
    }
}
