/*
 * Parses the domain list and an analytics flag from a successful response. The domain list is
 * rebuilt on each call. domainsJson is used without a null check, so the domains key must be
 * present in each successful response.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Domain;

public class DomainsHandler extends MockBaseHandler {

    private ArrayList<Domain> mDomains;
    private boolean shouldPostAnalytics;

    @Override
    public void handleSuccess(JSONObject object) throws Exception {
        super.handleSuccess(response);
        JSONArray domainsJson = response.optJSONArray("domains");
        int jsonLength = domainsJson.length();
        mDomains = new ArrayList<>();
        JSONObject jsonObject;
        for (int i = 0; i < jsonLength; i++) {
            jsonObject = domainsJson.getJSONObject(i);
            Domain domain = new Domain(jsonObject);
            mDomains.add(domain);
        }
        // Any nonzero number, such as 1 or 2, turns the flag on, and a missing key reads as
        // optInt's default.
        shouldPostAnalytics = response.optInt("should_post_analytics") != 0;
    }

    @Override
    public void handleError(JSONObject response, String errorCode, String errorMessage) throws Exception {
        super.handleError(response, errorCode, errorMessage);
    }

    public ArrayList<Domain> getDomains() {
        return mDomains;
    }

    public boolean isShouldPostAnalytics() {
        return shouldPostAnalytics;
    }


}
