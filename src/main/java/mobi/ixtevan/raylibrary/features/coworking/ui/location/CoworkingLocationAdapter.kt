/*
 * Shows coworking locations as radio buttons, with only the row whose position equals
 * selectedLocationPosition checked. Rows are read straight from the locations list passed in, not
 * from a list submitted to the ListAdapter. A click stores the new position, reports the item and
 * its position through callBack, and then rebinds every row so the previously checked radio
 * clears.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.databinding.ItemCoworkingLocationBinding
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation

class CoworkingLocationAdapter(
    var selectedLocationPosition: Int,
    val locations: List<CoworkingLocation>,
    val callBack: (CoworkingLocation, Int) -> Unit
) :
    ListAdapter<CoworkingLocation, CoworkingLocationAdapter.ViewHolder>(CoworkingLocationDiffCallback()) {

        override fun getItemCount(): Int = locations.size

        fun get(position: Int): CoworkingLocation = locations[position]

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                ItemCoworkingLocationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(get(position), callBack)
        }

        /**
         * Inner, so bind can read and write the adapter's selectedLocationPosition and call
         * notifyDataSetChanged.
         */
        inner class ViewHolder(
            val binding: ItemCoworkingLocationBinding,
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: CoworkingLocation, callBack: (CoworkingLocation, Int) -> Unit) {

                binding.locationRadio.text = item.name
                // The position is read when the row binds and again inside the click listener, not
                // captured once, so it reflects where the row sits after rebinding.
                binding.locationRadio.isChecked = bindingAdapterPosition == selectedLocationPosition
                binding.locationRadio.setOnClickListener {
                    // For example, with row 0 selected, tapping row 2 sets the field to 2; after
                    // the full refresh, row 0 binds unchecked and row 2 binds checked.
                    selectedLocationPosition = bindingAdapterPosition
                    callBack.invoke(item, bindingAdapterPosition)
                    notifyDataSetChanged()
                }
            }
        }
    }
