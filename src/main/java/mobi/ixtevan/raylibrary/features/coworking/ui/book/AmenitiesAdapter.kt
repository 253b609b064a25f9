/*
 * Shows a list of Amenity rows through data binding. ListAdapter diffs each submitted list with
 * AmenityDiffCallback. onCreateViewHolder inflates a row through ViewHolder.from, and
 * onBindViewHolder passes the item at that position to ViewHolder.bind.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.databinding.ItemAmenityBinding
import mobi.ixtevan.raylibrary.features.coworking.model.Amenity

class AmenitiesAdapter :
    ListAdapter<Amenity, AmenitiesAdapter.ViewHolder>(AmenityDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder private constructor(val binding: ItemAmenityBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: Amenity) {
            binding.amenity = item
            // Applies the new amenity to the views now instead of on the next frame, so a recycled
            // row never briefly shows the previous item's values.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemAmenityBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
