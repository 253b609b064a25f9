/*
 * Builds a snapshot of a bookable room from one JSON object, plus two mutable booking times that
 * the caller sets later. The constructor reads the scalar fields with opt-style readers, then
 * reads the amenity, option and type arrays inside one try block. Amenities are kept as JSON text
 * rather than parsed objects, and getFixedAmenitiesNames parses that text again on each call to
 * build a display string. Options and types become RoomOption lists that the getters hand out
 * directly, so every caller shares the same lists.
 */
package mobi.ixtevan.raylibrary.object;

import android.text.TextUtils;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONException;

public class MeetingRoom extends RayBaseObject {
    private static long serialVersionUID = 205691864932255213L;

    /**
     * Not filled from JSON. It stays 0 until setBookingStartTime is called, and the end time below
     * works the same way.
     */
    private long bookingStartTime;
    private long bookingEndTime;

    private final int id;
    private final String imageUrl;
    private final int capacity;
    private final String availableFrom;
    private final String availableTo;
    private final String daysAvailable;
    private final boolean requireApproval;
    private final boolean hasBeacon;
    private final int beaconID;
    private final boolean isActive;
    private final String name;
    private final String location;
    /**
     * Raw JSON text of the fixed_amenities array, kept as a string and parsed again on demand by
     * getFixedAmenitiesNames.
     */
    private String fixedAmenities;
    private String bookedAmenities;
    private final boolean allowsFreeBooking;
    private final boolean allowSubscriptionBooking;
    private final boolean bookableByCredits;
    private final double creditsPerFifteenMinutes;
    private final ArrayList<RoomOption> optionsList = new ArrayList<>();
    private final ArrayList<RoomOption> typesList = new ArrayList<>();

    /**
     * Scratch field that is reset to empty at the start of every getFixedAmenitiesNames call, so
     * it carries nothing from one call to the next.
     */
    private String fixedAmenitiesNames = "";

    public MeetingRoom(JSONObject meetingRoomObject) {
        this.id = meetingRoomObject.optInt("id");
        this.imageUrl = meetingRoomObject.optString("image_url");
        this.capacity = meetingRoomObject.optInt("capacity");
        this.availableFrom = meetingRoomObject.optString("available_from");
        this.availableTo = meetingRoomObject.optString("available_to");
        this.daysAvailable = meetingRoomObject.optString("days_available");
        // These integer flags count any non-zero value as true, while bookable_by_credits below
        // needs exactly 1. A value of 2 therefore makes requireApproval true but would leave
        // bookableByCredits false.
        this.requireApproval = meetingRoomObject.optInt("requires_approval") != 0;
        this.hasBeacon = meetingRoomObject.optInt("has_beacon") != 0;
        this.beaconID = meetingRoomObject.optInt("beacon_id");
        this.isActive = meetingRoomObject.optInt("active") != 0;
        this.name = meetingRoomObject.optString("name");
        this.location = meetingRoomObject.optString("location");
        this.allowsFreeBooking = meetingRoomObject.optInt("allow_free_to_domain") != 0;
        this.allowSubscriptionBooking = meetingRoomObject.optInt("allow_subs_to_domain") != 0;
        this.bookableByCredits = meetingRoomObject.optInt("bookable_by_credits") == 1;
        this.creditsPerFifteenMinutes = meetingRoomObject.optDouble("credits_per_fifteen_minutes");

        // All array reads share one try block, so a JSONException from any of them skips every
        // read after it. Because fixed_amenities is read first, a failure there leaves both lists
        // empty and bookedAmenities null.
        try {
            this.fixedAmenities = meetingRoomObject.getJSONArray("fixed_amenities").toString();

            // Options and types are optional: a missing key leaves the list empty, and each
            // element becomes one RoomOption in array order.
            if (meetingRoomObject.has("options")) {
                JSONArray optionsArray = meetingRoomObject.getJSONArray("options");
                for (int i = 0; i < optionsArray.length(); i++) {
                    optionsList.add(new RoomOption(optionsArray.getJSONObject(i)));
                }
            }

            if (meetingRoomObject.has("types")) {
                JSONArray typesArray = meetingRoomObject.getJSONArray("types");
                for (int i = 0; i < typesArray.length(); i++) {
                    typesList.add(new RoomOption(typesArray.getJSONObject(i)));
                }
            }

            // Without booked_amenities this field stays null, unlike the lists, which default to
            // empty.
            if (meetingRoomObject.has("booked_amenities")) {
                this.bookedAmenities = meetingRoomObject.getJSONArray("booked_amenities").toString();
            }

        } catch (JSONException e) {
            // The error is only printed. The object is still constructed, keeping whatever fields
            // were set before the failure.
            e.printStackTrace();
        }
    }

    public long getBookingStartTime() {
        return bookingStartTime;
    }

    public void setBookingStartTime(long bookingStartTime) {
        this.bookingStartTime = bookingStartTime;
    }

    public long getBookingEndTime() {
        return bookingEndTime;
    }

    public void setBookingEndTime(long bookingEndTime) {
        this.bookingEndTime = bookingEndTime;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getAvailableFrom() {
        return availableFrom;
    }

    public String getAvailableTo() {
        return availableTo;
    }

    public String getDaysAvailable() {
        return daysAvailable;
    }

    public boolean isRequireApproval() {
        return requireApproval;
    }

    public boolean isHasBeacon() {
        return hasBeacon;
    }

    public int getBeaconID() {
        return beaconID;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getFixedAmenities() {
        return fixedAmenities;
    }

    public String getBookedAmenities() {
        return bookedAmenities;
    }

    /**
     * Worked example: fixed amenities [{"name":"TV"},{"name":"Wifi"}] build " TV, Wifi,", and
     * cutting the trailing comma gives " TV, Wifi", which keeps the leading space.
     */
    public String getFixedAmenitiesNames() {
        try {
            fixedAmenitiesNames = "";
            // A null amenity string or an empty array returns "".
            if (this.fixedAmenities != null) {
                JSONArray fixedAmenitiesArray = new JSONArray(fixedAmenities);
                if (fixedAmenitiesArray.length() > 0) {
                    for (int i = 0; i < fixedAmenitiesArray.length(); i++) {
                        fixedAmenitiesNames = fixedAmenitiesNames + " " + fixedAmenitiesArray.getJSONObject(i).optString("name") + ",";
                    }
                    // Cuts the single trailing comma added by the loop. The string is never empty
                    // here, because each iteration appends at least a space and a comma.
                    if (!TextUtils.isEmpty(fixedAmenitiesNames)) {
                        fixedAmenitiesNames = fixedAmenitiesNames.substring(0, fixedAmenitiesNames.length() - 1);
                    }
                }
            }
        } catch (Exception e) {
            // If parsing fails partway, the names gathered so far are returned, including their
            // trailing comma.
            e.printStackTrace();
        }
        return fixedAmenitiesNames;
    }

    public boolean isAllowsFreeBooking() {
        return allowsFreeBooking;
    }

    public boolean isAllowSubscriptionBooking() {
        return allowSubscriptionBooking;
    }

    /**
     * Returns the internal list itself, so changes made by the caller are seen by every other
     * holder of this room, and the types list below works the same way.
     */
    public ArrayList<RoomOption> getOptionsList() {
        return optionsList;
    }

    public ArrayList<RoomOption> getTypesList() {
        return typesList;
    }

    public boolean isBookableByCredits() {
        return bookableByCredits;
    }

    public double getCreditsPerFifteenMinutes() {
        return creditsPerFifteenMinutes;
    }
}
