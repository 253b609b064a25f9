/*
 * Parses a host-list response into HostItem objects plus a flag taken from
 * "only_allows_receptionist", and exposes both through getters once handleSuccess has run. Errors
 * go straight to the WeirdAPIHandler base.
 */
package mobi.ixtevan.raylibrary.comm.handlers.VisitRequest;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.comm.handlers.WeirdAPIHandler;
import mobi.ixtevan.raylibrary.object.RequestSponsorship.HostItem;

import org.json.JSONArray;

public class HostRequestHandler extends WeirdAPIHandler {
    private ArrayList<HostItem> hosts;
    private boolean isMandatoryRepresentative;

    @Override
    public void handleSuccess(JSONObject response) throws Exception {
        super.handleSuccess(response);
        // A fresh list is built for each response, so a second success replaces the hosts rather
        // than appending to them; getHosts returns null until the first success.
        hosts = new ArrayList<>();
        JSONArray dataJsonArray = response.getJSONArray("info");
        for (int i = 0 ; i < dataJsonArray.length(); i++){
            HostItem host;
            // Each cast requires the field to hold a JSON string; any other type throws
            // ClassCastException out of handleSuccess.
            String name = (String) dataJsonArray.getJSONObject(i).get("name");
            String username = (String) dataJsonArray.getJSONObject(i).get("username");
            String pic_url = (String) dataJsonArray.getJSONObject(i).get("pic_url");
            host = new HostItem(name, username, pic_url);
            hosts.add(host);
        }

        // The cast and unboxing require a boolean here. It is read after the loop, so a bad host
        // entry stops parsing before the flag is set.
        isMandatoryRepresentative = (Boolean) response.get("only_allows_receptionist");
    }

    @Override
    public void handleError(JSONObject response, String defaultTitle, String defaultMessage) throws Exception {
        super.handleError(response, defaultTitle, defaultMessage);
    }

    public boolean isMandatoryRepresentative() {
        return isMandatoryRepresentative;
    }

    public ArrayList<HostItem> getHosts() {
        return hosts;
    }
}
