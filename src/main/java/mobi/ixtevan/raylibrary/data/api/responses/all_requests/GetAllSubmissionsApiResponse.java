/*
 * Holds one page of submissions with a more-pages flag and the page number, all stored once by the
 * constructor and returned unchanged by the getters.
 */
package mobi.ixtevan.raylibrary.data.api.responses.all_requests;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.model.all_requests.Submission;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class GetAllSubmissionsApiResponse implements ApiResponse {

    private ArrayList<Submission> submissions;
    /**
     * This flag is passed in, not computed from the list size, so an empty submissions list can
     * still arrive with true.
     */
    private boolean hasMore;
    private int currentPage;

    public GetAllSubmissionsApiResponse(ArrayList<Submission> submissions, boolean hasMore, int currentPage) {
        this.submissions = submissions;
        this.hasMore = hasMore;
        this.currentPage = currentPage;
    }

    public ArrayList<Submission> getSubmissions() {
        return submissions;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public int getCurrentPage() {
        return currentPage;
    }

}
