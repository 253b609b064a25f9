/*
 * Parses a room booking record from JSON, with its nested room, its booked and available
 * amenities, and its invitees. Plain scalar fields are read with opt calls before the try block,
 * so they are set even if parsing a nested section fails. The booking type and the room option are
 * kept as raw JSON text, and getType and getOption parse that text again into a new RoomOption on
 * each call.
 */
package mobi.ixtevan.raylibrary.object;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONException;

public class Booking extends RayBaseObject {
    private static long serialVersionUID = -8387550958339299358L;
    private int id;
    private long startTime;
    private long endTime;
    private String status;
    private String rejectionReason;
    private boolean isPrivate;
    private String comments;
    private int roomID;
    private int requesterID;
    private String requestedOn;
    private String title;
    private MeetingRoom room;
    /**
     * Both amenity lists start empty and stay empty when their keys are missing.
     */
    private ArrayList<RoomOption> availableAmenities=new ArrayList<>();
    private ArrayList<RoomOption> bookedAmenities=new ArrayList<>();
    private String bookedType;
    private String roomOption;
    private List<BookingInvitee> invitees = new ArrayList<>();

    public Booking(JSONObject booking) {
        id = booking.optInt("id");
        startTime = booking.optLong("start_time");
        endTime = booking.optLong("end_time");
        status = booking.optString("status");
        rejectionReason = booking.optString("rejection_reason");
        // Any non-zero value marks the booking as private.
        isPrivate = booking.optInt("private") != 0;
        comments = booking.optString("comments");
        roomID = booking.optInt("room_id");
        requesterID = booking.optInt("requester_id");
        requestedOn = booking.optString("requested_on");
        title = booking.optString("title");

        // The sections are parsed in a fixed order: room, booked amenities, available amenities,
        // type, option, invitees. If one throws, the trace is printed and later sections are
        // skipped, while lists keep the entries added so far.
        try {
            if(booking.has("room")) {
                room = new MeetingRoom(booking.getJSONObject("room"));
            }
            if(booking.has("booked_amenities")) {
                JSONArray json=booking.getJSONArray("booked_amenities");
                for(int i=0; i<json.length(); i++) {
                    bookedAmenities.add(new RoomOption(json.getJSONObject(i)));
                }
            }
            if(booking.has("available_amenities")) {
                JSONArray json=booking.getJSONArray("available_amenities");
                for(int i=0; i<json.length(); i++) {
                    availableAmenities.add(new RoomOption(json.getJSONObject(i)));
                }
            }
            if(booking.has("booking_type")) {
                // When "booking_type" holds something other than an object, optJSONObject yields
                // null and bookedType stays null.
                JSONObject obj=booking.optJSONObject("booking_type");
                if(obj!=null) {
                    bookedType=obj.toString();
                }
            }
            if(booking.has("room_option")) {
                JSONObject obj=booking.optJSONObject("room_option");
                if(obj!=null) {
                    roomOption=obj.toString();
                }
            }
            if(booking.has("invitees")) {
                JSONArray json = booking.getJSONArray("invitees");
                for(int i=0; i<json.length(); i++) {
                    JSONObject obj = json.getJSONObject(i);
                    // Each invitee is built from three fields of its entry: booking id, e-mail and
                    // user id.
                    invitees.add(new BookingInvitee(obj.optInt("booking_id"), obj.optString("invitee_email"), obj.optInt("invitee_user_id")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getId() {
        return id;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getStatus() {
        return status;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public String getComments() {
        return comments;
    }

    public int getRoomID() {
        return roomID;
    }

    public int getRequesterID() {
        return requesterID;
    }

    public String getRequestedOn() {
        return requestedOn;
    }

    public String getTitle() {
        return title;
    }

    public MeetingRoom getRoom() {
        return room;
    }

    public String getBookedType() {
        return bookedType;
    }

    /**
     * Returns a new RoomOption each time it is called. If building it from the stored text throws,
     * for example because the type was never set, the trace is printed and null is returned.
     */
    public RoomOption getType() {
        try {
            return new RoomOption(new JSONObject(bookedType));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Follows the same rebuild-on-each-call rule as getType, using the stored room option text.
     */
    public RoomOption getOption() {
        try {
            return new RoomOption(new JSONObject(roomOption));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<RoomOption> getAvailableAmenities() {
        return availableAmenities;
    }

    public ArrayList<RoomOption> getBookedAmenities() {
        return bookedAmenities;
    }

    public List<BookingInvitee> getInvitees() {
        return invitees;
    }
}
