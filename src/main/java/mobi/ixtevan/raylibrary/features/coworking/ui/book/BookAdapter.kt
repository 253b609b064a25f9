/*
 * Turns a list of BookingField entries into typed rows for a RecyclerView and binds each row to a
 * matching view holder. submitList maps each field to a DataItem by its fieldType on a background
 * thread, then hands the result to setList on the main thread. getItemViewType reads dataSet to
 * pick a view-type constant, onCreateViewHolder builds the holder for that constant, and
 * onBindViewHolder casts the same dataSet entry back to bind it. Amenity rows nest their own
 * AmenitiesAdapter in a four-column grid.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemBookingFieldAmenitiesBinding
import mobi.ixtevan.raylibrary.databinding.ItemBookingFieldTextExpandBinding
import mobi.ixtevan.raylibrary.features.coworking.model.BookingField
import mobi.ixtevan.raylibrary.features.coworking.model.FieldType
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

// The ITEM_VIEW_TYPE_HEADER will be used to display a header text item.
// The ITEM_VIEW_EXPANDABLE will display expandable items
private const val ITEM_VIEW_TYPE_HEADER = 0
private const val ITEM_VIEW_EXPANDABLE = 1
/**
 * These values must match between getItemViewType and onCreateViewHolder. An item of any other
 * type yields -1, and onCreateViewHolder throws for it.
 */
private const val ITEM_VIEW_AMENITIES = 3

/**
 * RecyclerView Adapter for setting up data binding on the items in the List that support expanding.
 */
class BookAdapter(val clickListener: BookListener) : PaginationAdapter() {
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    /**
     * For example, fields typed [TITLE_WITH_EXPAND, AMENITIES] become [BookingFieldTextExpand,
     * BookingFieldAmenities], with view types 1 and 3. A null list returns early and leaves the
     * current rows unchanged.
     */
    fun submitList(list: List<BookingField>?) {
        adapterScope.launch {
            val items = list?.map {
                when (it.fieldType) {
                    FieldType.TITLE_WITH_EXPAND -> DataItem.BookingFieldTextExpand(it)
                    FieldType.AMENITIES -> DataItem.BookingFieldAmenities(it)
                }
            } ?: return@launch
            // RecyclerView adapters must be changed on the main thread, so only the mapping runs
            // on Dispatchers.Default.
            withContext(Dispatchers.Main) {
                setList(items)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> TextViewHolder.from(parent)
            ITEM_VIEW_EXPANDABLE -> BookingFieldViewHolder.from(parent)
            ITEM_VIEW_AMENITIES -> AmenitiesViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Header rows get a TextViewHolder, which matches no branch here, so their static layout is
     * left as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BookingFieldViewHolder -> {
                // The cast holds only because getItemViewType chose this holder type from the same
                // dataSet entry.
                val nightsItem = dataSet[position] as DataItem.BookingFieldTextExpand
                holder.bind(nightsItem.bookingField)
            }
            is AmenitiesViewHolder -> {
                val amenities = dataSet[position] as DataItem.BookingFieldAmenities
                holder.bind(clickListener, amenities.bookingField)
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (dataSet[position]) {
            is DataItem.Header -> ITEM_VIEW_TYPE_HEADER
            is DataItem.BookingFieldTextExpand -> ITEM_VIEW_EXPANDABLE
            is DataItem.BookingFieldAmenities -> ITEM_VIEW_AMENITIES
            else -> -1
        }
    }

    /**
     * RecyclerView ViewHolder for binding the expandable title layout.
     */
    class BookingFieldViewHolder private constructor(val binding: ItemBookingFieldTextExpandBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every bind reopens the section and resets the icon to 180, so a recycled row never keeps
         * the collapsed state of the item it showed before.
         */
        fun bind(item: BookingField) {
            binding.bookingField = item
            binding.bookingFieldExpandable.expand()
            binding.expandIconImage.rotation = 180F

            binding.expandLayout.setOnClickListener {
                binding.bookingFieldExpandable.toggle()
                // After bind the rotation is 180. The first click sets it to 0, and a second click
                // sets it back to 180, so the icon stays in step with each toggle.
                binding.expandIconImage.rotation = if (binding.expandIconImage.rotation == 0F) 180F else 0F
            }
        }

        companion object {
            fun from(parent: ViewGroup): BookingFieldViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemBookingFieldTextExpandBinding.inflate(layoutInflater, parent, false)
                return BookingFieldViewHolder(binding)
            }
        }
    }

    /**
     * RecyclerView ViewHolder for binding the text item layout.
     */
    class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            fun from(parent: ViewGroup): TextViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_select_payment_header, parent, false)
                return TextViewHolder(view)
            }
        }
    }

    class AmenitiesViewHolder private constructor(val binding: ItemBookingFieldAmenitiesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The chip is hidden first so that a recycled holder does not keep it visible from a paid
         * item it showed earlier.
         */
        fun bind(clickListener: BookListener, item: BookingField) {

            // if amenities includes paid additional services
            binding.infoChip.visibility = View.GONE
            // Only the presence of at least one paid extra matters. A null extra list or no paid
            // entry leaves the chip hidden.
            item.extra?.find { it.isPaid }?.let {
                binding.infoChip.setVisible()
            }


            // With four columns, six amenities fill one row of four and a second row of two.
            val layoutManager = GridLayoutManager(binding.root.context, 4)
            binding.recycler.layoutManager = layoutManager

            AmenitiesAdapter().apply amenitiesAdapter@{
                binding.recycler.adapter = this@amenitiesAdapter
                binding.recycler.setHasFixedSize(true)

                // Each bind creates a new inner adapter and layout manager, so nothing from a
                // previous item's amenity list carries over. A null extra submits an empty list.
                submitList(item.extra)
            }

        }


        companion object {
            fun from(parent: ViewGroup): AmenitiesViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemBookingFieldAmenitiesBinding.inflate(layoutInflater, parent, false)
                return AmenitiesViewHolder(binding)
            }
        }
    }

}
