/*
 * Shows the user's trip bookings in two swipeable tabs, upcoming and past, each backed by a
 * TripBookingsPerCategoryFragment. setupTabsAndPager builds a fresh pager adapter and tab mediator
 * and keeps the current page. It runs on first display, on pull-to-refresh, and when the claim
 * screen returns RESULT_OK. Toolbar buttons open the booking web page and the balance screen.
 */
package mobi.ixtevan.raylibrary.features.tripbookings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.features.tripbookings.balance.TripBookingBalanceActivity;
import mobi.ixtevan.raylibrary.features.tripbookings.claim.TripBookingsClaimActivity;
import mobi.ixtevan.raylibrary.features.tripbookings.trips_listing_per_category.TripBookingsPerCategoryFragment;
import mobi.ixtevan.raylibrary.features.tripbookings.trips_listing_per_category.listing.TripBookingsCategory;
import mobi.ixtevan.raylibrary.features.tripbookings.utils.TripBookingUtils;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class TripBookingsFragment extends RayBaseFragment {

    private TabLayout tlTrips;
    private ViewPager2 vpTrips;
    private SwipeRefreshLayout srlTrips;
    private TabLayoutMediator tabLayoutMediator;

    /**
     * Registered while the fragment is being constructed, because registration must happen before
     * the fragment is created. An OK result rebuilds the tabs so they reflect the claim; any other
     * result leaves them unchanged.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    setupTabsAndPager();
                }
            });

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.stays), RayToolbar.Type.SUB, false);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_trip_bookings;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        initViews();
        setupMenu();
        setupTabsAndPager();
    }


    private void initViews() {
        tlTrips = findViewById(R.id.tlTrips);
        vpTrips = findViewById(R.id.vpTrips);
        srlTrips = findViewById(R.id.srlTrips);
        // The layout may not contain the swipe layout, so refresh is only wired when it is found.
        if (srlTrips != null) {
            srlTrips.setOnRefreshListener(() -> {
                // Stops the spinner at once, because the reload is just the adapter rebuild below
                // and reports no completion back.
                srlTrips.setRefreshing(false);
                setupTabsAndPager();
            });
        }
        findViewById(R.id.tvClaim).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), TripBookingsClaimActivity.class);
            activityResultLauncher.launch(intent);
        });
    }

    private void setupMenu() {
        toolbar.setRightButton(R.drawable.ic_fab_add,
                view -> {
                    // The booking page is opened only while the host is a RayBaseActivity;
                    // otherwise the tap does nothing.
                    if (getActivity() instanceof RayBaseActivity) {
                        openWebPage(TripBookingUtils.getBookingPageUrl());
                    }
                });
        toolbar.setExtraButton(R.drawable.ic_baseline_receipt_long_24, v -> startActivity(new Intent(getContext(), TripBookingBalanceActivity.class)));
    }

    private void setupTabsAndPager() {
        // Read before the new adapter replaces the old one, which resets the pager. Restoring it
        // without animation keeps, for example, the past tab (1) selected after a refresh. On the
        // first call it is 0.
        int currentItem = vpTrips.getCurrentItem();
        // A new FragmentStateAdapter makes the pager create new category fragments, which is what
        // reloads their data.
        TripBookingsPagerAdapter tripBookingsPagerAdapter = new TripBookingsPagerAdapter(this);
        vpTrips.setAdapter(tripBookingsPagerAdapter);
        vpTrips.setCurrentItem(currentItem, false);
        vpTrips.refreshDrawableState();
        tlTrips.setSelectedTabIndicatorColor(
                MaterialColors.getColor(tlTrips, R.attr.colorPrimary));
        // The old mediator is detached before the new one is attached, so only one mediator drives
        // the tabs.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // Passing true makes the mediator rebuild the tabs whenever the adapter's data changes.
        tabLayoutMediator = new TabLayoutMediator(tlTrips, vpTrips, true, (tab, position) ->
                tab.setText(getCategoryTitle(position)));
        tabLayoutMediator.attach();
    }

    private String getCategoryTitle(int position) {
        // Position 1 is titled past and every other position upcoming; getCategory follows the
        // same rule, so titles and pages match.
        return getString(position == 1 ? R.string.past : R.string.upcoming).toUpperCase();
    }

    private TripBookingsCategory getCategory(int position) {
        return position == 1 ? TripBookingsCategory.PAST : TripBookingsCategory.UPCOMING;
    }

    private class TripBookingsPagerAdapter extends FragmentStateAdapter {

        public TripBookingsPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public int getItemCount() {
            // The tab count follows the number of TripBookingsCategory values, and positions are
            // mapped to categories by getCategory.
            return TripBookingsCategory.values().length;
        }

        @Override
        public Fragment createFragment(int position) {
            return TripBookingsPerCategoryFragment.newInstance(getCategory(position));
        }
    }

}
