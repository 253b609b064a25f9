package mobi.ixtevan.raylibrary.data.api.responses.launcher;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.object.Domain;

/**
 * Response wrapper class for GetUserDomains API request.
 * Holds response data before being passed on to the ui layer.
 */
public class GetUserDomainsApiResponse implements ApiResponse {

    private ArrayList<Domain> domains;
    private boolean shouldPostAnalytics;

    /**
     * shouldPostAnalytics is passed straight through; this class does nothing with it.
     */
    public GetUserDomainsApiResponse(ArrayList<Domain> domains, boolean shouldPostAnalytics) {
        this.domains = domains;
        this.shouldPostAnalytics = shouldPostAnalytics;
    }

    public ArrayList<Domain> getDomains() {
        return domains;
    }

    public boolean isShouldPostAnalytics() {
        return shouldPostAnalytics;
    }

}
