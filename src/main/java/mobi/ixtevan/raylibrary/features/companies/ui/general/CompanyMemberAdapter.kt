/*
 * Shows company members in a RecyclerView. Each CompanyMember in dataSet gets a member row, and
 * any other entry gets a loader row. getItemViewType chooses the type from the entry's class, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder then either fills the member
 * row or, for the loader row, calls the listener's onScrollToBottom; member taps go through the
 * same listener.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.general

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemCompanyMemberBinding
import mobi.ixtevan.raylibrary.features.companies.model.CompanyMember
import mobi.ixtevan.raylibrary.utils.kotlin.setGlideImageUrl
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

/**
 * View type for rows backed by a CompanyMember; the loader type below covers every other entry.
 */
private const val ITEM_VIEW_TYPE_ITEM = 1
private const val LOADER_VIEW_TYPE_ITEM = 2

class CompanyMemberAdapter(val listener: CompanyMemberListener) : PaginationAdapter() {

    /**
     * getItemViewType only returns these two types, so the throwing branch is reached only if some
     * other view type comes in.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_ITEM -> {
                val binding = ItemCompanyMemberBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MemberViewHolder(binding)
            }
            LOADER_VIEW_TYPE_ITEM -> ListLoaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListLoaderViewHolder -> {
                // Binding the loader row means it has come into view, so this fires again whenever
                // that row is rebound.
                listener.onScrollToBottom()
            }
            is MemberViewHolder -> {
                // The cast holds because getItemViewType gives the member type only to
                // CompanyMember entries.
                val member = dataSet[position] as CompanyMember
                holder.bind(listener, member, position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (dataSet[position]) {
            is CompanyMember -> ITEM_VIEW_TYPE_ITEM
            else -> LOADER_VIEW_TYPE_ITEM
        }
    }

    inner class MemberViewHolder(val binding: ItemCompanyMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: CompanyMemberListener, item: CompanyMember, position: Int) {
            binding.member = item
            // Holders are reused, so the image is shown and the initials hidden before each load,
            // since an earlier load failure may have left them the other way round.
            binding.profileIcon.initialsCard.setGone()
            binding.profileIcon.itemIconImage.setVisible()
            binding.profileIcon.itemIconImage.setGlideImageUrl(
                item.profile.image,
                R.drawable.profile_placeholder_big
            ) {
                // Image failed to load: show the initials if there are any, else the placeholder
                if (item.profile.initials.isNullOrEmpty()) {
                    binding.profileIcon.itemIconImage.setImageResource(R.drawable.profile_placeholder_big)
                    binding.profileIcon.initialsCard.setGone()
                    binding.profileIcon.itemIconImage.setVisible()
                } else {
                    binding.profileIcon.itemIconImage.setGone()
                    binding.profileIcon.initialsText.text = item.profile.initials
                    binding.profileIcon.initialsCard.setVisible()
                }
            }
            binding.contentContainer.setOnClickListener {
                // The position passed is the one captured at bind time, not read when the tap
                // happens.
                clickListener.onClick(item, position)
            }
        }
    }
}
