/*
 * Searches the active domain's room categories with optional time, capacity and amenity filters.
 * The reply is unpacked into categories, the full amenity list, the user's upcoming bookings and a
 * show_amenities flag. requestRoomCategories builds the query string step by step and adds only
 * the filters that are set. processSuccessResult reads each of the three arrays on its own, so an
 * array that optJSONArray gives as null leaves just that list empty.
 */
package mobi.ixtevan.raylibrary.data.api.requests.bookings;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.requests.ApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.bookings.RoomCategoriesApiResponse;
import mobi.ixtevan.raylibrary.object.Booking;
import mobi.ixtevan.raylibrary.object.Category;
import mobi.ixtevan.raylibrary.object.RoomOption;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

public class GetRoomCategoriesApiAccess extends ApiAccess {

    // GET /Bookings/GetRoomCategories?domain_id=1&start_time=..&end_time=..&capacity=..&amenities=1,2
    // Times are Unix seconds; a filter left at 0 or empty is not sent.
    public Single<ApiResponse> requestRoomCategories(long startTime, long endTime, int capacity, List<Integer> amenityIds) {
        StringBuilder url = new StringBuilder(RayUrlServer.getMainUrl("1"));
        url.append("Bookings/GetRoomCategories?domain_id=").append(DomainManager.getActiveDomainId());
        // Each filter is checked separately, so a start time can be sent without an end time; a
        // negative value is treated like 0 and is not sent.
        if (startTime > 0) url.append("&start_time=").append(startTime);
        if (endTime > 0) url.append("&end_time=").append(endTime);
        if (capacity > 0) url.append("&capacity=").append(capacity);
        // Ids are joined with commas in list order: [1, 2, 5] gives "&amenities=1,2,5"; a null or
        // empty list sends no amenities key.
        if (amenityIds != null && !amenityIds.isEmpty()) {
            url.append("&amenities=");
            for (int i = 0; i < amenityIds.size(); i++) {
                if (i > 0) url.append(',');
                url.append(amenityIds.get(i));
            }
        }
        return sendAuthenticatedGetRequest(url.toString());
    }

    @Override
    protected ApiResponse processSuccessResult(String json) throws Exception {
        JSONObject response = new JSONObject(json).getJSONObject("response");

        ArrayList<Category> categories = new ArrayList<>();
        JSONArray categoriesJson = response.optJSONArray("categories");
        if (categoriesJson != null) {
            for (int i = 0; i < categoriesJson.length(); i++) {
                categories.add(new Category(categoriesJson.getJSONObject(i), Booking.class));
            }
        }

        // One RoomOption is built per "all_amenities" entry, in reply order.
        ArrayList<RoomOption> amenities = new ArrayList<>();
        JSONArray amenitiesJson = response.optJSONArray("all_amenities");
        if (amenitiesJson != null) {
            for (int i = 0; i < amenitiesJson.length(); i++) {
                amenities.add(new RoomOption(amenitiesJson.getJSONObject(i)));
            }
        }

        // Bookings without a room cannot be shown, so they are left out.
        ArrayList<Booking> upcoming = new ArrayList<>();
        JSONArray upcomingJson = response.optJSONArray("upcoming_bookings");
        if (upcomingJson != null) {
            for (int i = 0; i < upcomingJson.length(); i++) {
                Booking booking = new Booking(upcomingJson.getJSONObject(i));
                if (booking.getRoom() != null) upcoming.add(booking);
            }
        }

        return new RoomCategoriesApiResponse(categories, amenities, upcoming, response.optBoolean("show_amenities"));
    }
}
