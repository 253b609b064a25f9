/*
 * Fetches the home-screen features and categories for the active domain and assembles one
 * GetFeaturesAndCategoriesByIdApiResponse from the reply's "response" object. Parsing runs in
 * sections: optional attendance settings built from office geofences and beacons, then the "data"
 * feature list with per-domain overrides, then optional categories, profile, counters and payment
 * flags. Moderator settings come last and are decoded with a Gson obtained through a Hilt entry
 * point. Optional parts that are absent fall back to null, zero or false.
 */
package mobi.ixtevan.raylibrary.data.api.requests.launcher;

import dagger.hilt.android.EntryPointAccessors;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.requests.ApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.launcher.GetFeaturesAndCategoriesByIdApiResponse;
import mobi.ixtevan.raylibrary.data.beacon.AttendanceBeacon;
import mobi.ixtevan.raylibrary.data.location.geofencing.model.RayGeofence;
import mobi.ixtevan.raylibrary.features.attendance.settings.AttendanceSettings;
import mobi.ixtevan.raylibrary.features.comments.model.CommentsRepository;
import mobi.ixtevan.raylibrary.features.moderation.model.ModeratorSettings;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.object.HomeCategory;
import mobi.ixtevan.raylibrary.object.Profile;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

public class GetFeaturesAndCategoriesByIdApiAccess extends ApiAccess {
    /**
     * Resolved from App.mContext when each instance is created; in this class it is only used to
     * decode moderator settings.
     */
    CommentsRepository.GsonEntryPoint entryPoint = EntryPointAccessors.fromApplication(App.mContext,CommentsRepository.GsonEntryPoint.class);

    public Single<ApiResponse> requestGetFeaturesAndCategoriesByID() {
        String url = RayUrlServer.getMainUrl("1") + "Features/Get";
        String activeDomainId = DomainManager.getActiveDomainId();
        return sendAuthenticatedGetRequest(url + "?domain_id=" + (activeDomainId == null ? "null" : activeDomainId) + "&starting_layout=8");
    }

    @Override
    protected ApiResponse processSuccessResult(String result) throws Exception {
        JSONObject response = new JSONObject(result).getJSONObject("response");

        ArrayList<HomeCategory> categoryList = new ArrayList<>();
        ArrayList<Feature> featuresList = new ArrayList<>();


        ArrayList<RayGeofence> geofences = new ArrayList<>();
        ArrayList<AttendanceBeacon> beacons = new ArrayList<>();

        // When this stays null, attendanceFeatureId, domainId and attendanceSettings all reach the
        // response as null.
        JSONObject attendanceJson = response.has("attendance_settings") ? response.optJSONObject("attendance_settings") : null;

        String attendanceFeatureId = null;
        String domainId = null;
        AttendanceSettings attendanceSettings = null;
        if(attendanceJson != null){
             // Concatenating with an empty string turns the id into text whatever its JSON type,
             // e.g. a numeric 12 becomes "12".
             attendanceFeatureId = attendanceJson.get("id") + "";
            domainId = attendanceJson.get("domain_id") + "";

            // The casts require both modes to be stored as Integer values; any other type throws a
            // ClassCastException that leaves this method.
            int autoCheck = (int) attendanceJson.get("auto_checkin_mode");
            int manualCheckin = (int) attendanceJson.get("manual_checkin_mode");

            JSONArray attendanceOffices = attendanceJson.optJSONArray("attendance_offices");
            for(int i = 0; i < attendanceOffices.length(); i++){
                JSONObject off = attendanceOffices.getJSONObject(i);
                // Each office becomes a geofence keyed by its id with a fixed radius of 200;
                // latitude and longitude must arrive as strings, e.g. "52.5" parses to 52.5, since
                // a numeric value fails the String cast.
                RayGeofence fence = new RayGeofence.GeofenceBuilder(off.get("id") + "").setLatitude(Double.parseDouble((String)off.getJSONObject("location").get("latitude"))).setLongitude(Double.parseDouble((String)off.getJSONObject("location").get("longitude"))).setRadius(200).build();
                geofences.add(fence);
            }
            JSONArray attendanceBeacons = attendanceJson.optJSONArray("attendance_beacons");
            for(int i = 0; i < attendanceBeacons.length(); i++){
                JSONObject beac = attendanceBeacons.getJSONObject(i);
                // Major and minor are likewise read as strings and parsed, e.g. "7" gives 7, while
                // the beacon's own id is taken as text from beacon_id.
                AttendanceBeacon beacon = new AttendanceBeacon(Integer.parseInt((String) beac.getJSONObject("beacon").get("major")),Integer.parseInt((String)beac.getJSONObject("beacon").get("minor")),beac.get("beacon_id") + "");
                beacons.add(beacon);
            }

          // Built only after both lists are filled; domainId here is the attendance settings'
          // domain_id, not the active domain id.
          attendanceSettings = new  AttendanceSettings(domainId,geofences,beacons,autoCheck,manualCheckin);

        }





        // Each entry wraps a "feature" object plus optional domain overrides, and features are
        // kept in server order.
        JSONArray data = response.optJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            JSONObject feature = data.getJSONObject(i);
            JSONObject featureObject = feature.optJSONObject("feature");
            Feature mFeature = new Feature(featureObject);
            // Starting empty means the custom name is applied only when a customization object
            // exists and its name is non-empty.
            String domainCustomName = "";
            if(feature.optJSONObject("customization") != null){
                domainCustomName = feature.optJSONObject("customization").optString("name");
            }
            if (!domainCustomName.isEmpty()) {
                mFeature.setDomainCustomization(domainCustomName);
            }
            // Presence is tested on the string form, and the value is then stored as an int via
            // optInt.
            if(!feature.optString("domain_customization").isEmpty()){
                mFeature.setNewDomainCustomization(feature.optInt("domain_customization"));
            }
            // Icon URL setters are called only for non-empty values, so an absent URL leaves the
            // feature unchanged.
            if(!feature.optString("domain_svg_icon_url").isEmpty()){
                mFeature.setDomainSvgIconFilledUrl(feature.optString("domain_svg_icon_url"));
            }
            if(!feature.optString("domain_svg_icon_outlined_url").isEmpty()){
                mFeature.setDomainSvgIconOutlinedUrl(feature.optString("domain_svg_icon_outlined_url"));
            }

            featuresList.add(mFeature);
        }

        if (response.has("categories")) {
            JSONArray categories = response.optJSONArray("categories");
            for (int i = 0; i < categories.length(); i++) {
                JSONObject category = categories.getJSONObject(i);
                HomeCategory mHomeCategory = new HomeCategory(category);
                categoryList.add(mHomeCategory);
            }
        }


        Profile profile = response.has("profile") ? new Profile(response.getJSONObject("profile")) : null;
        // Flags arrive as integers: only 1 counts as true, and a missing key defaults to 0, i.e.
        // false.
        boolean isLandlord = response.optInt("is_landlord", 0) == 1;
        int followersCount = response.optInt("followers_count", 0);
        // The following count is read from the "followees_count" key.
        int followingCount = response.optInt("followees_count", 0);

        boolean has_payment_gateway = response.optInt("has_payment_gateway", 0) == 1;
        boolean supports_google_pay = response.optInt("supports_google_pay", 0) == 1;


       ModeratorSettings moderatorSettings = null;






        if (response.has("feed_moderator_settings")) {
            JSONObject moderatorSettingsObj = response.optJSONObject("feed_moderator_settings");
            if (moderatorSettingsObj != null) {
                // The object is serialised back to text so Gson can map it onto ModeratorSettings.
                moderatorSettings = entryPoint.gsonEntryPoint().fromJson(moderatorSettingsObj.toString(), ModeratorSettings.class);
            }
        }





        return new GetFeaturesAndCategoriesByIdApiResponse(attendanceFeatureId,domainId,categoryList, featuresList,attendanceSettings,profile, isLandlord,moderatorSettings,followersCount,followingCount,has_payment_gateway,supports_google_pay);
    }
}
