/*
 * Fetches the domains of the authenticated user through a GET and turns each entry of "domains"
 * inside "response" into a Domain, in server order. It also reads a flag that says whether
 * analytics should be posted, and returns both in a GetUserDomainsApiResponse.
 */
package mobi.ixtevan.raylibrary.data.api.requests.launcher;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.data.api.requests.ApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.launcher.GetUserDomainsApiResponse;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

public class GetUserDomainsApiAccess extends ApiAccess {
    public Single<ApiResponse> requestUserDomains() {
        String url = RayUrlServer.getMainUrl("1") + "Domains/Get";
        return sendAuthenticatedGetRequest(url);
    }

    @Override
    protected ApiResponse processSuccessResult(String result) throws Exception {
        JSONObject response = new JSONObject(result).getJSONObject("response");
        JSONArray domains = response.optJSONArray("domains");
        int domainsLength = domains.length();
        ArrayList<Domain> domainsList = new ArrayList<>();
        for (int i = 0; i < domainsLength; i++) {
            JSONObject domain = domains.getJSONObject(i);
            domainsList.add(new Domain(domain));
        }
        // Any non-zero value counts as true, so both 1 and 2 give true and only 0 gives false.
        boolean shouldPostAnalytics = response.optInt("should_post_analytics") != 0;
        return new GetUserDomainsApiResponse(domainsList, shouldPostAnalytics);
    }
}
