package mobi.ixtevan.raylibrary.object;

import org.json.JSONObject;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * One date of an event, parsed from an entry of the event's "occurrences" array: start and end
 * times in seconds and the place as the raw JSON text of its "location" object (location_name,
 * latitude, longitude, map_available, directions). The title and image are not in the entry;
 * the event lists copy them in from the event. The lists of my and archived events also rewrite
 * the times and split a multi-day occurrence into one copy a day, flagging the first of each day.
 */
public class EventOccurrence extends RayBaseObject {

    private static final long serialVersionUID = -2349711450915217846L;

    private int id;
    private int eventId;
    private long startTime;
    private long endTime;
    /**
     * JSON text of the location object, or null when the occurrence has none.
     */
    private String location;
    private String title;
    private String url;
    private boolean newDate;

    public EventOccurrence(JSONObject occurrence) {
        id = occurrence.optInt("id");
        eventId = occurrence.optInt("event_id");
        startTime = occurrence.optLong("start_time");
        endTime = occurrence.optLong("end_time");
        JSONObject locationObject = occurrence.optJSONObject("location");
        if (locationObject != null) {
            location = locationObject.toString();
        }
        title = occurrence.optString("title", null);
    }

    /**
     * A copy of every field, used for the extra days of a multi-day occurrence.
     */
    public EventOccurrence(EventOccurrence other) {
        id = other.id;
        eventId = other.eventId;
        startTime = other.startTime;
        endTime = other.endTime;
        location = other.location;
        title = other.title;
        url = other.url;
        newDate = other.newDate;
    }

    public int getId() {
        return id;
    }

    public int getEventId() {
        return eventId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The image shown for the occurrence (the event's thumbnail).
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * True for the first occurrence of a day in a sorted list, which then shows the date header.
     */
    public boolean isNewDate() {
        return newDate;
    }

    public void setNewDate(boolean newDate) {
        this.newDate = newDate;
    }
}
