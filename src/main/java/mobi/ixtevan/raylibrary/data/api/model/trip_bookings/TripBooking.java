/*
 * Builds a read-only view of one trip booking from a JSON object with hyphenated keys: space
 * details and photos, dates, check-in and check-out defaults and flags, identity-document state,
 * tenants, door PIN, status and reference. Each key is read only when present and non-null;
 * otherwise the field keeps its declared default. Each tenant object goes to TripBookingTenant,
 * and status strings go through the fromString lookups of TripBookingStatus,
 * TripBookingUserDocument.Status and SPACE_TYPE, which fall back to NONE. Getters return the
 * parsed values, with fixed fallbacks only for the two default times.
 */
package mobi.ixtevan.raylibrary.data.api.model.trip_bookings;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TripBooking {
    private boolean enableCheckIn = false;
    private boolean enableCheckOut = false;
    private boolean documentValid = false;
    /**
     * Enum fields start at NONE, so callers get a value rather than null when the JSON lacks the
     * key or parsing stops early.
     */
    private TripBookingUserDocument.Status documentStatus = TripBookingUserDocument.Status.NONE;
    private TripBooking.SPACE_TYPE spaceType = TripBooking.SPACE_TYPE.NONE;
    private String spaceDescription;
    private String documentRejectionMessage;
    private String doorPin;
    private String roomBookingId;
    private String roomBookingRequestId;
    private String roomId;
    private String roomTypeId;
    private String roomTypeName;
    private String strStartDate;
    private String strEndDate;
    private String strDefaultCheckinTime;
    private String strDefaultCheckoutTime;
    /**
     * Both lists are final and filled only by the constructor; the getters hand out these same
     * instances, so a caller's changes show up in the booking.
     */
    private final ArrayList<String> arrayRoomPhotos = new ArrayList<>();
    private int roomMaxOccupancy = 0;
    private String roomName;
    private TripBookingStatus status = TripBookingStatus.NONE;
    private final ArrayList<TripBookingTenant> arrayTenants = new ArrayList<>();
    private String referenceNumber;

    public TripBooking(JSONObject jsonObject) {
        // One try wraps every read, so the first key of the wrong type ends parsing there, e.g. a
        // string under "tenants" that makes getJSONArray throw: fields already read keep their
        // values and all later ones keep their defaults.
        try {
            // isNull is true both for an absent key and for an explicit JSON null, so this guard
            // covers both cases before the throwing getString.
            if (!jsonObject.isNull("room-booking-request-id")) {
                roomBookingRequestId = jsonObject.getString("room-booking-request-id");
            }
            if (!jsonObject.isNull("room-booking-id")) {
                roomBookingId = jsonObject.getString("room-booking-id");
            }
            if (!jsonObject.isNull("room-type-id")) {
                roomTypeId = jsonObject.getString("room-type-id");
            }
            if (!jsonObject.isNull("room-type-name")) {
                roomTypeName = jsonObject.getString("room-type-name");
            }
            // Photo URLs keep their JSON order; index 0 later serves as the featured photo.
            if (!jsonObject.isNull("room-type-photos")) {
                JSONArray jsonArray = jsonObject.getJSONArray("room-type-photos");
                for (int i = 0; i < jsonArray.length(); i++) {
                    arrayRoomPhotos.add(jsonArray.getString(i));
                }
            }
            if (!jsonObject.isNull("room-max-occupancy")) {
                roomMaxOccupancy = jsonObject.getInt("room-max-occupancy");
            }
            if (!jsonObject.isNull("room-id")) {
                roomId = jsonObject.getString("room-id");
            }
            if (!jsonObject.isNull("start-date")) {
                strStartDate = jsonObject.getString("start-date");
            }
            if (!jsonObject.isNull("end-date")) {
                strEndDate = jsonObject.getString("end-date");
            }
            if (!jsonObject.isNull("default-check-in-time")) {
                strDefaultCheckinTime = jsonObject.getString("default-check-in-time");
            }
            if (!jsonObject.isNull("default-check-out-time")) {
                strDefaultCheckoutTime = jsonObject.getString("default-check-out-time");
            }
            if (!jsonObject.isNull("room-name")) {
                roomName = jsonObject.getString("room-name");
            }
            if (!jsonObject.isNull("room-description")) {
                spaceDescription = jsonObject.getString("room-description");
            }
            if (!jsonObject.isNull("enable-check-in?")) {
                enableCheckIn = jsonObject.getBoolean("enable-check-in?");
            }
            if (!jsonObject.isNull("can-checkout?")) {
                enableCheckOut = jsonObject.getBoolean("can-checkout?");
            }
            if (!jsonObject.isNull("valid-document")) {
                documentValid = jsonObject.getBoolean("valid-document");
            }
            if (!jsonObject.isNull("user-document-rejection-message")) {
                documentRejectionMessage = jsonObject.getString("user-document-rejection-message");
            }
            if (!jsonObject.isNull("user-document-status")) {
                // Unrecognised status text maps to NONE rather than failing the parse.
                documentStatus = TripBookingUserDocument.Status.fromString(jsonObject.getString("user-document-status"));
            }
            if (!jsonObject.isNull("tenants")) {
                JSONArray jsonArray = jsonObject.getJSONArray("tenants");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each array element must be an object; a non-object element throws and stops
                    // the rest of the booking from being read.
                    JSONObject jsonTenant = jsonArray.getJSONObject(i);
                    arrayTenants.add(new TripBookingTenant(jsonTenant));
                }
            }
            if (!jsonObject.isNull("user-pin")) {
                doorPin = jsonObject.getString("user-pin");
            }
            if (!jsonObject.isNull("status")) {
                status = TripBookingStatus.fromString(jsonObject.getString("status"));
            }
            if (!jsonObject.isNull("reference")) {
                referenceNumber = jsonObject.getString("reference");
            }
            if (!jsonObject.isNull("room-name")) {
                roomName = jsonObject.getString("room-name");
            }
            if (!jsonObject.isNull("space-type")) {
                // Matching is exact and case-sensitive, so "room" maps to NONE while "Room" maps
                // to ROOM.
                spaceType = SPACE_TYPE.fromString(jsonObject.getString("space-type"));
            }
        } catch (Exception e) {
            // Logs the failure and returns normally, so a caller still gets an object, possibly
            // with only some of its fields set.
            Log.e("TripBooking", "Failed to parse trip booking", e);
        }
    }

    public String getRoomBookingRequestId() {
        return roomBookingRequestId;
    }

    public String getRoomBookingId() {
        return roomBookingId;
    }

    public String getRoomTypeId() {
        return roomTypeId;
    }

    public String getSpaceCategoryName() {
        return roomTypeName;
    }

    public ArrayList<String> getSpacePhotos() {
        return arrayRoomPhotos;
    }

    public String getSpaceFeaturedPhoto() {
        // Returns the first photo, or null when the JSON had no photos.
        return arrayRoomPhotos.isEmpty() ? null : arrayRoomPhotos.get(0);
    }

    public int getSpaceMaxOccupancy() {
        return roomMaxOccupancy;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSpaceName() {
        return roomName;
    }

    public String getStrStartDate() {
        return strStartDate;
    }

    public String getStrEndDate() {
        return strEndDate;
    }

    public String getStrDefaultCheckinTime() {
        // Falls back to "14:00" when the JSON gave no check-in time; a value that was present is
        // returned unchanged.
        return strDefaultCheckinTime == null ? "14:00" : strDefaultCheckinTime;
    }

    public String getStrDefaultCheckoutTime() {
        // Falls back to "12:00" when no check-out time was parsed.
        return strDefaultCheckoutTime == null ? "12:00" : strDefaultCheckoutTime;
    }

    public boolean isEnableCheckIn() {
        return enableCheckIn;
    }

    public boolean isDocumentValid() {
        return documentValid;
    }

    public String getDocumentRejectionMessage() {
        return documentRejectionMessage;
    }

    public TripBookingUserDocument.Status getDocumentStatus() {
        return documentStatus;
    }

    public String getDoorPin() {
        return doorPin;
    }

    public TripBookingStatus getStatus() {
        return status;
    }

    public ArrayList<TripBookingTenant> getTenants() {
        return arrayTenants;
    }

    public int getTenantsCount() {
        // Counts the parsed tenant entries, 0 when "tenants" was absent.
        return arrayTenants.size();
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public SPACE_TYPE getSpaceType() {
        return spaceType;
    }

    public String getSpaceDescription() {
        return spaceDescription;
    }

    public boolean isEnableCheckOut() {
        return enableCheckOut;
    }

    public enum SPACE_TYPE {
        NONE(""),
        ROOM("Room"),
        APARTMENT("Apartment");

        private final String value;

        SPACE_TYPE(String value) {
            this.value = value;
        }

        /**
         * Scans with exact equals; a null title matches nothing and returns NONE, and "" matches
         * NONE directly.
         */
        public static SPACE_TYPE fromString(String title) {
            for (SPACE_TYPE spaceType : SPACE_TYPE.values()) {
                if (spaceType.getValue().equals(title)) {
                    return spaceType;
                }
            }
            return NONE;
        }

        public String getValue() {
            return value;
        }
    }
}
