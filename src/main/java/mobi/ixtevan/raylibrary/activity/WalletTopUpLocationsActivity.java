/*
 * Lists the wallet top-up locations for the active domain. GUI builds a vertical layout manager
 * and a toolbar close button, and postGUI attaches the manager and requests the locations. The
 * success callback copies the returned locations into the activity's list and installs a new
 * adapter over it.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.WalletLocationsAdapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.LocationsHandler;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class WalletTopUpLocationsActivity extends RayBaseActivity {
    private LinearLayoutManager layoutManager;
    private RecyclerView locationsRecyclerView;
    private WalletLocationsAdapter walletLocationsAdapter;
    /**
     * Owned by the activity and reused across responses; each adapter is built over this same list
     * object.
     */
    private List<String> locations = new ArrayList<>();

    @Override
    public void GUI(Bundle bundle) {
        super.GUI(bundle);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        locationsRecyclerView = findViewById(R.id.recyclerView_locations);
        // The right toolbar button only closes the screen.
        toolbar.setRightButton(R.drawable.ex2, view -> {
            finish();

        });
    }

    @Override
    public void postGUI(Bundle bundle) {
        super.postGUI(bundle);
        // The layout manager is attached before the request, so the RecyclerView already has it
        // when the adapter arrives.
        locationsRecyclerView.setLayoutManager(layoutManager);
        getLocations();
    }

    private void getLocations() {
        Petition.getWalletLocations(mContext, DomainManager.getActiveDomainId()).setPetitionListener(new PetitionListener(this) {
            @Override
            public void onSuccessful(Object data, boolean isCache) {
                LocationsHandler locationsHandler = (LocationsHandler) data;
                // Clearing first replaces earlier contents instead of appending, so a repeated
                // response does not duplicate entries. isCache is not consulted, so cached and
                // fresh data are handled alike.
                locations.clear();
                locations.addAll(locationsHandler.getLocationsArray());
                // A new adapter is created for every response rather than updating an existing
                // one.
                walletLocationsAdapter = new WalletLocationsAdapter(locations);
                locationsRecyclerView.setAdapter(walletLocationsAdapter);
                walletLocationsAdapter.notifyDataSetChanged();
            }
        }).run();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.top_up_locations), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_top_up_locations;
    }
}
