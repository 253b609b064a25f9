/*
 * Form screen for adding, editing or deleting one of the user's addresses. preGUI copies the
 * intent extras into fields, GUI shows them in the text fields and wires the save and delete
 * buttons, and postGUI loads the two address types into the spinner. Saving first checks the
 * required fields, then sends an edit request when is_edit was true and a new-address request
 * otherwise. A successful save stores the returned address as the current address and hands it
 * back with RESULT_OK before finishing, while a successful delete hands back only the deleted id.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.AddressesHandler;
import mobi.ixtevan.raylibrary.object.Address;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;

public class AddressInfoActivity extends RayBaseActivity {
    private Spinner addressTypeSpinner;
    private FFEditText addressNameField;
    private FFEditText addressCityField;
    private FFEditText addressRegionField;
    private FFEditText addressStreetField;
    private FFEditText addressBuildingField;
    private FFEditText addressCountryField;
    private FFEditText moreInstructionsField;
    private FFEditText addressFloorField;
    private ArrayAdapter<String> typesAdapter;
    /**
     * Filled by setSpinnerTypes with the localized work and other labels, and used as the data of
     * typesAdapter.
     */
    private ArrayList<String> addressTypes = new ArrayList<>();
    /**
     * Sent with the edit and delete requests; stays 0 when the intent has no id extra.
     */
    private int addressID;
    /**
     * Only name, building, floor and moreInformation start as empty strings; the other four are
     * set from the intent in preGUI and are null when their extra is missing.
     */
    private String country, city, region, street,name = "",building="", floor="", moreInformation="";
    /**
     * Read with a default of 0 and sent to the server as decimal strings in both the add and the
     * edit requests.
     */
    private long addressLongitude;
    private long addressLatitude;
    /**
     * Picks editAddress over addAddress on save and shows the delete button; false unless the
     * intent carries is_edit.
     */
    private boolean isEdit;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        country = getIntent().getStringExtra("country");
        region = getIntent().getStringExtra("region");
        city = getIntent().getStringExtra("city");
        street = getIntent().getStringExtra("street");
        addressLongitude = getIntent().getLongExtra("longitude", 0);
        addressLatitude = getIntent().getLongExtra("latitude", 0);
        if (getIntent().hasExtra("is_edit"))
            isEdit = getIntent().getBooleanExtra("is_edit", false);
        if (getIntent().hasExtra("id"))
            addressID = getIntent().getIntExtra("id", 0);
        // The hasExtra checks keep the empty-string defaults, because getStringExtra returns null
        // for a missing key.
        if (getIntent().hasExtra("name")) {
            name = getIntent().getStringExtra("name");
        }
        if (getIntent().hasExtra("building")) {
            building = getIntent().getStringExtra("building");
        }

        if (getIntent().hasExtra("floor")) {
            floor = getIntent().getStringExtra("floor");
        }

        if (getIntent().hasExtra("more_information")) {
            moreInformation = getIntent().getStringExtra("more_information");
        }

    }

    @Override
    public void GUI(Bundle extras) {
        super.GUI(extras);

        addressTypeSpinner = findViewById(R.id.spinner_address_type);

        FFButton deleteAddressButton = findViewById(R.id.btn_delete_address);
        addressNameField = findViewById(R.id.editText_address_name);
        addressCityField = findViewById(R.id.editText_city);
        addressRegionField = findViewById(R.id.editText_region);
        addressStreetField = findViewById(R.id.editText_street);
        addressBuildingField = findViewById(R.id.editText_building);
        addressCountryField = findViewById(R.id.editText_country);
        addressFloorField = findViewById(R.id.editText_floor);
        moreInstructionsField=findViewById(R.id.editText_more_instructions);
        FFButton btnSave = findViewById(R.id.btn_save);


        addressCountryField.setText(country);
        addressRegionField.setText(region);
        addressCityField.setText(city);
        addressStreetField.setText(street);

        addressNameField.setText(name);
        addressBuildingField.setText(building);
        addressFloorField.setText(floor);
        moreInstructionsField.setText(moreInformation);

        addressTypeSpinner.setAdapter(typesAdapter);
        addressTypeSpinner.setPrompt(getString(R.string.type));
        // Deleting needs an existing addressID, so the button only appears in edit mode.
        deleteAddressButton.setVisibility(isEdit ? View.VISIBLE : View.GONE);


        btnSave.setOnClickListener(v -> {
            // An empty required field shows a toast and stops here, so no request is sent.
            if (checkRequiredFields()) {
                if (isEdit) {
                    editAddress();
                } else {
                    addAddress();
                }
            }
        });

        deleteAddressButton.setOnClickListener(v -> {
            // The id is sent as a string; on success the caller receives it back under
            // deleted_address_id with RESULT_OK.
            Petition.deleteAddress(mContext, addressID + "").setPetitionListener(new PetitionListener(AddressInfoActivity.this) {
                @Override
                public void onSuccessful(Object result, boolean fromMemory) {
                    Intent intent = new Intent();
                    intent.putExtra("deleted_address_id", addressID);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }).run();
        });
    }

    /**
     * Checks name, country, city, region and street in that order and stops at the first empty one
     * with a long toast, so only one message shows per tap. Only an exact empty string fails; a
     * field holding just spaces passes. Building, floor and instructions are optional. For
     * example, name "Home" with an empty country returns false after the country message, without
     * looking at city.
     */
    private boolean checkRequiredFields() {
        if (addressNameField.getText().toString().equals("")) {
            Toast.makeText(mContext, R.string.please_specify_an_address_name, Toast.LENGTH_LONG).show();
            return false;
        }
        if (addressCountryField.getText().toString().equals("")) {
            Toast.makeText(mContext, "Please specify a Country", Toast.LENGTH_LONG).show();
            return false;
        }
        if (addressCityField.getText().toString().equals("")) {
            Toast.makeText(mContext, R.string.please_specify_a_city, Toast.LENGTH_LONG).show();
            return false;
        }
        if (addressRegionField.getText().toString().equals("")) {
            Toast.makeText(mContext, R.string.please_specify_a_region, Toast.LENGTH_LONG).show();
            return false;
        }
        if (addressStreetField.getText().toString().equals("")) {
            Toast.makeText(mContext, R.string.please_specify_a_street, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // The spinner must hold its types before a save calls getSelectedItem on it.
        setSpinnerTypes();
    }

    /**
     * Appends the two labels to addressTypes and attaches a new adapter that uses the item_spinner
     * row layout; the selected label is sent as the address type.
     */
    private void setSpinnerTypes() {
        addressTypes.add(getResources().getString(R.string.work));
        addressTypes.add(getResources().getString(R.string.other));
        typesAdapter = new ArrayAdapter<>(mContext, R.layout.item_spinner, addressTypes);
        addressTypeSpinner.setAdapter(typesAdapter);
    }

    /**
     * Sends every form field together with the stored coordinates, the active domain id, the user
     * profile id and addressID. On success the edited address is returned under edited_address
     * with RESULT_OK and the screen closes.
     */
    private void editAddress() {
        // The request sends what is typed in the country field. The server reply is expected to
        // contain the edited address at index 0, which also becomes the current address.
        Petition.editAddress(mContext, DomainManager.getActiveDomainId(), S.prefs.getUserProfile().getId() + "", addressLongitude + "", addressLatitude + "", addressTypeSpinner.getSelectedItem().toString(), addressNameField.getText().toString(), addressCityField.getText().toString(), addressCountryField.getText().toString(), addressRegionField.getText().toString(), addressStreetField.getText().toString(), addressBuildingField.getText().toString(), addressFloorField.getText().toString(), moreInstructionsField.getText().toString(), addressID + "").setPetitionListener(new PetitionListener(AddressInfoActivity.this) {
            @Override
            public void onSuccessful(Object result, boolean fromMemory) {
                AddressesHandler handler = (AddressesHandler) result;
                Address editedAddress = handler.getAddresses().get(0);
                S.prefs.setCurrentAddress(editedAddress);
                Intent intent = new Intent();
                intent.putExtra("edited_address", editedAddress);
                setResult(RESULT_OK, intent);
                finish();
            }
        }).run();

    }

    /**
     * Builds the same request as editAddress but without an address id; the created address comes
     * back at index 0 of the reply, becomes the current address and is returned under new_address.
     */
    private void addAddress() {
        // The typed country is always used, so user edits win over the intent's country.
        country = addressCountryField.getText().toString();

        Petition.newAddress(mContext, DomainManager.getActiveDomainId(), S.prefs.getUserProfile().getId() + "", addressLongitude + "", addressLatitude + "", addressTypeSpinner.getSelectedItem().toString(), addressNameField.getText().toString(), addressCityField.getText().toString(), country, addressRegionField.getText().toString(), addressStreetField.getText().toString(), addressBuildingField.getText().toString(), addressFloorField.getText().toString(), moreInstructionsField.getText().toString()).setPetitionListener(new PetitionListener(this) {
            @Override
            public void onSuccessful(Object result, boolean fromMemory) {
                AddressesHandler handler = (AddressesHandler) result;
                Address newAddress = handler.getAddresses().get(0);
                S.prefs.setCurrentAddress(newAddress);
                Intent intent = new Intent();
                intent.putExtra("new_address", newAddress);
                setResult(RESULT_OK, intent);
                finish();
            }

            // Adds nothing to the base listener's error handling; finish is not called here.
            @Override
            public void onError(Object result) {
                super.onError(result);
            }
        }).run();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getResources().getString(R.string.address_info), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_address_info;
    }
}
