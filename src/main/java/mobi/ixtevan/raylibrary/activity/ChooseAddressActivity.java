/*
 * Lists the user's saved addresses for the active domain and lets them pick one, add one, or see
 * the result of edits and deletions. postGUI binds the shared `addresses` list to AddressesAdapter
 * and loads it from the server. The same response decides which of the two add buttons are
 * visible. One add path opens BddSelectLocationActivity for a result; the other checks location
 * permissions and then opens a map fragment whose callback appends a new selected address.
 * onActivityResult reloads the list after an add and patches it after an edit or a deletion.
 */
package mobi.ixtevan.raylibrary.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.AddressesAdapter;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.AddressesHandler;
import mobi.ixtevan.raylibrary.dynamic.ui_components.LocationListener;
import mobi.ixtevan.raylibrary.dynamic.ui_components.MapsMode;
import mobi.ixtevan.raylibrary.dynamic.ui_components.SelectLocationGoogleMapFragment;
import mobi.ixtevan.raylibrary.object.Address;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class ChooseAddressActivity extends RayBaseActivity {


    /**
     * Request code for BddSelectLocationActivity; on RESULT_OK it triggers a full reload.
     */
    private static final int REQUEST_ADD_ADDRESS = 21;
    /**
     * Sent with the location permission request in openGoogleMaps.
     */
    protected final static int REQUEST_CODE_LOCATION_PERMISSIONS = 92;
    private RecyclerView addressesList;
    /**
     * One list shared with the adapter. Every change mutates it in place and then notifies the
     * adapter.
     */
    private ArrayList<Address> addresses;
    private AddressesAdapter addressesAdapter;
    private Button addAddress;
    private Button bddAddAddress;
    private RayToolbar toolbar;
    /**
     * canAddAddress and addressType are set from each server response. When canAddAddress is
     * false, both add buttons are hidden whatever addressType is.
     */
    private boolean canAddAddress;
    private AddressesHandler.AddressType addressType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * Setup the header
         */
        toolbar.setupHeader(this, toolbarConfig());
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        addressesList = (RecyclerView) findViewById(R.id.recyclerView_addresses);
        addAddress = (Button) findViewById(R.id.btn_add_address);
        bddAddAddress = (Button) findViewById(R.id.bdd_add_address);
        toolbar = (RayToolbar) findViewById(R.id.toolbar);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        addressesList.setHasFixedSize(true);
        addressesList.setNestedScrollingEnabled(false);
        addressesList.setLayoutManager(layoutManager);
        addresses = new ArrayList<>();
        addressesAdapter = new AddressesAdapter(mContext, addresses);
        addressesList.setAdapter(addressesAdapter);
        // The adapter's selection callback simply finishes this screen.
        addressesAdapter.setOnAddressSelectedListener(() -> {
            finish();
        });
        getAddresses();

        // The label is a format string filled with the active domain's name.
        bddAddAddress.setText(getString(R.string.add_v1_address, DomainManager.getActiveDomain().getName()));
        bddAddAddress.setOnClickListener(v -> {
            startActivityForResult(new Intent(ChooseAddressActivity.this, BddSelectLocationActivity.class), REQUEST_ADD_ADDRESS);
        });
        addAddress.setOnClickListener(v -> openGoogleMaps());
    }

    private void openGoogleMaps() {
        // On API 23 and later, both coarse and fine location must already be granted. Otherwise
        // both are requested and this tap does not open the map. Below API 23 the map opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int hasLocationCoarse = mContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            int hasLocationFine = mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);

            if (hasLocationCoarse == PackageManager.PERMISSION_GRANTED && hasLocationFine == PackageManager.PERMISSION_GRANTED) { // You can use the API that requires the permission.
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION_PERMISSIONS);
                return;
            }
        }
        goToGoogleMapFragment();
    }

    private void goToGoogleMapFragment() {
        // A non-null position becomes a new Address marked selected, all existing entries are
        // deselected, and the new one is appended. A null position changes nothing.
        SelectLocationGoogleMapFragment fragment = new SelectLocationGoogleMapFragment(MapsMode.INTERACTIVE, new LocationListener((latLng, title) -> {
            if (latLng != null) {
                Address address = new Address(latLng.latitude, latLng.longitude, ChooseAddressActivity.this);
                address.setSelected(true);
                for (Address add : addresses) {
                    add.setSelected(false);
                }

                addresses.add(address);
                addressesAdapter.notifyDataSetChanged();

            }
            return null;
        }), true);
        // The map is shown inside FragmentContainerActivity, not in this activity.
        FragmentContainerActivity.openFragment(mContext, fragment);
    }

    /**
     * Reloads the list for the active domain and user, then applies the add-button rules from the
     * response.
     */
    private void getAddresses() {
        String domainID = DomainManager.getActiveDomainId();
        String UserID = S.prefs.getUserProfile().getId() + "";
        Petition.getAddresses(mContext, domainID, UserID).setPetitionListener(new PetitionListener(this) {
            @Override
            public void onSuccessful(Object result, boolean fromCache) {
                AddressesHandler addressesHandler = (AddressesHandler) result;
                addresses.clear();
                ArrayList<Address> a = addressesHandler.getAddresses();
                for (Address add : a) {
                    // Marks at most one address: the first whose id equals the stored current
                    // address's id. The null check skips marking when no current address is
                    // stored.
                    if (S.prefs.getCurrentAddress() != null && add.getId() == S.prefs.getCurrentAddress().getId()) {
                        add.setSelected(true);
                        break;
                    }

                }
                addresses.addAll(a);

                addressType = addressesHandler.getAddressType();
                canAddAddress = addressesHandler.canAddAddress();
                // HIDDEN shows only the map button, BDD_ONLY shows only the domain button, ALL
                // shows both, and NONE shows neither.
                if (canAddAddress) switch (addressType) {
                    case ADD_ADDRESS_BDD_HIDDEN:
                        addAddress.setVisibility(View.VISIBLE);
                        bddAddAddress.setVisibility(View.GONE);
                        break;
                    case ADD_ADDRESS_BDD_ONLY:
                        addAddress.setVisibility(View.GONE);
                        bddAddAddress.setVisibility(View.VISIBLE);
                        break;
                    case ADD_ADDRESS_ALL:
                        bddAddAddress.setVisibility(View.VISIBLE);
                        addAddress.setVisibility(View.VISIBLE);
                        break;
                    case ADD_ADDRESS_NONE:
                        bddAddAddress.setVisibility(View.GONE);
                        addAddress.setVisibility(View.GONE);
                        break;
                }
                else {
                    bddAddAddress.setVisibility(View.GONE);
                    addAddress.setVisibility(View.GONE);
                }

                addressesAdapter.notifyDataSetChanged();
            }
        }).run();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result from the add screen reloads the list.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ADD_ADDRESS) {
            getAddresses();
        }
        // For results from the edit screen, a deletion and an edit are matched by id.
        if (resultCode == RESULT_OK && requestCode == AddressesAdapter.REQUEST_EDIT_ADDRESS) {
            if (data.hasExtra("deleted_address_id")) {
                // Safe to read once hasExtra is true; the default 0 applies only to a missing
                // extra.
                int deletedAddressID = data.getIntExtra("deleted_address_id", 0);
                int i = 0;
                // With no match, i ends at the list's size and nothing is removed.
                while (i < addresses.size() && addresses.get(i).getId() != deletedAddressID) {
                    i++;
                }
                if (i < addresses.size()) addresses.remove(i);
                addressesAdapter.notifyDataSetChanged();
            } else if (data.hasExtra("edited_address")) {
                // Matched by id against the list; the edited object itself replaces the old entry.
                Address a = (Address) data.getSerializableExtra("edited_address");
                int i = 0;
                while (i < addresses.size() && addresses.get(i).getId() != a.getId()) {
                    i++;
                }
                // An edited address is removed and appended, so it moves to the bottom of the
                // list; one no longer listed is only appended.
                if (i < addresses.size()) addresses.remove(i);
                addresses.add(a);
                addressesAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getResources().getString(R.string.choose_address), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_address;
    }
}
