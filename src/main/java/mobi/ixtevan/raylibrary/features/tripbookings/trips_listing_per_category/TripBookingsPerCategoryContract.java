/*
 * Declares the three roles for a listing of one category of trip bookings. The interactor returns
 * one Single per fetch, and the presenter keeps the list and answers count and position queries.
 * The view switches between loading, error, list and empty states, and opens the details page for
 * a selected booking.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.trips_listing_per_category;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.base.BaseView;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBooking;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.features.tripbookings.trips_listing_per_category.listing.TripBookingsCategory;

public class TripBookingsPerCategoryContract {

    public interface Interactor {

        Single<ApiResponse> fetchBookings(TripBookingsCategory bookingsCategory);

    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * This variant also sets the category the presenter will fetch.
         */
        void onViewAttached(View view, TripBookingsCategory bookingsCategory);

        int getBookingsCount();

        /**
         * Used by the list adapter together with getBookingsCount to bind rows by position.
         */
        TripBooking getBookingAt(int position);

        void onReloadSelected();

        void onBookingSelected(int position);

        /**
         * Called when the details screen reports that changes were applied, so the list can
         * reload.
         */
        void onBookingsChangesApplied();

    }

    public interface View extends BaseView<Presenter> {

        /* Content loading */
        void showContentLoading();

        void showContentError();

        void showContentList();

        void showEmptyList();

        /* Navigation to other views */
        void openTripBookingDetailsPage(TripBookingsCategory bookingsCategory,
                                        String roomBookingRequestId,
                                        String roomBookingId);

    }

}
