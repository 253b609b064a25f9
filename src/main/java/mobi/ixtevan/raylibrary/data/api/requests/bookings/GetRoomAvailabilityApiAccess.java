/*
 * Asks the server for one room's free time windows on one day of the active domain and turns them
 * into RoomIntervalTime objects. The request adds the device's default time zone id to the query.
 * processSuccessResult builds one interval per entry of "availability_windows", in reply order,
 * and wraps the list in a RoomAvailabilityApiResponse.
 */
package mobi.ixtevan.raylibrary.data.api.requests.bookings;

import android.net.Uri;

import java.util.ArrayList;
import java.util.TimeZone;

import io.reactivex.Single;
import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.requests.ApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.bookings.RoomAvailabilityApiResponse;
import mobi.ixtevan.raylibrary.object.RoomIntervalTime;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

public class GetRoomAvailabilityApiAccess extends ApiAccess {

    // GET /Bookings/GetRoomAvailability?domain_id=1&room_id=3&date=1700000000&timezone=Asia%2FBeirut
    // date is any Unix time (seconds) on the requested day; timezone is the device's, in which
    // the app shows booking times, so the slots' names (display_name) read on the same clock.
    public Single<ApiResponse> requestRoomAvailability(int roomId, long date) {
        String url = RayUrlServer.getMainUrl("1")
                + "Bookings/GetRoomAvailability?domain_id=" + DomainManager.getActiveDomainId()
                + "&room_id=" + roomId
                + "&date=" + date
                + "&timezone=" + Uri.encode(TimeZone.getDefault().getID());
        return sendAuthenticatedGetRequest(url);
    }

    @Override
    protected ApiResponse processSuccessResult(String json) throws Exception {
        JSONObject response = new JSONObject(json).getJSONObject("response");
        ArrayList<RoomIntervalTime> intervals = new ArrayList<>();
        // When optJSONArray gives null, the response carries an empty list instead of failing.
        JSONArray windows = response.optJSONArray("availability_windows");
        if (windows != null) {
            for (int i = 0; i < windows.length(); i++) {
                intervals.add(new RoomIntervalTime(windows.getJSONObject(i)));
            }
        }
        return new RoomAvailabilityApiResponse(intervals);
    }
}
