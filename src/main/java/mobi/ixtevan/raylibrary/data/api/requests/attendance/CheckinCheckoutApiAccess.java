/*
 * Sends one check-in or check-out event for the active domain as an authenticated JSON POST. Only
 * the success status matters, because any successful reply becomes an empty
 * CheckinCheckoutApiResponse.
 */
package mobi.ixtevan.raylibrary.data.api.requests.attendance;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.requests.ApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.attendance.CheckinCheckoutApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

import org.json.JSONObject;

public class CheckinCheckoutApiAccess extends ApiAccess
{
    // POST /Attendance/CheckinCheckout
    // Parameters = {domain_id, type, time, is_automatic, in_geofence, beacon_id, geofence_id}
    public Single<ApiResponse> requestCheckinCheckout(int checkout_type, int is_automatic, long time, int in_geofence, String beaconID, String geofenceID)
    {
        String url = RayUrlServer.getMainUrl("1");
        url += "Attendance/CheckinCheckout";

        JSONObject postParams = new JSONObject();
        try
        {
            // JSONObject.put with a null value removes the key, so a null active domain leaves
            // domain_id out of the body altogether.
            postParams.put("domain_id", DomainManager.getActiveDomainId());
            postParams.put("type", checkout_type);
            postParams.put("time", time);
            postParams.put("is_automatic", is_automatic);
            postParams.put("in_geofence", in_geofence);

            // The beacon and geofence ids are optional and are added only when non-null, so the
            // server sees them as absent rather than as null.
            if(beaconID != null)
                postParams.put("beacon_id", beaconID);

            if(geofenceID != null)
                postParams.put("geofence_id", geofenceID);
        }
        catch (Exception ignored)
        {
        }

        // Any failure while filling the body is swallowed, and the POST still goes out with the
        // fields added before the failure.
        return sendAuthenticatedPostRequest(url, postParams);
    }

    @Override
    protected ApiResponse processSuccessResult(String json)
    {
        // The reply body is not read, and no field of it reaches the caller.
        return new CheckinCheckoutApiResponse();
    }
}
