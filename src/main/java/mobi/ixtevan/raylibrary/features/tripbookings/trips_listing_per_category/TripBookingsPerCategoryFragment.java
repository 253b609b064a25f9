/*
 * Shows the trip bookings of one category in a vertical RecyclerView. newInstance stores the
 * category in the arguments, preGUI reads it back, and GUI binds the views and then creates the
 * presenter. The presenter registers itself through setPresenter and starts the first load. Each
 * of the four show methods makes exactly one of loader, message or list visible. Picking a booking
 * opens the details activity for a result, and RESULT_OK makes the presenter reload.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.trips_listing_per_category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.features.tripbookings.trip_booking_details.TripBookingDetailsActivity;
import mobi.ixtevan.raylibrary.features.tripbookings.trips_listing_per_category.listing.TripBookingsCategory;
import mobi.ixtevan.raylibrary.features.tripbookings.trips_listing_per_category.listing.TripBookingsListAdapter;
import mobi.ixtevan.raylibrary.features.tripbookings.trips_listing_per_category.listing.TripBookingsListItemDecoration;
import mobi.ixtevan.raylibrary.features.tripbookings.utils.TripBookingUtils;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

public class TripBookingsPerCategoryFragment extends RayBaseFragment
        implements TripBookingsPerCategoryContract.View {

    private static final String ARG_CATEGORY = "arg_category";

    private LoaderView vLoader;
    private TextView vMessage;
    private RecyclerView rvTrips;

    private TripBookingsCategory category;

    /**
     * Set through setPresenter during onViewAttached; the adapter and the click listeners read
     * this field.
     */
    private TripBookingsPerCategoryContract.Presenter presenter;

    // Factory
    public static TripBookingsPerCategoryFragment newInstance(TripBookingsCategory bookingsCategory) {
        TripBookingsPerCategoryFragment fr = new TripBookingsPerCategoryFragment();
        Bundle bndl = new Bundle();
        // The category travels in the fragment arguments, which Android restores when the fragment
        // is recreated.
        bndl.putSerializable(ARG_CATEGORY, bookingsCategory);
        fr.setArguments(bndl);
        return fr;
    }

    // Fragment lifecycle

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        // Store the category
        if (getArguments() != null) {
            // Without the key, category stays null and is passed to the presenter as it is.
            if (getArguments().containsKey(ARG_CATEGORY)) {
                category = (TripBookingsCategory) getArguments().getSerializable(ARG_CATEGORY);
            }
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        // UI
        initViews();
        // Presenter
        initPresenter();
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_trip_bookings_list_per_category;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    private void initViews() {

        vLoader = (LoaderView) findViewById(R.id.vLoader);
        vMessage = (TextView) findViewById(R.id.vMessage);

        rvTrips = (RecyclerView) findViewById(R.id.rvTrips);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false);
        rvTrips.setLayoutManager(linearLayoutManager);

        // Space in pixels that the item decoration adds under each row, taken from the
        // padding_large dimension.
        final int bottomSpace = getResources().getDimensionPixelSize(R.dimen.padding_large);
        rvTrips.addItemDecoration( new TripBookingsListItemDecoration(bottomSpace) );

    }

    private void initPresenter() {
        // This local shadows the field; the field is filled when onViewAttached calls setPresenter
        // back.
        TripBookingsPerCategoryPresenter presenter = new TripBookingsPerCategoryPresenter(
                new TripBookingsPerCategoryInteractor()
        );
        presenter.onViewAttached(this, this.category);
        presenter.onViewStarted();
    }

    @Override
    public void setPresenter(TripBookingsPerCategoryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showContentLoading() {
        vLoader.setVisibility(View.VISIBLE);
        vMessage.setVisibility(View.GONE);
        rvTrips.setVisibility(View.GONE);
    }

    @Override
    public void showContentError() {
        vLoader.setVisibility(View.GONE);
        vMessage.setVisibility(View.VISIBLE);
        rvTrips.setVisibility(View.GONE);

        vMessage.setText(R.string.trip_booking__loading_failed);
        // On the error message, a tap makes the presenter clear its list and fetch again.
        vMessage.setOnClickListener(view -> presenter.onReloadSelected());
    }

    @Override
    public void showEmptyList() {
        vLoader.setVisibility(View.GONE);
        vMessage.setVisibility(View.VISIBLE);
        rvTrips.setVisibility(View.GONE);

        vMessage.setText(R.string.trip__bookings_list_empty);
        vMessage.setOnClickListener(view -> {
            // The booking web page is opened only when the host activity is a RayBaseActivity;
            // otherwise the tap does nothing.
            if (getActivity() instanceof RayBaseActivity) {
                this.openWebPage(TripBookingUtils.getBookingPageUrl());
            }
        });
    }

    @Override
    public void showContentList() {
        vLoader.setVisibility(View.GONE);
        vMessage.setVisibility(View.GONE);
        rvTrips.setVisibility(View.VISIBLE);

        // A new adapter is made each time the list is shown, and it reads its count and items from
        // the presenter.
        final TripBookingsListAdapter adapter =
                new TripBookingsListAdapter(getContext(),
                        this.presenter);
        rvTrips.setAdapter(adapter);
    }

    @Override
    public void openTripBookingDetailsPage(TripBookingsCategory bookingsCategory,
                                           String roomBookingRequestId,
                                           String roomBookingId) {
        final Intent i = new Intent(getContext(), TripBookingDetailsActivity.class);
        // The details activity receives both ids as extras; the category argument is not passed
        // on.
        i.putExtra("arg_room_booking_request_id", roomBookingRequestId);
        i.putExtra("arg_room_booking_id", roomBookingId);
        activityResultLauncher.launch(i);
    }

    /**
     * The launcher is registered in a field initializer, so registration happens while the
     * fragment is being constructed, before it is created, which registerForActivityResult
     * requires.
     */
    ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only RESULT_OK leads to a reload; a cancelled or otherwise finished details
                // screen leaves the list as it is.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    presenter.onBookingsChangesApplied();
                }
            });

}
