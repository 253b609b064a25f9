/*
 * Collects a new address: the user picks one of the active domain's fetched locations on a list
 * screen, types a name, a floor and optional extra information, chooses a type, and saves it as a
 * new address. postGUI starts fetching the locations into `addresses`, and that list is handed to
 * BddLocationsListActivity. The index that screen returns selects `location` in onActivityResult
 * and prefills the floor and extra fields. Saving is allowed only once a location is set and the
 * name and floor are non-empty. On success, the first returned address becomes the stored current
 * address and is returned to the caller under "new_address".
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.AddressesHandler;
import mobi.ixtevan.raylibrary.comm.handlers.AddressesLocationsHandler;
import mobi.ixtevan.raylibrary.object.Address;
import mobi.ixtevan.raylibrary.object.AddressLocation;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public class BddSelectLocationActivity extends RayBaseActivity {

    /**
     * Filled by getLocations with clear and addAll. The whole list is sent to the list screen, and
     * the index returned from that screen is read against this same list.
     */
    private ArrayList<AddressLocation> addresses = new ArrayList<>();
    private EditText addressNameEditText;
    private EditText floorNumberEditText;
    private EditText extraInformationEditText;
    private Spinner addressTypeSpinner;
    private FFTextView locationTextView;
    /**
     * Request code that links the list screen's result to the check in onActivityResult.
     */
    private static final int BDD_REQUEST_ADD_ADDRESS = 22;
    /**
     * Stays null until a position is picked on the list screen; checkRequiredField blocks saving
     * while it is null.
     */
    private AddressLocation location;
    /**
     * Last picked index, starting at 0. It is sent back to the list screen under
     * "selected_position" each time that screen opens.
     */
    private int selectedPosition;
    private ArrayList<String> addressTypes = new ArrayList<>();

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        addressNameEditText = (EditText) findViewById(R.id.editText_address_name);
        locationTextView = (FFTextView) findViewById(R.id.textView_location);
        floorNumberEditText = (EditText) findViewById(R.id.editText_floor_name);
        extraInformationEditText = (EditText) findViewById(R.id.editText_extra_information);
        addressTypeSpinner = (Spinner) findViewById(R.id.spinner_address_type);

        FFButton saveButton = (FFButton) findViewById(R.id.btn_save);
        // Saving runs only when every check passes. Each failed check shows its own toast, and
        // checking stops at the first failure.
        saveButton.setOnClickListener(view -> {
            if (checkRequiredField())
                addLocation();
        });
    }

    private boolean checkRequiredField() {
        if (location == null) {
            Toast.makeText(mContext, R.string.please_specify_a_location, Toast.LENGTH_LONG).show();
            return false;
        }
        // equals("") rejects only empty text, so a name made only of spaces passes this check.
        if (addressNameEditText.getText().toString().equals("")) {
            Toast.makeText(mContext, R.string.please_specify_an_address_name, Toast.LENGTH_LONG).show();
            return false;
        }
        if (floorNumberEditText.getText().toString().equals("")) {
            Toast.makeText(mContext, R.string.please_specify_a_floor, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Builds the request from the picked location's coordinates and place fields plus the form's
     * type, name, floor and extra text. Numbers become strings by concatenation with "", so a
     * latitude of 31.9 is sent as "31.9".
     */
    private void addLocation() {
        String domainID = DomainManager.getActiveDomainId();
        String UserID = S.prefs.getUserProfile().getId() + "";
        String Longitude = location.getLongitude() + "";
        String Latitude = location.getLatitude() + "";
        // Sends the spinner's visible text, such as the localized work label, not its position.
        // The spinner is filled in postGUI, before the save button can be used.
        String AType = addressTypeSpinner.getSelectedItem().toString();
        String AName = addressNameEditText.getText().toString();
        String City = location.getCity();
        String Country = location.getCountry();
        String Region = location.getRegion();
        String Street = location.getStreet();
        String Building = location.getBuilding();
        String Floor = floorNumberEditText.getText().toString();
        String MoreInformation = extraInformationEditText.getText().toString();
        Petition.newAddress(mContext, domainID, UserID, Longitude, Latitude,
                AType, AName, City, Country, Region, Street, Building, Floor, MoreInformation)
                .setPetitionListener(new PetitionListener(this) {
            @Override
            public void onSuccessful(Object result, boolean fromCache) {
                AddressesHandler addressesHandler = (AddressesHandler) result;
                // The first address in the response is taken as the created one. It becomes the
                // stored current address and the result extra.
                Address address = addressesHandler.getAddresses().get(0);
                S.prefs.setCurrentAddress(address);
                Intent returnIntent = new Intent();
                returnIntent.putExtra("new_address", address);
                // ChooseAddressActivity starts this screen for a result and reloads its list when
                // it gets RESULT_OK.
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        }).run();
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // If the location fetch has not finished yet, the list sent here may still be empty.
        locationTextView.setOnClickListener(view -> {
            Intent intent = new Intent(BddSelectLocationActivity.this, BddLocationsListActivity.class);
            intent.putExtra("selected_position", selectedPosition);
            intent.putExtra("locations_list", addresses);
            startActivityForResult(intent, BDD_REQUEST_ADD_ADDRESS);
        });

        // getLocations answers asynchronously, while setSpinnerType fills the types at once.
        getLocations();
        setSpinnerType();
    }

    /**
     * Adds three fixed types in the order work, home, other. A spinner starts at position 0, so a
     * user who never touches it saves the address as work.
     */
    private void setSpinnerType() {
        addressTypes.add(getResources().getString(R.string.work));
        addressTypes.add(getResources().getString(R.string.home));
        addressTypes.add(getResources().getString(R.string.other));
        ArrayAdapter<String> spinAdapter = new ArrayAdapter<String>(mContext, R.layout.item_spinner, addressTypes);
        addressTypeSpinner.setAdapter(spinAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing extra reads as 0. An index past the end is ignored: with 3 locations, position
        // 3 fails the check and the earlier choice stays.
        if (resultCode == RESULT_OK && requestCode == BDD_REQUEST_ADD_ADDRESS
                && data.getIntExtra("selected_position", 0) < addresses.size()) {
            selectedPosition = data.getIntExtra("selected_position", 0);
            location = addresses.get(selectedPosition);
            locationTextView.setText(location.getLocationName());

            // Overwrites the floor and extra fields with the location's stored values, which
            // replaces anything typed before the pick. The name field is left as it is.
            floorNumberEditText.setText(location.getFloor());
            extraInformationEditText.setText(location.getMoreInformation());
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.select_location), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_bdd_location_info;
    }

    /**
     * Replaces the contents of `addresses` with the active domain's locations when the request
     * succeeds.
     */
    public void getLocations() {
        String domainID = DomainManager.getActiveDomainId();
        Petition.getAddressesLocations(mContext, domainID).setPetitionListener(new PetitionListener(this) {
            @Override
            public void onSuccessful(Object result, boolean fromCache) {
                AddressesLocationsHandler addressesHandler = (AddressesLocationsHandler) result;
                addresses.clear();
                addresses.addAll(addressesHandler.getAddresses());
            }
        }).run();
    }
}
