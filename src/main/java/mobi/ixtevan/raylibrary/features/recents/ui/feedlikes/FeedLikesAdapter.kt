/*
 * Shows a paged list of the users who liked a feed item, with a loader row mixed in among the
 * FeedLike rows. The view type for each position depends on whether its dataSet entry is a
 * FeedLike, and every other entry gets the loader layout. Binding the loader row is what asks for
 * more data: it calls the callback's onScrolledToBottom, so the next page is requested once the
 * loader scrolls into view. Like rows reuse the contacts list item layout, showing only the name
 * and the image.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.feedlikes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemContactsListBinding
import mobi.ixtevan.raylibrary.features.recents.model.FeedLike

class FeedLikesAdapter(private val callback: Callback) :
    PaginationAdapter() {
    private val typeLoader = 1
    private val typeFeedLike = 2

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a FeedLike maps to the loader type, so a dataSet of two likes
        // followed by another object gives the types 2, 2, 1.
        return if (dataSet[position] is FeedLike) typeFeedLike else typeLoader
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeLoader) {
            ListLoaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
            )
        } else {
            UserItemViewHolder(
                ItemContactsListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListLoaderViewHolder) {
            // This fires on every bind of the loader row, which can happen more than once for the
            // same page, so the callback's side must cope with repeated calls.
            callback.onScrolledToBottom()
        } else if (holder is UserItemViewHolder) {
            // The cast holds because onCreateViewHolder builds a UserItemViewHolder only for
            // positions whose entry is a FeedLike.
            val like = dataSet[position] as FeedLike
            with(holder.binding) {
                participantName.text = like.userFullName
                participantImage.setImageUrl(like.userImage, R.drawable.small_profile_placeholder)
                // The rest of the layout is hidden on every bind, so its admin label, header,
                // checked-in text and dot never show in this list.
                textViewAdmin.visibility = View.GONE
                header.visibility = View.GONE
                textViewCheckedIn.visibility = View.GONE
                imageViewBlueDot.visibility = View.GONE
            }
        }
    }

    interface Callback {
        fun onScrolledToBottom()
    }

    class UserItemViewHolder(val binding: ItemContactsListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
