/*
 * Shows a list of Vehicle items in a RecyclerView, in one of two row layouts chosen by the
 * isSelectable flag. getItemViewType turns the flag into a view type, onCreateViewHolder inflates
 * the matching binding and holder, and onBindViewHolder casts the holder back by the same flag.
 * Each holder binds the vehicle to its layout and forwards row clicks to the shared
 * VehiclesListener.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.databinding.ItemVehicleBinding
import mobi.ixtevan.raylibrary.databinding.ItemVehicleSelectableBinding
import mobi.ixtevan.raylibrary.features.visitor_management.model.Vehicle
import mobi.ixtevan.raylibrary.utils.kotlin.setGone

/**
 * View type ids returned by getItemViewType and matched in onCreateViewHolder; any other value
 * throws.
 */
private const val ITEM_VEHICLE = 1
private const val ITEM_VEHICLE_SELECTABLE = 2

class VehiclesAdapter(
    val data: List<Vehicle>,
    val listener: VehiclesListener,
    val isSelectable: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            when (viewType) {
                ITEM_VEHICLE -> {
                    ItemVehicleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        .let { binding -> VehicleViewHolder(binding) }
                }
                ITEM_VEHICLE_SELECTABLE -> {
                    ItemVehicleSelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        .let { binding -> VehicleSelectableViewHolder(binding) }
                }
                else -> throw IllegalArgumentException("Invalid view type")
            }

        return binding
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]

        // The cast is sound because isSelectable is a val, so getItemViewType gave this holder's
        // type from the same flag.
        if (isSelectable) {
            (holder as VehicleSelectableViewHolder).bind(listener, item)
        } else {
            (holder as VehicleViewHolder).bind(listener, item)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, so one adapter never mixes the two layouts.
        return if (isSelectable) {
            ITEM_VEHICLE_SELECTABLE
        } else {
            ITEM_VEHICLE
        }
    }

    inner class VehicleViewHolder(val binding: ItemVehicleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: VehiclesListener, item: Vehicle) {
            binding.vehicle = item

            // Rows are recycled, so each field is made visible again explicitly; otherwise a row
            // hidden for an earlier vehicle would stay hidden.
            if (item.plateNum.isNullOrEmpty()) {
                binding.plateText.setGone()
            } else {
                binding.plateText.visibility = View.VISIBLE
            }

            if (item.color.isNullOrEmpty()) {
                binding.colorText.setGone()
            } else {
                binding.colorText.visibility = View.VISIBLE
            }
            // Hidden only when model_2, make and year are all null or empty; a vehicle with only
            // year "2019" keeps the text shown.
            if (item.model_2.isNullOrEmpty() && item.make.isNullOrEmpty() && item.year.isNullOrEmpty()) {
                binding.makeText.setGone()
            } else {
                binding.makeText.visibility = View.VISIBLE
            }

            // Set on every bind so the click reports the item now in this row, not one it held
            // before.
            binding.root.setOnClickListener {
                clickListener.onClick(item)
            }
        }
    }

    inner class VehicleSelectableViewHolder(val binding: ItemVehicleSelectableBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: VehiclesListener, item: Vehicle) {
            // This layout has no per-field visibility handling.
            binding.vehicle = item
            binding.root.setOnClickListener {
                clickListener.onClick(item)
            }
        }
    }
}
