/*
 * Shows visitors in a RecyclerView in one of two row styles, picked by the subtype of the data
 * passed in. getItemViewType gives every row the same type, so each list gets only one holder
 * kind, and onBindViewHolder casts the holder by checking data again. Plain rows show an avatar or
 * initials, a name and one contact line. Either row passes its item to the listener when tapped.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ItemVisitorBinding
import mobi.ixtevan.raylibrary.databinding.ItemVisitorSelectableBinding
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitVisitorItem
import mobi.ixtevan.raylibrary.features.visitor_management.model.Visitor
import mobi.ixtevan.raylibrary.utils.kotlin.setGlideImageUrl
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

class VisitorsAdapter(
    val data: VisitorsAdapterData,
    val listener: VisitorItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; any view type
     * other than the two constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ITEM_VISITOR -> VisitorViewHolder(
                ItemVisitorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ITEM_VISITOR_SELECTABLE -> VisitorSelectableViewHolder(
                ItemVisitorSelectableBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> throw java.lang.IllegalArgumentException("Invalid view type")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts line up because getItemViewType takes the view type from the same data
        // subtype.
        when (data) {
            is VisitorsAdapterData.Visitors -> {
                val item = data.items[position]
                (holder as VisitorSelectableViewHolder).bind(listener, item)
            }

            is VisitorsAdapterData.VisitVisitors -> {
                val item = data.items[position]
                (holder as VisitorViewHolder).bind(listener, item)
            }
        }
    }

    /**
     * Counts through the base-class list, which holds the same items as either subtype's items.
     */
    override fun getItemCount() = data.list.size

    /**
     * Depends only on the data subtype and never on position, so one adapter never mixes row
     * layouts.
     */
    override fun getItemViewType(position: Int): Int =
        when (data) {
            is VisitorsAdapterData.Visitors -> ITEM_VISITOR_SELECTABLE
            else -> ITEM_VISITOR
        }

    inner class VisitorViewHolder(val binding: ItemVisitorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: VisitorItemListener, item: VisitVisitorItem) {
            binding.visitVisitor = item

            // Resets the initials card first because a recycled holder may still show the previous
            // visitor's initials.
            binding.initialsCard.setGone()
            binding.visitorAvatar.setGlideImageUrl(
                item.visitor.imageUrl,
                item.visitor.placeholderDrawable
            ) {
                // When setGlideImageUrl runs this callback, the row shows the placeholder image if
                // there are no initials, otherwise hides the avatar and shows the initials card.
                if (item.initials.isNullOrEmpty()) {
                    binding.visitorAvatar.setImageResource(item.visitor.placeholderDrawable)
                    binding.initialsCard.setGone()
                    binding.visitorAvatar.setVisible()
                } else {
                    binding.visitorAvatar.setGone()
                    binding.initialsText.text = item.initials
                    binding.initialsCard.setVisible()
                }
            }

            // Hide the name row when there is no name, otherwise the contact row when there is no phone or email
            binding.visitorNameText.setVisible()
            // Both rows are shown again first so a recycled holder does not keep a row hidden from
            // the previous visitor.
            binding.visitorEmailText.setVisible()
            // With no name and no contact, only the name row hides, so the contact row stays and
            // shows the fallback text; isNullOrEmpty counts a blank string as present.
            if (item.visitor.firstNameVisitor.isNullOrEmpty() && item.visitor.lastNameVisitor.isNullOrEmpty() && item.visitor.phoneNumber.isNullOrEmpty() && item.visitor.email.isNullOrEmpty()) binding.visitorNameText.setGone()
            else if (item.visitor.firstNameVisitor.isNullOrEmpty() && item.visitor.lastNameVisitor.isNullOrEmpty()) binding.visitorNameText.setGone()
            else if (item.visitor.phoneNumber.isNullOrEmpty() && item.visitor.email.isNullOrEmpty()) binding.visitorEmailText.setGone()


            // Takes the email, then the phone, then the not-available string, skipping null or
            // blank values; a blank email and phone 123 show 123.
            binding.visitorEmailText.text = item.visitor.email?.ifBlank { null }
                ?: item.visitor.phoneNumber?.ifBlank { null }
                        ?: binding.root.context.getString(R.string.n_a)

            binding.root.setOnClickListener {
                // The click hands back the whole item as a Parcelable.
                clickListener.onClick(item)
            }
        }
    }

    inner class VisitorSelectableViewHolder(val binding: ItemVisitorSelectableBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets only the binding variable and the click; the layout fills in the rest.
         */
        fun bind(clickListener: VisitorItemListener, item: Visitor) {
            binding.visitor = item
            binding.root.setOnClickListener {
                clickListener.onClick(item)
            }
        }
    }
}
