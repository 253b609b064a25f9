/*
 * Two enum constants, UPCOMING and PAST, with no fields or behaviour of their own.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.trips_listing_per_category.listing;

public enum TripBookingsCategory {

    UPCOMING,
    PAST

}
