/*
 * Response holder for a single visit, stored as passed to the constructor and returned unchanged
 * by its getter; there is no setter.
 */
package mobi.ixtevan.raylibrary.data.api.responses.visitor_management;

import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visit;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class GetVisitRequestApiResponse implements ApiResponse {
    private Visit visit;

    public GetVisitRequestApiResponse(Visit visit) {
        this.visit = visit;
    }

    public Visit getVisit() {
        return visit;
    }
}
