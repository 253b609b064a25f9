/*
 * Turns a paged dataSet into RecyclerView rows. Each RedeemedGift becomes a GiftItemView row, and
 * any other entry becomes the loader row. Binding the loader row is what triggers paging: it calls
 * the Callback, which RedeemedGiftsFragment forwards to its presenter so that the next page is
 * requested.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemedgifts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.customviews.GiftItemView
import mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemedgifts.RedeemedGift

class RedeemedGiftsAdapter(val callback: Callback) : PaginationAdapter() {

    private val typeLoader = 1
    private val typeRedeemedGift = 2

    /**
     * The type depends on the entry's class, not its position. A RedeemedGift at any index gives
     * 2, and every other entry gives 1.
     */
    override fun getItemViewType(position: Int) =
        if (dataSet[position] is RedeemedGift) typeRedeemedGift else typeLoader


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == typeLoader) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
            holder = ListLoaderViewHolder(view)
        } else {
            val view = GiftItemView(parent.context)
            holder = RedeemedGiftsItemViewHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListLoaderViewHolder) {
            // The loader row is shown at the end of the list, so the next page is requested
            callback.onScrolledToBottom()
        } else if (holder is RedeemedGiftsItemViewHolder) {
            // The entry is passed unchanged with false as the second argument.
            holder.giftView.setContent(dataSet[position], false)
        }
    }

    class RedeemedGiftsItemViewHolder(val giftView: GiftItemView) :
        RecyclerView.ViewHolder(giftView.rootView)

    /**
     * onScrolledToBottom fires on every bind of the loader row, so a rebind after scrolling away
     * and back calls it again.
     */
    interface Callback {
        fun onScrolledToBottom()
    }
}
