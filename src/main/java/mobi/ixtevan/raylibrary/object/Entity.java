/*
 * Turns one JSON object describing an entity into a mostly read-only object. It fills the text
 * fields, an optional discussion thread, an optional location and, when requested, a list of
 * member users. The constructor decides each optional part: a discussion thread is built only when
 * the value is an object, a location only when flagged, and members only when display_members is
 * nonzero. The member list is created once and is filled only during construction.
 */
package mobi.ixtevan.raylibrary.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.object.chat.User;

import org.json.JSONException;

public class Entity extends RayBaseObject {

    private static final long serialVersionUID = 8377066999148956881L;

    private String name;
    private String imageUrl;
    private int id;
    private int domainId;
    private String type;
    private String iconUrl;
    private String url;
    private String androidUrl;
    /**
     * Gson maps this field to the focal_email key; the constructor reads the same key by hand.
     */
    @SerializedName("focal_email")
    private String email;
    private String phoneNumber;
    private String bio;
    private String location;
    private String availability;
    private String description;
    private boolean displayMembers;
    private String title;
    /**
     * Final and filled only in the constructor; getMembers returns this same list, so a caller
     * that changes it changes the entity.
     */
    private final ArrayList<User> members = new ArrayList<>();
    private DiscussionThread discussionThread;

    private boolean hasLocation;
    private Location entityLocation;


    public Entity(JSONObject object) throws JSONException {
        name = object.optString("name");
        imageUrl = object.optString("image_url");
        id = object.optInt("id");
        domainId = object.optInt("domain_id");
        type = object.optString("type");
        iconUrl = object.optString("icon_url");
        url = object.optString("url");
        androidUrl = object.optString("android_url");
        email = object.optString("focal_email");
        phoneNumber = object.optString("phone_number");
        bio = object.optString("bio");
        location = object.optString("location");
        availability = object.optString("availability");
        description = object.optString("description");
        // Any nonzero display_members value turns on member loading below.
        displayMembers = object.optInt("display_members") != 0;
        title = object.optString("title");

        JSONObject discussionThreadJsonObject = object.optJSONObject("discussion_thread");
        if (discussionThreadJsonObject != null) {
            discussionThread = new DiscussionThread(discussionThreadJsonObject);
        }

        // Either signal counts: an entity_location object being present, or a nonzero
        // has_location. When only has_location is set, the next line still needs entity_location
        // to be an object.
        hasLocation = object.optJSONObject("entity_location") != null || object.optInt("has_location") != 0;
        if (hasLocation) {
            entityLocation = new Location(object.getJSONObject("entity_location"));
        }

        if (displayMembers) {

            // The members array is required once display_members is nonzero. Entries whose User
            // has a null user id are dropped; for example, three entries where one lacks an id
            // yield two members.
            JSONArray membersArray = object.getJSONArray("members");
            for (int i = 0; i < membersArray.length(); i++) {
                User user = new User(membersArray.getJSONObject(i));
                if (user.getUserId() != null) {
                    members.add(user);
                }
            }

        }
    }

    public int getId() {
        return id;
    }

    public int getDomainId() {
        return domainId;
    }

    public String getUrl() {
        return url;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getType() {
        return type;
    }

    public String getEmail() {
        return email;
    }

    public String getLocation() {
        return location;
    }

    public String getBio() {
        return bio;
    }

    public String getAvailability() {
        return availability;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public DiscussionThread getDiscussionThread() {
        return discussionThread;
    }

    /**
     * Null unless hasLocation was true during construction.
     */
    public Location getEntityLocation() {
        return entityLocation;
    }

    public boolean hasLocation() {
        return hasLocation;
    }

    public boolean isDisplayMembers() {
        return displayMembers;
    }

    public ArrayList<User> getMembers() {
        return members;
    }
}
