/*
 * Binds an overlapping row of visitor avatars. Each item loads the visitor's image with Glide, and
 * if loading fails it shows either the placeholder or the visitor's initials in a card. Items
 * after the first get a negative start margin so they overlap the previous one, and each later
 * position gets a lower card elevation.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.AdapterListener
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.BaseAdapterDiffCallback
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.BaseRecyclerViewAdapter
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.DataBindingViewHolder
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitVisitorItem
import mobi.ixtevan.raylibrary.utils.kotlin.pxToDp
import mobi.ixtevan.raylibrary.utils.kotlin.setGlideImageUrl
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

class VisitorIconAdapter(
    listener: AdapterListener<VisitVisitorItem>,
    diffCallback: BaseAdapterDiffCallback<VisitVisitorItem>,
) : BaseRecyclerViewAdapter<VisitVisitorItem>(listener, diffCallback) {

    override fun getLayoutRes(viewType: Int): Int = R.layout.visitor_icon

    override fun onBindViewHolder(holder: DataBindingViewHolder<VisitVisitorItem>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItem(position)
        val itemImage = holder.itemView.findViewById<ImageView>(R.id.item_icon_image)!!
        val cardView = holder.itemView.findViewById<CardView>(R.id.initials_card)!!
        val textView = holder.itemView.findViewById<TextView>(R.id.initials_text)!!
        val imageUrl = item.visitor.imageUrl
        // Holders are recycled, so the views are reset first; without this, a holder that last
        // showed initials would keep its card visible.
        cardView.setGone()
        itemImage.setVisible()
        itemImage.setGlideImageUrl(
            imageUrl,
            item.visitor.placeholderDrawable
        ) {
            // On image load failure, fall back to the placeholder or the visitor's initials
            if (item.initials.isNullOrEmpty()) {
                itemImage.setImageResource(item.visitor.placeholderDrawable)
                cardView.setGone()
                itemImage.setVisible()
            } else {
                itemImage.setGone()
                textView.text = item.initials
                cardView.setVisible()
            }
        }

        // The first item keeps a zero margin; each later one shifts back by pxToDp(7) so that it
        // overlaps its neighbour.
        val margin = if (holder.bindingAdapterPosition == 0) {
            0
        } else {
            -holder.itemView.rootView.context.pxToDp(7)
        }
        // The cast assumes the parent supplies margin params, and reassigning them makes the view
        // apply the new margin.
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = margin
        holder.itemView.layoutParams = layoutParams
        // Elevation is 0 at position 0, -1 at position 1, and so on, so later cards sit lower.
        cardView.cardElevation = -holder.bindingAdapterPosition.toFloat()
    }
}
