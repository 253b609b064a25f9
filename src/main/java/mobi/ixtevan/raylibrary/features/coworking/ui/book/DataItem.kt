/*
 * Row types for the booking list: two wrappers around a BookingField, which take its id, and a
 * single Header. Every row exposes an id, and the header's id is fixed at Long.MIN_VALUE.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book

import mobi.ixtevan.raylibrary.features.coworking.model.BookingField

sealed class DataItem {
    data class BookingFieldAmenities(val bookingField: BookingField) : DataItem() {
        override val id = bookingField.id
    }

    data class BookingFieldTextExpand(val bookingField: BookingField) : DataItem() {
        override val id = bookingField.id
    }

    object Header : DataItem() {
        override val id = Long.MIN_VALUE
    }

    abstract val id: Long
}
