/*
 * Holds one page of vehicles from a paged query: the vehicle list, the page number it belongs to
 * and a flag saying whether more pages follow. All three fields are set only in the constructor,
 * and the list is kept by reference rather than copied.
 */
package mobi.ixtevan.raylibrary.data.api.responses.visitor_management;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Vehicle;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class GetVehiclesApiResponse implements ApiResponse{
    private ArrayList<Vehicle> vehicles;
    private int pageNumber;
    private boolean hasMore;

    public GetVehiclesApiResponse(ArrayList<Vehicle> vehicles, int pageNumber, boolean hasMore) {
        this.vehicles = vehicles;
        this.pageNumber = pageNumber;
        this.hasMore = hasMore;
    }

    public ArrayList<Vehicle> getVehicles() {
        return vehicles;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * Returns the flag exactly as passed in; nothing here checks it against the list size or the
     * page number.
     */
    public boolean hasMore() {
        return hasMore;
    }
}
