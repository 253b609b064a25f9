/*
 * Collects the strings of the response's topup_locations array for getLocationsArray, replacing
 * the list from any earlier response.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;

public class LocationsHandler extends MockBaseHandler {

    private ArrayList<String> locationsArray = new ArrayList<>();

    @Override
    public void handleSuccess(JSONObject pObject) throws Exception {
        super.handleSuccess(pObject);


        locationsArray = new ArrayList<>();

        JSONArray subscriptionJSONArray = response.optJSONArray("topup_locations");// Expected properties

        // topup_locations must be present, because its length is read without a null check.
        int size = subscriptionJSONArray.length();

        for (int i = 0; i < size; i++) {
            // Each element is cast to String, so a non-string element such as a number throws
            // ClassCastException.
            locationsArray.add((String) subscriptionJSONArray.get(i));
        }
    }

    public ArrayList<String> getLocationsArray() {
        return locationsArray;
    }
}
