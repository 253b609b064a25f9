package mobi.ixtevan.raylibrary.data.api.responses.trip_bookings;

import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

/**
 * The portal's answer to claiming a reservation: whether it was done, and its message (null when it sent none).
 */
public class PostTripBookingClaimApiResponse implements ApiResponse {
    private final boolean success;
    private final String message;

    public PostTripBookingClaimApiResponse(boolean success, String message) {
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
