/*
 * Holds one page of visits from a paged query: the visit list, its page number and a flag saying
 * whether more pages follow. Fields are set only in the constructor, and the list is kept by
 * reference.
 */
package mobi.ixtevan.raylibrary.data.api.responses.visitor_management;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visit;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class GetVisitsApiResponse implements ApiResponse{
    private ArrayList<Visit> visits;
    private int pageNumber;
    private boolean hasMore;

    /**
     * The parameter named arrayList is the list stored in visits and later returned by getVisits.
     */
    public GetVisitsApiResponse(ArrayList<Visit> arrayList, int pageNumber, boolean hasMore) {
        this.visits = arrayList;
        this.pageNumber = pageNumber;
        this.hasMore = hasMore;
    }

    public ArrayList<Visit> getVisits() {
        return visits;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
