/*
 * Models a saved delivery or user address, built either from a server JSON record or from a map
 * coordinate resolved through the Android Geocoder. The JSON constructor reads the id and
 * coordinates from the outer object and every descriptive field from the first element of its
 * "location" array. The coordinate constructor fills country and city through a geocoding
 * callback, sets the other text fields to empty strings and takes its name from a string resource.
 * getAddressDetails joins the non-empty parts into one display line and falls back to the
 * shortened coordinates when every part is empty.
 */
package mobi.ixtevan.raylibrary.object;

import android.content.Context;
import android.location.Geocoder;
import android.util.Pair;

import java.util.Locale;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.utils.kotlin.ExtensionFunctionsKt;

import org.json.JSONException;

public class Address  extends RayBaseObject{

    private static final long serialVersionUID = 4127110531931795657L;

    private int id;
    private double longitude;
    private double latitude;
    /**
     * These parts are joined by getAddressDetails, which calls equals on each one, so both
     * constructors give them values.
     */
    private String country, city,  region, street, building, floor, moreInstructions;
    private String name;
    private String type;
    private boolean isMapAvailable;
    private int locationID;
    /**
     * Only setSelected changes this flag; neither constructor reads it from input.
     */
    private boolean isSelected;
    private boolean isEditable;

    public Address(final JSONObject addressJSON){
        try {
            // Only element 0 of "location" is read. If getting the array or that element throws,
            // the trace is printed and every field set after that point keeps its Java default.
            JSONArray addressArray = addressJSON.getJSONArray("location");
            JSONObject addressVariable = addressArray.getJSONObject(0);
            id = addressJSON.optInt("id");
            longitude = addressJSON.optDouble("longitude");
            latitude = addressJSON.optDouble("latitude");
            type = addressVariable.optString("address_type");
            name = addressVariable.optString("address_name");
            country = addressVariable.optString("country");
            city = addressVariable.optString("city");
            region = addressVariable.optString("region");
            street = addressVariable.optString("street");
            building = addressVariable.optString("building");
            floor = addressVariable.optString("floor");
            moreInstructions = addressVariable.optString("more_information");
            locationID = addressVariable.optInt("id");
            // Any non-zero value counts as true, so 2 and 1 both make the map available.
            isMapAvailable = addressVariable.optInt("map_available") != 0;
            // When the key is missing, the address is editable; when the key is present, 0 makes
            // it read-only.
            if(addressVariable.has("is_editable")){
                isEditable = addressVariable.optInt("is_editable") != 0;
            }else{
                isEditable = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public Address(Double lat,Double lng,final Context context){
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());

        // Country and city are set only inside this callback, from the Geocoder result's country
        // name and locality.
        ExtensionFunctionsKt.getAddress(geocoder, lat, lng, address -> {
            country = address.getCountryName();
            city = address.getLocality();
            return null;
        });
        this.latitude = lat;
        this.longitude = lng;
        // Empty strings here let getAddressDetails skip these parts.
        region = "";
        street = "";
        building = "";
        floor = "";
        moreInstructions = "";
        isEditable = true;
        this.name = context.getResources().getString(R.string.enter_title_here);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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

    public String getMoreInstructions() {
        return moreInstructions;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isMapAvailable() {
        return isMapAvailable;
    }

    public int getLocationID() {
        return locationID;
    }

    /**
     * Each non-empty part is appended after ", ", except city, which goes first with no separator.
     * Example: city "", region "Hamra", street "Main" gives ", Hamra, Main", and the leading
     * separator is then cut to leave "Hamra, Main".
     */
    public String getAddressDetails() {
        String addressDetails="";
        addressDetails = getCity().equals("") ? addressDetails + "" : addressDetails + getCity();
        addressDetails = getRegion().equals("") ? addressDetails + "" : addressDetails + ", " + getRegion();
        addressDetails = getStreet().equals("") ? addressDetails + "" : addressDetails + ", " + getStreet();
        addressDetails = getBuilding().equals("") ? addressDetails + "" : addressDetails +", "+ getBuilding();
        addressDetails = getFloor().equals("") ? addressDetails + "" : addressDetails + ", " + getFloor();
        addressDetails = getMoreInstructions().equals("") ? addressDetails + "" : addressDetails +", " + getMoreInstructions();
        if (getCity().equals("") && addressDetails.startsWith(", ")) {
            addressDetails = addressDetails.substring(2);
        }
        // When no part has text, the line becomes the two shortened coordinates joined by a space.
        // For example, 33.89345 and 35.5 give "33.893 35.5".
        if (addressDetails.equals("")) {
            Pair<String, String> latlong = trimAndTransformLocation(new Pair<>(latitude, longitude));
            addressDetails = latlong.first + " " + latlong.second ;
        }
        return addressDetails;
    }

    public int getId() {
        return id;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getCountry() {
        return country;
    }

    public boolean isEditable() {
        return isEditable;
    }

    // Truncates both coordinates to at most three decimal places
    private Pair<String, String> trimAndTransformLocation(Pair<Double, Double> locationPair) {
        // The digits are cut, not rounded: 33.8999 becomes "33.899". A null pair gives two empty
        // strings.
        if (locationPair != null){
            String[] latArray = Double.toString(locationPair.first).split("\\.");
            String lat = latArray[0] + "." + latArray[1].substring(0, Math.min(3, latArray[1].length()));
            String[] longArray = Double.toString(locationPair.second).split("\\.");
            String lng = longArray[0] + "." + longArray[1].substring(0, Math.min(3, longArray[1].length()));
            return new Pair<>(lat, lng);
        }
        return new Pair<>("", "");
    }
}
