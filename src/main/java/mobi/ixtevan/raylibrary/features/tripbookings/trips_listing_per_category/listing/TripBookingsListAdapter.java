/*
 * Binds trip bookings to a RecyclerView by asking the presenter for the count and for each item on
 * demand, so the adapter keeps no list of its own. Each row inflates one layout whose booking info
 * view either renders the booking or falls back to a default look when the presenter returns null.
 * Only rows with a booking get a click listener, and it reports the row position back to the
 * presenter.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.trips_listing_per_category.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBooking;
import mobi.ixtevan.raylibrary.features.tripbookings.custom_views.TripBookingInfoView;
import mobi.ixtevan.raylibrary.features.tripbookings.trips_listing_per_category.TripBookingsPerCategoryContract;

public class TripBookingsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final TripBookingsPerCategoryContract.Presenter presenter;
    private final LayoutInflater inflater;

    public TripBookingsListAdapter(Context context, TripBookingsPerCategoryContract.Presenter presenter) {
        this.presenter = presenter;
        this.inflater = LayoutInflater.from(context);
    }

    /** A N D R O I D **/

    @Override
    public int getItemCount() {
        // The count comes straight from the presenter, so RecyclerView notify calls have to follow
        // any change to the presenter's data.
        return presenter.getBookingsCount();
    }

    private TripBooking getItemAt(int position) {
        return presenter.getBookingAt(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.layout_trip_bookings_list_item, parent, false);
        return new TripBookingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TripBooking trip = getItemAt(position);

        // A null booking gets the default look and its click listener is cleared, because a
        // recycled holder may still carry the listener bound for an earlier row.
        if(trip == null) {
            ((TripBookingViewHolder) holder).renderDefault();
            ((TripBookingViewHolder) holder).getView().setOnClickListener(null);
        } else {
            ((TripBookingViewHolder) holder).render(trip);
            ((TripBookingViewHolder) holder).getView().setOnClickListener(view -> presenter.onBookingSelected(position));
        }

    }

    static class TripBookingViewHolder extends RecyclerView.ViewHolder {

        private final TripBookingInfoView vRoomInfo;

        TripBookingViewHolder(View v) {
            super(v);
            vRoomInfo = v.findViewById(R.id.vBookingInfo);
        }

        View getView() {
            return itemView;
        }

        void renderDefault() {
            vRoomInfo.renderDefault();
        }

        public void render(TripBooking trip) {
            vRoomInfo.render(trip, true);
        }

    }

}
