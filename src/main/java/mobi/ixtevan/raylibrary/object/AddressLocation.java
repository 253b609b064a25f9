/*
 * Flat record of one address location parsed from a single JSON object. Unlike Address, all
 * fields, including the domain, location name and directions, come from the top level of the
 * object rather than from a nested array. The instance is read-only after construction and is used
 * only through its getters.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONException;

public class AddressLocation extends RayBaseObject{

    private int id;
    private double longitude;
    private double latitude;
    private String addressName;
    private String country;
    private String addressType;
    private String city;
    private String region;
    private String street;
    private String building;
    private String floor;
    private String moreInformation;
    private int domainId;
    private String locationName;
    private String directions;

    public AddressLocation(final JSONObject addressJSON){
        try {
            // id is the only field read with getInt. Because it comes first, a JSONException here
            // skips every later field, which then keep their defaults (0, 0.0 or null), and the
            // trace is printed.
            id = addressJSON.getInt("id");
            // The opt reads below fall back to default values when a key is missing.
            longitude = addressJSON.optDouble("longitude");
            latitude = addressJSON.optDouble("latitude");
            addressType = addressJSON.optString("address_type");
            addressName = addressJSON.optString("address_name");
            country = addressJSON.optString("country");
            city = addressJSON.optString("city");
            region = addressJSON.optString("region");
            street = addressJSON.optString("street");
            building = addressJSON.optString("building");
            floor = addressJSON.optString("floor");
            moreInformation = addressJSON.optString("more_information");
            // The domain, location name and directions fields exist only on this type, not on
            // Address.
            domainId = addressJSON.optInt("domain_id");
            locationName = addressJSON.optString("location_name");
            directions = addressJSON.optString("directions");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getCountry() {
        return country;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getStreet() {
        return street;
    }

    public String getBuilding() {
        return building;
    }

    public String getFloor() {
        return floor;
    }

    public String getMoreInformation() {
        return moreInformation;
    }

    public int getDomainId() {
        return domainId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getDirections() {
        return directions;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getId() {
        return id;
    }
}
