package mobi.ixtevan.raylibrary.data.api.responses.bookings;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.object.RoomIntervalTime;

/**
 * The time slots of a meeting room on one day; disabled slots are already taken or past.
 */
public class RoomAvailabilityApiResponse implements ApiResponse {

    private final ArrayList<RoomIntervalTime> intervalTimes;

    public RoomAvailabilityApiResponse(ArrayList<RoomIntervalTime> intervalTimes) {
        this.intervalTimes = intervalTimes;
    }

    public ArrayList<RoomIntervalTime> getIntervalTimes() {
        return intervalTimes;
    }
}
