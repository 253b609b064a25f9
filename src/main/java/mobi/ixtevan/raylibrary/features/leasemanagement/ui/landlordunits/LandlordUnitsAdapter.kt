/*
 * Shows a paged list of landlord units in a RecyclerView. Any dataSet entry that is not a
 * MarketplaceUnit is drawn as a loader row. Each unit row shows the unit name, the first lease's
 * lessee and company, the building name and the first image or a placeholder. Tapping a row passes
 * the unit to the Callback. Binding a loader row asks the Callback for the next page, so the next
 * load starts when that row is bound as it scrolls into view.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordunits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter
import mobi.ixtevan.raylibrary.databinding.ItemLandlordUnitBinding
import mobi.ixtevan.raylibrary.features.leasemanagement.model.MarketplaceUnit

class LandlordUnitsAdapter(private val callback: Callback): PaginationAdapter() {

    private val typeLoader: Int = 1
    private val typeUnit: Int = 2

    override fun getItemViewType(position: Int): Int {
        // The view type is chosen by runtime type alone, so every non-unit element of dataSet gets
        // the loader layout.
        return if (dataSet[position] is MarketplaceUnit) typeUnit else typeLoader
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeLoader) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
            ListLoaderViewHolder(view)
        } else {
            val binding = ItemLandlordUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LeaseUnitItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ListLoaderViewHolder) {
            // This fires on every bind of a loader row, including a rebind of the same row, so the
            // receiver may be asked for the next page more than once.
            callback.onScrolledToBottom()
        } else if (viewHolder is LeaseUnitItemViewHolder) {
            // This cast holds because getItemViewType gave this position the unit type, and only
            // that type creates a LeaseUnitItemViewHolder.
            val unit = dataSet[position] as MarketplaceUnit
            viewHolder.binding.title.text = unit.name

            // Only the first lease is shown, and only when it has a lessee; otherwise the text is
            // cleared.
            viewHolder.binding.lesseeNameText.text = unit.leases.firstOrNull()?.lessee?.let {
                "${it.firstName} ${it.lastName}\n${unit.leases.first().companyName}"
            } ?: ""

            // A missing building sets an empty string rather than leaving the text alone, so a
            // recycled row does not keep the previous unit's location.
            viewHolder.binding.location.text = unit.building?.let {
                it.name
            } ?: ""

            if (unit.images.isNotEmpty()) {
                viewHolder.binding.image.setImageUrl(unit.images[0].mediaUrl)
            } else {
                // The placeholder is set explicitly so a recycled row without images drops the
                // previous unit's picture.
                viewHolder.binding.image.setImageResource(R.drawable.place_holder)
            }

            // The listener is replaced on every bind, so it always sends the unit now bound to
            // this row.
            viewHolder.binding.root.setOnClickListener {
                callback.onUnitClicked(unit)
            }
        }
    }

    class LeaseUnitItemViewHolder(val binding: ItemLandlordUnitBinding) : RecyclerView.ViewHolder(binding.root)

    interface Callback {
        fun onUnitClicked(unit: MarketplaceUnit)
        fun onScrolledToBottom()
    }
}
