package mobi.ixtevan.raylibrary.features.coworking.ui.book

import androidx.recyclerview.widget.DiffUtil
import mobi.ixtevan.raylibrary.features.coworking.model.Amenity

/**
 * Amenities are the same row when their ids match, and need no rebind while every field is equal.
 */
class AmenityDiffCallback : DiffUtil.ItemCallback<Amenity>() {
    override fun areItemsTheSame(oldItem: Amenity, newItem: Amenity): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Amenity, newItem: Amenity): Boolean = oldItem == newItem
}
