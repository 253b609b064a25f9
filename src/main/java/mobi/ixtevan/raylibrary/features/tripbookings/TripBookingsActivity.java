/*
 * Hosts TripBookingsFragment and adds it once the base activity's GUI step has run.
 */
package mobi.ixtevan.raylibrary.features.tripbookings;

import android.os.Bundle;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

public class TripBookingsActivity extends RayBaseActivity {

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_trip_bookings;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        replaceFragment(new TripBookingsFragment(), false,false, -1);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // Gives no toolbar config of its own; TripBookingsFragment declares one in its own
        // toolbarConfig.
        return null;
    }

}
