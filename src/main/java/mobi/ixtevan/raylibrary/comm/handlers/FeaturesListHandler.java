/*
 * Parses a feature-list response. Each element of the data array becomes a Feature, renamed by its
 * customization when one is given, and its name goes into a parallel list. An optional categories
 * array becomes HomeCategory objects. When attendance_settings is present, its offices become
 * RayGeofence regions and its beacons AttendanceBeacon entries. These, with the domain id and two
 * check-in modes, form an AttendanceSettings. The has_payment_gateway and supports_google_pay
 * values are stored as ints and exposed as booleans. handleSuccess resets all five lists first, so
 * the list getters reflect only the latest response.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import android.util.Log;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.data.beacon.AttendanceBeacon;
import mobi.ixtevan.raylibrary.data.location.geofencing.model.RayGeofence;
import mobi.ixtevan.raylibrary.features.attendance.settings.AttendanceSettings;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.object.HomeCategory;

public class FeaturesListHandler extends MockBaseHandler {

    /**
     * Set to null when the latest response lacks attendance_settings, and rebuilt when it carries
     * that key as an object; setAttendanceSettings can also replace it directly.
     */
    private AttendanceSettings attendanceSettings;

    public AttendanceSettings getAttendanceSettings() {
        return attendanceSettings;
    }

    /**
     * A value installed here survives the next handleSuccess only if that response has the
     * attendance_settings key but optJSONObject yields null for it; otherwise it is cleared or
     * rebuilt.
     */
    public void setAttendanceSettings(AttendanceSettings attendanceSettings) {
        this.attendanceSettings = attendanceSettings;
    }

    private ArrayList<HomeCategory> homeCategories = new ArrayList<>();
    private ArrayList<Feature> mFeatures = new ArrayList<>();
    private ArrayList<String> mFeaturesNames = new ArrayList<>();
    /**
     * id and domainId are assigned only inside the attendance branch, so a response without
     * attendance settings leaves the previous values in place.
     */
    private String id;

    //offices
    private ArrayList<RayGeofence> geofencingRegions = new ArrayList<>();
    //beacons
    private ArrayList<AttendanceBeacon> attendanceBeacons = new ArrayList<AttendanceBeacon>();

    private String domainId;
    /**
     * Both flags are raw ints, and the boolean getters treat only 1 as true. A key missing from a
     * response keeps the previous value, which is 0 at first.
     */
    private int hasPaymentGateway;
    private int hasGooglePay;

    @Override
    public void handleSuccess(JSONObject pObject) throws Exception {
        super.handleSuccess(pObject);
        homeCategories = new ArrayList<>();
        mFeatures = new ArrayList<>();
        mFeaturesNames = new ArrayList<>();
        geofencingRegions = new ArrayList<>();
        attendanceBeacons = new ArrayList<AttendanceBeacon>();


        Log.e("testing","FeaturesListHandler handleSuccess");

        // Stays null when the key is absent, in which case settings are cleared now. If the key is
        // present but optJSONObject yields null, neither branch assigns attendanceSettings and it
        // keeps its old value.
        JSONObject attendanceSettingsObject = null;
        if (response.has("attendance_settings")) {

            attendanceSettingsObject = response.optJSONObject("attendance_settings");

        }
        else {
            attendanceSettings = null;

        }

        if(response.has("has_payment_gateway")) {
            hasPaymentGateway = response.optInt("has_payment_gateway");
        }

        if(response.has("supports_google_pay")) {
            hasGooglePay = response.optInt("supports_google_pay");
        }

        if(attendanceSettingsObject!=null) {
            geofencingRegions = new ArrayList<>();
            attendanceBeacons = new ArrayList<AttendanceBeacon>();

            // The "" + prefix turns an id of any JSON type into a string; for example, a numeric
            // 42 becomes "42".
            id = "" + attendanceSettingsObject.get("id");
            domainId = "" + attendanceSettingsObject.get("domain_id");
            // Both check-in modes must be present as JSON integers. Otherwise this cast throws,
            // and the feature list below is never parsed.
            int auto_checkin_mode = (Integer) attendanceSettingsObject.get("auto_checkin_mode");
            int manual_checkin_mode = (Integer) attendanceSettingsObject.get("manual_checkin_mode");
            //offices
            JSONArray officesArray = attendanceSettingsObject.optJSONArray("attendance_offices");
            // The null check in the loop condition makes a missing attendance_offices array yield
            // no regions instead of failing.
            for (int i = 0; officesArray != null && i < officesArray.length(); i++) {
                JSONObject c = officesArray.getJSONObject(i);
                // Each office's location holds latitude and longitude as strings parsed with
                // Double.parseDouble, so "48.85" becomes 48.85. Every region gets the same fixed
                // radius of 200.
                RayGeofence rayGeofence = new RayGeofence.GeofenceBuilder("" + c.get("id"))
                        .setLatitude(Double.parseDouble(((String) (c.getJSONObject("location"))
                                .get("latitude"))))
                        .setLongitude(Double.parseDouble(((String) (c.getJSONObject("location"))
                                .get("longitude"))))
                        .setRadius(200)
                        .build();
                geofencingRegions.add(rayGeofence);
            }


            //beacons
            JSONArray beaconsArray = attendanceSettingsObject.optJSONArray("attendance_beacons");
            for (int i = 0; beaconsArray != null && i < beaconsArray.length(); i++) {
                JSONObject c = beaconsArray.getJSONObject(i);
                // Beacon major and minor arrive as strings and are parsed to ints, so "100"
                // becomes 100. beacon_id goes through "" + so that a numeric id becomes a string.
                AttendanceBeacon attendancebeacon = new AttendanceBeacon(Integer.parseInt((String) (c.getJSONObject("beacon")).get("major")),
                        Integer.parseInt((String) (c.getJSONObject("beacon")).get("minor")), "" + c.get("beacon_id"));
                attendanceBeacons.add(attendancebeacon);
            }

            // Only this branch builds settings, so the region and beacon lists stay empty for a
            // response without attendance_settings.
            attendanceSettings = new AttendanceSettings(domainId, geofencingRegions, attendanceBeacons, auto_checkin_mode, manual_checkin_mode);


            Log.e("testing","FeaturesListHandler AttendanceSettings geofencing regions: "+geofencingRegions.size());
            Log.e("testing","FeaturesListHandler AttendanceSettings attendancbeacons : "+attendanceBeacons.size());


        }


        // data must be present, because its length is read below without a null check.
        JSONArray featuresArray = response.optJSONArray("data");// Expected properties

        for (int i = 0; i < featuresArray.length(); i++) {

            JSONObject toFeatureObject = featuresArray.getJSONObject(i);
            JSONObject featureData = toFeatureObject.optJSONObject("feature");
            Feature feature = new Feature(featureData);

            //customization
            String customizationName = "";
            // An empty or missing customization name leaves the Feature as built. A non-empty one,
            // for example "Canteen", is passed to setDomainCustomization.
            if (toFeatureObject.optJSONObject("customization") != null) {
                customizationName = toFeatureObject.optJSONObject("customization").optString("name");
            }

            if (!customizationName.isEmpty()) {
                feature.setDomainCustomization(customizationName);
            }

            mFeatures.add(feature);
            // Keeps mFeaturesNames index-aligned with mFeatures: entry i is the name of feature i.
            mFeaturesNames.add(feature.getName());
        }
        // Unlike data, categories is optional and is skipped when absent.
        if (response.has("categories")) {
            JSONArray categoryArray = response.optJSONArray("categories");// Expected properties
            for (int i = 0; i < categoryArray.length(); i++) {
                homeCategories.add(new HomeCategory(categoryArray.getJSONObject(i)));
            }
        }

    }




    public String getId() {
        return id;
    }

    public String getDomainId() {
        return domainId;
    }

    public ArrayList<RayGeofence> getGeofencingRegions() {
        return geofencingRegions;
    }

    public ArrayList<AttendanceBeacon> getAttendanceBeacons() {
        return attendanceBeacons;
    }

    public ArrayList<HomeCategory> getCategories() {
        return homeCategories;
    }

    public ArrayList<Feature> getFeatures() {
        return mFeatures;
    }

    public ArrayList<String> getFeaturesNames() {
        return mFeaturesNames;
    }

    public boolean hasPaymentGateway(){

        // Only the value 1 counts as enabled; 0, 2 or a field never set all give false.
        return hasPaymentGateway == 1 ;

    }


    public boolean hasGooglePay(){

        return hasGooglePay == 1 ;

    }


    @Override
    public void handleError(JSONObject pObject, String errorMsg, String statusCode) throws Exception {
        super.handleError(pObject, errorMsg, statusCode);
    }
}
