package mobi.ixtevan.raylibrary.features.coworking.ui.location

import androidx.recyclerview.widget.DiffUtil
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation

/**
 * Locations are the same row when their ids match, and need no rebind while every field is equal.
 */
class CoworkingLocationDiffCallback : DiffUtil.ItemCallback<CoworkingLocation>() {
    override fun areItemsTheSame(oldItem: CoworkingLocation, newItem: CoworkingLocation): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CoworkingLocation, newItem: CoworkingLocation): Boolean =
        oldItem == newItem
}
