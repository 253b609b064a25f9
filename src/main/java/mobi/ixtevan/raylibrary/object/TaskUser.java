package mobi.ixtevan.raylibrary.object;

import android.text.TextUtils;

import org.json.JSONObject;

import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.object.chat.User;

/**
 * A person on a task (creator, assignee, the one who closed or canceled it). The numeric id is
 * the user id the task requests send as "assignee"; the jid is the chat id the screens compare
 * with the signed-in user (S.prefs.getUserID()) and look up in the contacts.
 * Server form: {"id", "jid", "fname", "lname", "fullname", "image"}.
 */
public class TaskUser extends RayBaseObject {

    private static final long serialVersionUID = 6178302235916384735L;

    private Integer id;
    private String jid;
    private String fname;
    private String lname;
    private String fullname;
    private String profileImage;

    public TaskUser(JSONObject user) {
        if (user.has("id") && !user.isNull("id")) {
            id = user.optInt("id");
        }
        jid = user.optString("jid");
        fname = user.optString("fname");
        lname = user.optString("lname");
        fullname = user.optString("fullname");
        // Without a full name the first and last names make one, e.g. "Rana" and "Haddad" give
        // "Rana Haddad".
        if (TextUtils.isEmpty(fullname)) {
            fullname = (fname + " " + lname).trim();
        }
        profileImage = user.optString("image");
    }

    /**
     * From a chat contact, for a task made or changed on this device (an assignee picked from the
     * contacts, the user who ticks a task done). A uid that is not a number leaves the id null,
     * which the requests send as no assignee.
     */
    public TaskUser(User user) {
        try {
            id = user.getUid() != null ? Integer.valueOf(user.getUid()) : null;
        } catch (NumberFormatException e) {
            id = null;
        }
        jid = user.getUserId();
        fname = user.getFname() != null ? user.getFname() : "";
        lname = user.getLname() != null ? user.getLname() : "";
        fullname = user.getNickname() != null ? user.getNickname() : (fname + " " + lname).trim();
        profileImage = user.getAvatarurl();
    }

    public Integer getId() {
        return id;
    }

    public String getJid() {
        return jid;
    }

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getFullname() {
        return fullname;
    }

    public String getProfileImage() {
        return profileImage;
    }
}
