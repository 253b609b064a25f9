package mobi.ixtevan.raylibrary.data.api.responses.trip_bookings;

import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

/**
 * The portal's answer to checking in to or out of a stay: whether it was done, and its message (null when it sent none).
 */
public class PostTripBookingStatusApiResponse implements ApiResponse {
    private final boolean success;
    private final String message;

    public PostTripBookingStatusApiResponse(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
