/*
 * Lets the user pick one location from a list passed in through the intent, and returns the chosen
 * position. preGUI reads the list and the starting selection, postGUI builds the adapter from
 * them, and the toolbar's done text sends back the adapter's current selection with RESULT_OK.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.AddressesLocationsAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.AddressLocation;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class BddLocationsListActivity extends RayBaseActivity {

    private RecyclerView locationsListRecyclerView;
    private AddressesLocationsAdapter addressesAdapter;
    private ArrayList<AddressLocation> locationsList;
    /**
     * The starting selection; it is 0 when the intent has no selected_position extra.
     */
    public int selectedPosition;


    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        if (getIntent().hasExtra("selected_position")) {
            selectedPosition = getIntent().getIntExtra("selected_position", 0);
        }
        // Expected as a serializable ArrayList under locations_list; the unchecked cast assumes
        // that element type.
        locationsList = (ArrayList<AddressLocation>) getIntent().getSerializableExtra("locations_list");
    }

    @Override
    public void GUI(Bundle extras) {
        super.GUI(extras);

        locationsListRecyclerView = findViewById(R.id.recyclerView_locations_list);
        // Done returns the adapter's selected position under selected_position and closes the
        // screen.
        toolbar.setRightText(getString(R.string.done), false, v -> {
            Intent data = new Intent();
            setResult(RESULT_OK, data);
            data.putExtra("selected_position", addressesAdapter.getSelectedPosition());
            finish();
        });

    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // The adapter receives the incoming selection, and its getSelectedPosition is what done
        // sends back.
        addressesAdapter = new AddressesLocationsAdapter(selectedPosition, locationsList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        locationsListRecyclerView.setLayoutManager(layoutManager);
        locationsListRecyclerView.setAdapter(addressesAdapter);
    }


    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.select_location), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_location_list;
    }
}
