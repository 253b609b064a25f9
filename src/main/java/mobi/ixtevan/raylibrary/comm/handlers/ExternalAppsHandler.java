/*
 * Converts each element of the response's data array into an Entity and keeps the resulting list
 * for getExternalApps, replacing whatever an earlier response produced.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Entity;

public class ExternalAppsHandler extends MockBaseHandler {

    private ArrayList<Entity> externalApps = new ArrayList<>();

    @Override
    public void handleSuccess(JSONObject pObject) throws Exception {
        super.handleSuccess(pObject);

        // Empties the list that an earlier getExternalApps call returned; the assignment below
        // then replaces it, so a caller holding the old reference sees it empty.
        externalApps.clear();

        JSONArray externalAppsArray = response.optJSONArray("data");// Expected properties

        int size = externalAppsArray.length();

        externalApps = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            JSONObject externalApp = externalAppsArray.getJSONObject(i);
            Entity e = new Entity(externalApp);
            externalApps.add(e);
        }
    }

    public ArrayList<Entity> getExternalApps() {
        return externalApps;
    }
}
