/*
 * Loads the bookings of one category through the interactor and keeps them in a list that the
 * adapter reads by position. Each load clears the list and shows loading, then shows the list, the
 * empty state or the error state. A reload, a tap on the error message or changes applied on the
 * details screen run the same fetch again. Subscriptions share one CompositeDisposable that is
 * disposed on stop.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.trips_listing_per_category;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayApiPresenter;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBooking;
import mobi.ixtevan.raylibrary.data.api.responses.trip_bookings.GetTripBookingsApiResponse;
import mobi.ixtevan.raylibrary.features.tripbookings.trips_listing_per_category.listing.TripBookingsCategory;

public class TripBookingsPerCategoryPresenter extends RayApiPresenter
        implements TripBookingsPerCategoryContract.Presenter {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final TripBookingsPerCategoryContract.Interactor interactor;

    private TripBookingsPerCategoryContract.View view;

    /**
     * Starts empty so count and position queries are valid before the first response.
     */
    private ArrayList<TripBooking> arrayBookings = new ArrayList<>();

    private TripBookingsCategory bookingsCategory;

    TripBookingsPerCategoryPresenter(TripBookingsPerCategoryContract.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onViewAttached(TripBookingsPerCategoryContract.View view) {
        this.view = view;
        // The one-argument attach has no category, so it falls back to PAST.
        this.bookingsCategory = TripBookingsCategory.PAST;
        this.view.setPresenter(this);
    }

    @Override
    public void onViewAttached(TripBookingsPerCategoryContract.View view, TripBookingsCategory bookingsCategory) {
        this.view = view;
        this.bookingsCategory = bookingsCategory;
        this.view.setPresenter(this);
    }

    @Override
    public void onViewStarted() {
        this.view.showContentLoading();
        fetchBookings();
    }

    @Override
    public void onViewStopped() {
        compositeDisposable.dispose();
    }

    @Override
    public void onReloadSelected() {
        // Clearing first makes getBookingsCount return 0 while the new fetch is running.
        this.arrayBookings.clear();
        onViewStarted();
    }

    @Override
    public void onBookingSelected(int position) {
        final TripBooking selectedBooking = getBookingAt(position);
        if (selectedBooking != null)
            this.view.openTripBookingDetailsPage(this.bookingsCategory,
                    selectedBooking.getRoomBookingRequestId(),
                    selectedBooking.getRoomBookingId());
    }

    @Override
    public int getBookingsCount() {
        return this.arrayBookings.size();
    }

    @Override
    public TripBooking getBookingAt(int position) {
        // Out-of-range positions return null instead of throwing; with 3 bookings, position 3 or
        // -1 gives null, and onBookingSelected then ignores it.
        if (position >= 0 && (position < this.arrayBookings.size())) {
            return this.arrayBookings.get(position);
        } else {
            return null;
        }
    }

    @Override
    public void onBookingsChangesApplied() {
        onReloadSelected();
    }

    private void fetchBookings() {
        this.view.showContentLoading();
        arrayBookings.clear();

        compositeDisposable.add(
                interactor.fetchBookings(this.bookingsCategory)
                        .subscribe((response, error) -> {

                            // A thrown error shows the error state and leaves the list empty, as
                            // fetchBookings had already cleared it.
                            if (error != null)
                                // an error has occurred
                                this.view.showContentError();

                            else
                                // received a response
                                processBookings((GetTripBookingsApiResponse) response);

                        }));
    }

    private void processBookings(GetTripBookingsApiResponse response) {

        arrayBookings.clear();

        // A null response, a null list or an empty list all lead to the empty state, not the error
        // state.
        if ((response != null) && (response.getArrayBookings() != null)
                && !response.getArrayBookings().isEmpty()) {
            // The field now holds the list returned by the response, replacing the list that was
            // just cleared.
            arrayBookings = response.getArrayBookings();
            this.view.showContentList();
        } else {
            this.view.showEmptyList();
        }

    }

}
