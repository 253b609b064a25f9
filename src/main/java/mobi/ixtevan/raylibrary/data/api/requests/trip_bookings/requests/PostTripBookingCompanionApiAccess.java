/*
 * Adds or removes a companion on a stay through the partner portal, using the same two-field body
 * for both routes. Both public methods build that body with body() and post it with the user's
 * session to add-companion or remove-companion. processSuccessResult turns the envelope into a
 * success flag plus message and does not throw on an error status.
 */
package mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.requests;

import org.json.JSONObject;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.TripBookingApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.trip_bookings.PostTripBookingCompanionApiResponse;

/**
 * Adds a companion (by the email they sign in with) to a stay, or removes one.
 */
public class PostTripBookingCompanionApiAccess extends TripBookingApiAccess {

    public Single<ApiResponse> requestCompanionAddition(String roomBookingId, String companionUsername) {
        return sendAuthenticatedPostRequest(bookingsUrl("add-companion"), body(roomBookingId, companionUsername));
    }

    public Single<ApiResponse> removeCompanion(String roomBookingId, String companionUsername) {
        return sendAuthenticatedPostRequest(bookingsUrl("remove-companion"), body(roomBookingId, companionUsername));
    }

    /**
     * The keys are kebab-case to match the portal's JSON. With org.json, putting a null value
     * removes the key, so a null id or username leaves that key out of the body.
     */
    private static JSONObject body(String roomBookingId, String companionUsername) {
        JSONObject body = new JSONObject();
        try {
            body.put("room-booking-id", roomBookingId);
            body.put("companion-username", companionUsername);
        } catch (Exception ignored) {
            // String values under fixed keys cannot fail.
        }
        return body;
    }

    @Override
    protected ApiResponse processSuccessResult(String result) throws Exception {
        // An error envelope still gives a response, with the flag false and the portal's message,
        // so the failure is reported through the flag and not thrown.
        JSONObject reply = new JSONObject(result);
        return new PostTripBookingCompanionApiResponse(isSuccess(reply), message(reply));
    }
}
