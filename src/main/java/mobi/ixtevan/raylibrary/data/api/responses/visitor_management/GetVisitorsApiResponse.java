/*
 * Holds one page of visitors from a paged query: the visitor list, the page number it belongs to
 * and a flag saying whether more pages follow. All three fields are set only in the constructor,
 * and the list is kept by reference.
 */
package mobi.ixtevan.raylibrary.data.api.responses.visitor_management;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visitor;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class GetVisitorsApiResponse implements ApiResponse{
    private ArrayList<Visitor> visitors;
    private int pageNumber;
    private boolean hasMore;

    public GetVisitorsApiResponse(ArrayList<Visitor> visitors, int pageNumber, boolean hasMore) {
        this.visitors = visitors;
        this.pageNumber = pageNumber;
        this.hasMore = hasMore;
    }

    public ArrayList<Visitor> getVisitors() {
        return visitors;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * Returns the flag as given; it is not derived from the list.
     */
    public boolean hasMore() {
        return hasMore;
    }
}
