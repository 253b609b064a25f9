/*
 * Shows a paged list of visits in a RecyclerView, where each element of dataSet becomes either a
 * visit row or a loader row. getItemViewType picks the row kind from the element's runtime type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder either fills a visit row
 * or asks the listener for more data. A visit row shows its start and end times through the two
 * format helpers, up to three visitor icons, and, for approved visits that have a code, the code
 * and a share button.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.AdapterListener
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.BaseAdapterDiffCallback
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.VisitStatus
import mobi.ixtevan.raylibrary.databinding.ItemVisitBinding
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitVisitorItem
import mobi.ixtevan.raylibrary.utils.ShareUtils
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

/**
 * getItemViewType returns these view type values and onCreateViewHolder switches on them, so the
 * two must stay in step.
 */
private const val ITEM_VIEW_TYPE_ITEM = 1
private const val LOADER_VIEW_TYPE_ITEM = 2
/**
 * In the usual date pattern letters this is abbreviated weekday, abbreviated month and day of
 * month, used for the first line of each time.
 */
const val DISPLAY_VISIT_MGMT_FIRST_ROW = "EEE, MMM d"
/**
 * In the usual pattern letters this is a 12-hour hour, minutes and the AM/PM marker, used for the
 * second line of each time.
 */
const val DISPLAY_VISIT_MGMT_SECOND_ROW = "hh:mm aa"

/**
 * The listener receives card clicks with the tapped VisitItem, and a scroll-to-bottom call
 * whenever the loader row is bound.
 */
class VisitsListAdapter(val listener: VisitRequestsListener) : PaginationAdapter() {

    /**
     * Any view type other than the two constants throws, so a new row kind needs a branch here and
     * in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_ITEM -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemVisitBinding.inflate(layoutInflater, parent, false)
                ViewHolder(binding)
            }

            LOADER_VIEW_TYPE_ITEM -> ListLoaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
            )

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Binding the loader row is the signal that the user reached the end of the list; it can fire
     * again each time that row is rebound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListLoaderViewHolder -> {
                listener.onScrollToBottom()
            }

            is ViewHolder -> {
                // The cast holds because getItemViewType gives the item view type only to
                // VisitItem elements.
                holder.bind(listener, item = dataSet[position] as VisitItem)
            }
        }
    }

    /**
     * Every element that is not a VisitItem, whatever its type, is treated as the loader row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataSet[position]) {
            is VisitItem -> {
                ITEM_VIEW_TYPE_ITEM
            }

            else -> {
                LOADER_VIEW_TYPE_ITEM
            }
        }
    }

    /**
     * A null or empty string returns "" without calling the converter, so a missing time leaves
     * the text blank.
     */
    fun getVisitDateMonthDayFormat(dateTimeString: String?): String {
        return if (dateTimeString.isNullOrEmpty()) "" else {
            StringDateConverter.formatDateUTCFromApiWithOutputFormat(dateTimeString, DISPLAY_VISIT_MGMT_FIRST_ROW)
        }
    }

    fun getVisitDateHourFormat(dateTimeString: String?): String {
        return if (dateTimeString.isNullOrEmpty()) "" else {
            StringDateConverter.formatDateUTCFromApiWithOutputFormat(dateTimeString, DISPLAY_VISIT_MGMT_SECOND_ROW)
        }
    }

    /**
     * Inner so bind can use the adapter's date format helpers.
     */
    inner class ViewHolder(val binding: ItemVisitBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            clickListener: VisitRequestsListener,
            item: VisitItem
        ) {
            // Hands the whole item to the layout's data binding variable; the date texts below are
            // set directly.
            binding.visit = item
            binding.visitStartDateDayMonthText.text = getVisitDateMonthDayFormat(item.startTime)
            binding.visitStartDateHourText.text = getVisitDateHourFormat(item.startTime)
            binding.visitEndDateDayMonthText.text = getVisitDateMonthDayFormat(item.endTime)
            binding.visitEndDateHourText.text = getVisitDateHourFormat(item.endTime)

            // A null visitor list leaves the visitor row hidden and empty.
            binding.visitorRecycler.adapter = null
            binding.visitorRecycler.setGone()
            // Runs only for a non-null list; an empty list still shows the visitor row, just with
            // no icons.
            item.visitVisitors?.let { visitVisitors ->
                val adapter = VisitorIconAdapter(AdapterListener(),
                    object :
                        BaseAdapterDiffCallback<VisitVisitorItem>() {
                        // Rows match by visitId, and their contents are compared with equals.
                        override fun areItemsTheSame(
                            oldItem: VisitVisitorItem,
                            newItem: VisitVisitorItem
                        ): Boolean = oldItem.visitId == newItem.visitId

                        override fun areContentsTheSame(
                            oldItem: VisitVisitorItem,
                            newItem: VisitVisitorItem
                        ): Boolean = oldItem == newItem
                    })
                // A fresh horizontal layout manager and adapter are built on every bind, so
                // nothing carries over from a recycled row.
                binding.visitorRecycler.layoutManager =
                    LinearLayoutManager(binding.visitLayout.context, LinearLayoutManager.HORIZONTAL, false)
                binding.visitorRecycler.adapter = adapter
                // Only the first three visitors are shown: a list of five shows the first three,
                // and a list of two shows both.
                adapter.submitList(visitVisitors.take(3))
                // Suppressing layout stops layout and scroll calls on the icon row until it is
                // switched off again.
                binding.visitorRecycler.suppressLayout(true)
                binding.visitorRecycler.setVisible()
            }

            // The whole card reports this item, so the click always matches the visit that was
            // bound last.
            binding.visitCard.setOnClickListener { clickListener.onClick(item) }

            // The code and share button appear only for an approved visit with a non-null code;
            // they are hidden for other items.
            binding.shareButtonLayout.setGone()
            // Clearing the old listener stops a recycled row from sharing the code of a visit it
            // showed earlier.
            binding.shareButtonLayout.setOnClickListener(null)
            binding.visitTitleText.setGone()
            item.status?.let {
                // The raw status number goes through VisitStatus.fromInt; only a status that maps
                // to APPROVED goes on to check the code.
                if (VisitStatus.fromInt(it) == VisitStatus.APPROVED) {
                    item.code?.let { visitCode ->
                        binding.shareButtonLayout.setVisible()
                        binding.visitTitleText.text = visitCode
                        binding.visitTitleText.setVisible()

                        binding.shareButtonLayout.setOnClickListener {
                            // The shared text is just the visit code.
                            ShareUtils.openShareTextIntent(binding.root.context, visitCode)
                        }
                    }
                }
            }
        }
    }
}
