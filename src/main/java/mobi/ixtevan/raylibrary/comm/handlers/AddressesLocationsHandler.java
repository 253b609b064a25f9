package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.AddressLocation;

/**
 * Parses the delivery locations of a domain, the "locations" array of the response, each a flat
 * AddressLocation.
 */
public class AddressesLocationsHandler extends MockBaseHandler {

    private ArrayList<AddressLocation> addresses = new ArrayList<>();

    @Override
    public void handleSuccess(JSONObject object) throws Exception {
        super.handleSuccess(object);

        // Replaced on each success, so a reused handler does not mix in earlier results.
        addresses = new ArrayList<>();
        JSONArray locationsJson = response.optJSONArray("locations");
        if (locationsJson == null) {
            return;
        }
        for (int i = 0; i < locationsJson.length(); i++) {
            JSONObject locationJson = locationsJson.optJSONObject(i);
            if (locationJson != null) {
                addresses.add(new AddressLocation(locationJson));
            }
        }
    }

    public ArrayList<AddressLocation> getAddresses() {
        return addresses;
    }
}
