/*
 * Wraps a click lambda so holders can pass the clicked Vehicle back.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui

import mobi.ixtevan.raylibrary.features.visitor_management.model.Vehicle

open class VehiclesListener(val clickListener: (vehicleItem: Vehicle) -> Unit) {
    fun onClick(vehicleItem: Vehicle) = clickListener(vehicleItem)
}
