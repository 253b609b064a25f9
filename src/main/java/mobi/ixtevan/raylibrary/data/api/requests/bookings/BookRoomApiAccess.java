/*
 * Builds and sends the authenticated POST that books a room in the active domain, and turns the
 * server's reply into a booking response. requestBookRoom gathers every field into one JSON body,
 * with the lists turned into JSON arrays by toArray, then hands the URL and body to the inherited
 * sending method. processSuccessResult reads the booking under "response". The domain id is read
 * from DomainManager at call time, so the booking goes to whichever domain is active then.
 */
package mobi.ixtevan.raylibrary.data.api.requests.bookings;

import java.util.List;

import io.reactivex.Single;
import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.requests.ApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.bookings.BookingApiResponse;
import mobi.ixtevan.raylibrary.object.Booking;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

public class BookRoomApiAccess extends ApiAccess {

    /**
     * Values callers can pass as payment; requestBookRoom sends the given string unchanged.
     */
    public static final String PAYMENT_FREE = "free";
    public static final String PAYMENT_SUBSCRIPTION = "subscription";

    // POST /Bookings/BookRoom
    // Parameters = {domain_id, room_id, start_time, end_time, title, comments, payment, amenities,
    // option_id, type_id, invitees, invitees_emails}; times are Unix seconds, payment is "free" or
    // "subscription", option_id and type_id are sent only when chosen (not 0).
    public Single<ApiResponse> requestBookRoom(int roomId, long startTime, long endTime, String title, String comments,
                                               String payment, List<Integer> amenityIds, int optionId, int typeId,
                                               List<String> inviteeUserIds, List<String> inviteeEmails) {
        String url = RayUrlServer.getMainUrl("1") + "Bookings/BookRoom";
        JSONObject postParams = new JSONObject();
        // If any put throws, the exception is dropped and the remaining puts are skipped, yet the
        // request is still sent with the keys already set.
        try {
            postParams.put("domain_id", DomainManager.getActiveDomainId());
            postParams.put("room_id", roomId);
            postParams.put("start_time", startTime);
            postParams.put("end_time", endTime);
            postParams.put("title", title);
            postParams.put("comments", comments);
            postParams.put("payment", payment);
            postParams.put("amenities", toArray(amenityIds));
            if (optionId != 0) postParams.put("option_id", optionId);
            if (typeId != 0) postParams.put("type_id", typeId);
            postParams.put("invitees", toArray(inviteeUserIds));
            postParams.put("invitees_emails", toArray(inviteeEmails));
        } catch (Exception ignored) {
        }
        return sendAuthenticatedPostRequest(url, postParams);
    }

    /**
     * Copies the list into a JSON array in order; a null list gives an empty array, so
     * "amenities", "invitees" and "invitees_emails" go out as [] rather than being left out.
     */
    private static JSONArray toArray(List<?> values) {
        JSONArray array = new JSONArray();
        if (values != null) {
            for (Object value : values) array.put(value);
        }
        return array;
    }

    @Override
    protected ApiResponse processSuccessResult(String json) throws Exception {
        // The reply is read as {"response": {"booking": {...}}}, and the booking object is wrapped
        // in a BookingApiResponse.
        JSONObject response = new JSONObject(json).getJSONObject("response");
        return new BookingApiResponse(new Booking(response.getJSONObject("booking")));
    }
}
