/*
 * Shows a paged list of sub-resources as radio-button rows with optional tag chips, plus a loader
 * row at the end. getItemViewType sorts dataSet entries into loader or sub-resource rows.
 * onBindViewHolder asks the callback for the next page whenever a loader row is bound, and turns
 * availability entries into plain sub-resources before the holder draws them. Tapping an enabled
 * row stores its id in selectedSubResourceId, redraws that row and reports the choice, so the
 * checked state of every bound row depends on that shared field.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemCoworkingSubresourceBinding
import mobi.ixtevan.raylibrary.features.coworking.model.AvailabilitySubResource
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.utils.spannables.RoundedBackgroundSpan

private const val ITEM_LOADER = 1

private const val ITEM_SUBRESOURCE = 2

/**
 * selectedSubResourceId of -1 means nothing is chosen yet; while it is -1, bind leaves each
 * radio's checked state as it was.
 */
class SubResourcesAdapter(
        var selectedSubResourceId: Int,
        private val subResourceCallback: Callback
) : PaginationAdapter() {

    interface Callback {

        fun onSubResourceSelected(subResource: CoworkingSubResource)

        fun onScrolledToBottom()

    }

    override fun getItemViewType(position: Int): Int {
        // Every entry that is neither sub-resource type is treated as the loader row.
        return when (dataSet[position]) {
            is CoworkingSubResource, is AvailabilitySubResource -> ITEM_SUBRESOURCE
            else -> ITEM_LOADER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_LOADER -> ListLoaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false))
            else -> SubResourceViewHolder(ItemCoworkingSubresourceBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false));
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListLoaderViewHolder -> {
                // A loader row is bound when it is about to show, so this is where the next page
                // is requested; it fires again on each rebind of that row.
                subResourceCallback.onScrolledToBottom()
            }
            is SubResourceViewHolder -> {
                // An AvailabilitySubResource is drawn as a copy of its inner sub-resource, enabled
                // only if it is available and not booked; for example, available but booked gives
                // enabled = false.
                when (val subResource = dataSet[position]) {
                    is CoworkingSubResource -> holder.bind(subResource)
                    is AvailabilitySubResource -> holder.bind(CoworkingSubResource(
                        subResource.subResource.id,
                        subResource.subResource.resourceId,
                        subResource.subResource.name,
                        subResource.subResource.tags,
                        enabled = subResource.isAvailable && !subResource.isBooked
                    ))
                }
            }
        }
    }

    inner class SubResourceViewHolder(val binding: ItemCoworkingSubresourceBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CoworkingSubResource) {
            // A null enabled flag counts as enabled, so a CoworkingSubResource without the flag
            // stays tappable.
            val enabled= item.enabled ?: true

            binding.subresourceRadio.isEnabled = enabled
            binding.subresourceRadio.text = item.name

            if (enabled) {
                // The row and the radio get the same handler, so a tap anywhere on the row selects
                // the item.
                binding.root.setOnClickListener {
                    selectedSubResourceId = item.id
                    notifyItemChanged(bindingAdapterPosition)
                    subResourceCallback.onSubResourceSelected(item)
                }
                binding.subresourceRadio.setOnClickListener {
                    selectedSubResourceId = item.id
                    notifyItemChanged(bindingAdapterPosition)
                    subResourceCallback.onSubResourceSelected(item)
                }
            } else {
                // a recycled holder must not keep the listeners of a previously bound item
                binding.root.setOnClickListener(null)
                binding.subresourceRadio.setOnClickListener(null)
            }

            if (selectedSubResourceId != -1) {
                // Only the row whose id matches is checked, and all other rows are unchecked.
                binding.subresourceRadio.isChecked = (item.id == selectedSubResourceId)
            }

            // The tag text is cleared and hidden first, so with null tags a recycled holder
            // shows no tags.
            binding.tagsText.text = null
            binding.tagsText.setGone()
            item.tags?.let { tags ->
                binding.tagsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)

                // 12 sp converted to pixels for RoundedBackgroundSpan; at a scaledDensity of 2.0
                // this is 24 px.
                val scalePx: Float = 12 * binding.root.context.resources.displayMetrics.scaledDensity
                val spannableStr = SpannableStringBuilder()
                var tagStart = 0

                // Each comma-separated tag is trimmed and appended with two trailing spaces, and
                // its span covers only the trimmed text. For example, "a, bc" builds "a  bc  "
                // with spans over [0,1) and [3,5).
                tags.split(",").forEachIndexed { i: Int, item: String ->
                    var item = item
                    item = item.trim()
                    val length = item.length
                    spannableStr.append(item)
                    spannableStr.append("  ")
                    // Disabled rows draw tag text in colorOutline instead of colorOnSurface, while
                    // the chip background is always color_neutral_95.
                    val color: Int = if (enabled) {
                        MaterialColors.getColor(
                                binding.tagsText,
                                mobi.ixtevan.raylibrary.R.attr.colorOnSurface
                        )
                    } else {
                        MaterialColors.getColor(
                                binding.tagsText,
                                mobi.ixtevan.raylibrary.R.attr.colorOutline
                        )
                    }
                    spannableStr.setSpan(
                            RoundedBackgroundSpan(
                                    ContextCompat.getColor(
                                            App.mContext,
                                            R.color.color_neutral_95
                                    ),
                                    color,
                                    scalePx
                            ), tagStart, tagStart + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // skip past the tag and its two-space separator
                    tagStart += item.length + 2
                }

                // The text is set only after every span is added, and the view is shown only when
                // tags are present.
                binding.tagsText.text = spannableStr
                binding.tagsText.setVisible()
            }
        }

    }

}
