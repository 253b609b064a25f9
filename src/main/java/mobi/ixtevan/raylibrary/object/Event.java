/*
 * Converts an event's JSON into an object holding its details, RSVP settings and counts,
 * occurrences and attachments. Some data is kept twice: occurrences are stored both as raw JSON
 * text and as a parsed EventOccurrence list. The discussion thread and tickets are kept only as
 * JSON text. The RSVP counts, status and occurrence list have setters, so they can change after
 * construction while every other field stays as parsed.
 */
package mobi.ixtevan.raylibrary.object;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.features.cards.objects.Attachment;

import org.json.JSONArray;
import org.json.JSONObject;

public class Event extends RayBaseObject {

    private static final long serialVersionUID = 8282129295892493019L;

    private int id;
    private boolean isFree;
    private int freeOccurences;
    private int maximumAttendees;
    private int discussionId;
    private boolean containsDiscussion;
    /**
     * Raw JSON text of the thread, set only when create_discussion_thread is nonzero and
     * discussion_thread is an object; otherwise null.
     */
    private String discussionThread;
    /**
     * Starts empty and stays empty unless the JSON has a location object.
     */
    private String locationName = "";
    private String thumbnail;
    private String image;
    private String badge;
    private String title;
    private String description;
    private long rsvpDeadline;
    private String occurrences;
    private String tickets;
    private String url;
    private String phoneNumber;
    /**
     * Stays empty unless the JSON carries an rsvp object, and later changes only through
     * setStatus.
     */
    private String status = "";
    private int attendees;
    private int notInterested;
    private int interested;
    private boolean allowRsvp;
    private boolean showRsvp;
    private boolean hideNumbers;
    private boolean hasRegistrationLink;
    private String registrationLink;
    private ArrayList<EventOccurrence> occurrencesArrayList = new ArrayList<>();
    private ArrayList<Attachment> attachments = new ArrayList<>();


    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    private boolean withTickets;


    public Event(JSONObject eventsJSON) {
        id = eventsJSON.optInt("id");
        // Int flags become true for any nonzero value; a missing key reads as 0 and so gives
        // false.
        isFree = eventsJSON.optInt("is_free") != 0;
        freeOccurences = eventsJSON.optInt("number_of_free_occurrences");
        maximumAttendees = eventsJSON.optInt("maximum_attendees");
        discussionId = eventsJSON.optInt("discussion_id");
        containsDiscussion = eventsJSON.optInt("create_discussion_thread") != 0;
        // Both conditions are needed: a nonzero create_discussion_thread without a thread object
        // leaves discussionThread null.
        if (containsDiscussion && eventsJSON.optJSONObject("discussion_thread") != null)
            discussionThread = eventsJSON.optJSONObject("discussion_thread").toString();
        thumbnail = eventsJSON.optString("thumbnail_url");
        image = eventsJSON.optString("image_url");
        badge = eventsJSON.optString("attendance_badge");
        title = eventsJSON.optString("title");
        description = eventsJSON.optString("description");
        rsvpDeadline = eventsJSON.optLong("rsvp_before");
        // The occurrences key is expected to hold an array. The same array is stored as text here
        // and parsed below into EventOccurrence items, one per element, in order.
        occurrences = eventsJSON.optJSONArray("occurrences").toString();
        JSONArray occurrencesArray = eventsJSON.optJSONArray("occurrences");
        for (int i = 0; i < occurrencesArray.length(); i++) {
            occurrencesArrayList.add(new EventOccurrence(occurrencesArray.optJSONObject(i)));
        }
        // The array itself is checked, since has() is true even for a non-array value; tickets
        // stays null when the key is absent or its value is not an array.
        if (eventsJSON.optJSONArray("tickets") != null)
            tickets = eventsJSON.optJSONArray("tickets").toString();
        // Only location_name is taken from the nested location object; other location keys are
        // ignored.
        JSONObject locationJSONObject = eventsJSON.optJSONObject("location");
        if (locationJSONObject != null)
            locationName = locationJSONObject.optString("location_name");
        url = eventsJSON.optString("event_url");
        phoneNumber = eventsJSON.optString("event_phone_number");
        attendees = eventsJSON.optInt("total_yes");
        notInterested = eventsJSON.optInt("total_no");
        interested = eventsJSON.optInt("total_maybe");
        allowRsvp = eventsJSON.optInt("allow_rsvp") != 0;
        showRsvp = eventsJSON.optInt("show_rsvp") != 0;
        hideNumbers = eventsJSON.optInt("hide_numbers") != 0;
        hasRegistrationLink = eventsJSON.optInt("has_registration_link") != 0;
        registrationLink = eventsJSON.optString("registration_link");
        // The user's own RSVP status comes from a nested rsvp object; when that object is absent,
        // status keeps its initial "".
        JSONObject rsvpJSONObject = eventsJSON.optJSONObject("rsvp");
        if (rsvpJSONObject != null) {
            status = rsvpJSONObject.optString("status");
        }
        withTickets = eventsJSON.optInt("rsvp_with_tickets") != 0;
        // Attachments are read only when the key holds an array; otherwise the list stays empty.
        if (eventsJSON.optJSONArray("attachments") != null) {
            JSONArray attachmentsArray = eventsJSON.optJSONArray("attachments");
            for (int i = 0; i < attachmentsArray.length(); i++) {
                attachments.add(new Attachment(attachmentsArray.optJSONObject(i)));
            }
        }
    }

    public int getId() {
        return id;
    }

    public boolean isFree() {
        return isFree;
    }

    public int getFreeOccurences() {
        return freeOccurences;
    }

    public int getMaximumAttendees() {
        return maximumAttendees;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getBadge() {
        return badge;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    /**
     * Shortens values from 1000 to 9998 to one decimal place with a K suffix. For example, 1234
     * becomes 1.234 and is formatted as "1.2K". Values of 999 and 9999 fall outside the range and
     * are returned as plain integers. The decimal separator follows the default locale.
     */
    public String IntegerToDecimalConversion(int i) {
        if (i > 999 && i < 9999) {
            return String.format("%.1f", (float) i / 1000) + "K";
        } else {
            return Integer.toString(i);
        }

    }

    public String getLocationName() {
        return locationName;
    }

    public int getAttendees() {
        return attendees;
    }

    /**
     * Overwrites the parsed total_yes count; the two setters below do the same for total_no and
     * total_maybe.
     */
    public void setAttendees(int attendees) {
        this.attendees = attendees;
    }

    public int getNotInterested() {
        return notInterested;
    }

    public void setNotInterested(int notInterested) {
        this.notInterested = notInterested;
    }

    public int getInterested() {
        return interested;
    }

    public void setInterested(int interested) {
        this.interested = interested;
    }

    public String getUrl() {
        return url;
    }

    public String getOccurrences() {
        return occurrences;
    }

    public long getRsvpDeadline() {
        return rsvpDeadline;
    }

    public String getTickets() {
        return tickets;
    }

    public boolean isAllowRsvp() {
        return allowRsvp;
    }

    public int getDiscussionId() {
        return discussionId;
    }

    public boolean isContainsDiscussion() {
        return containsDiscussion;
    }

    public String getDiscussionThread() {
        return discussionThread;
    }

    public String getStatus() {
        return status;
    }

    /**
     * getStatus returns the value last set here, or the parsed rsvp status if no value has been
     * set.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isWithTickets() {
        return withTickets;
    }

    public ArrayList<EventOccurrence> getOccurrencesArrayList() {
        return occurrencesArrayList;
    }

    /**
     * Replaces only the parsed list; the text returned by getOccurrences is not changed.
     */
    public void setOccurrencesArrayList(ArrayList<EventOccurrence> occurrencesArrayList) {
        this.occurrencesArrayList = occurrencesArrayList;
    }

    public boolean isShowRsvp() {
        return showRsvp;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRegistrationLink() {
        return registrationLink;
    }

    /**
     * Returns the has_registration_link flag; the link text itself comes from getRegistrationLink.
     */
    public boolean isRegistrationLink() {
        return hasRegistrationLink;
    }

    public boolean isHideNumbers() {
        return hideNumbers;
    }

}
