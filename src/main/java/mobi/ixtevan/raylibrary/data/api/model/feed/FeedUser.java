/*
 * Carries the id, names and image of a user shown on a feed post. It is built either from a User
 * object's profile or from the JSON keys "user_id", "fname", "lname" and "image". getFullName
 * joins the trimmed first and last names.
 */
package mobi.ixtevan.raylibrary.data.api.model.feed;

import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.object.User;

import org.json.JSONObject;

public class FeedUser extends RayBaseObject {

    private final int id;
    private final String fname;
    private final String lname;
    private final String image;

    /**
     * Reads the profile three times, so a User whose getProfile returns null makes this
     * constructor throw NullPointerException.
     */
    public FeedUser(User user) {
        this.id = user.getId();
        this.fname = user.getProfile().getFname();
        this.lname = user.getProfile().getLname();
        this.image = user.getProfile().getImage();
    }

    /**
     * optString gives "" for missing keys, so fname and lname are non-null here. A missing last
     * name then yields a trailing space: "Ann" and "" give "Ann ".
     */
    public FeedUser(JSONObject data) {
        id = data.optInt("user_id");
        fname = data.optString("fname");
        lname = data.optString("lname");
        image = data.optString("image");
    }


    public int getId() {
        return id;
    }

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getImage() {
        return image;
    }

    public String getFullName() {
        // Only reachable through the User constructor, since the JSON constructor never stores a
        // null first name.
        if (fname == null)
            return "Unknown User";
        return (lname!=null)? fname.trim()+" "+lname.trim() : fname;
    }

}
