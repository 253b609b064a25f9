/*
 * Extends the HTTP layer's User with a Profile from this package, follower and followee counts, a
 * landlord flag and moderator settings. Five constructors fill the base fields: from this
 * library's JSONObject (through parse), from a Gson JsonObject, or from three other user types.
 * Each of the last three also builds a Profile from the source user's profile. The landlord flag,
 * moderator settings and counts are set only through their setters.
 */
package mobi.ixtevan.raylibrary.object;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.authentication.api.response.ProfileUser;
import mobi.ixtevan.raylibrary.features.moderation.model.ModeratorSettings;

public class User extends mobi.ixtevan.http.objects.User {

    /**
     * Fixes the stream version that Java serialization checks when reading saved objects of this
     * class.
     */
    private static final long serialVersionUID = 8935227036091725732L;

    private Profile profile;

    public int followersCount;
    public int followeesCount;

    private boolean isLandlord;

    private ModeratorSettings moderatorSettings;

    public User(JSONObject oo) {
        super();
        parse(oo);
    }

    public User(JsonObject oo) {
        super();
        if (oo != null) {
            // Each key is copied only when present, so missing keys leave the base defaults. Email
            // is also skipped when it holds JSON null.
            if (oo.get("id") != null) {
                setId(oo.get("id").getAsInt());
            }
            if (oo.get("app_id") != null) {
                setAppId(oo.get("app_id").getAsInt());
            }
            if (oo.get("username") != null) {
                setUsername(oo.get("username").getAsString());
            }

            if (oo.get("email") != null && !(oo.get("email") instanceof JsonNull)) {
                setEmail(oo.get("email").getAsString());
            }
            if (oo.get("lastlogin") != null) {
                setLastLogin(oo.get("lastlogin").getAsString());
            }
            if (oo.get("active") != null) {
                setActive(oo.get("active").getAsInt());
            }
            if (oo.getAsJsonObject("profile") != null) {
                setProfile(new Profile(oo.getAsJsonObject("profile")));
            }
        }


    }

    /**
     * Copies the base user's client id as it is. The next two constructors instead use the source
     * user's id as the client id.
     */
    public User(mobi.ixtevan.http.objects.User user) {
        super();
        setEmail(user.getEmail());
        setAppId(user.getAppId());
        setClientId(user.getClientId());
        setLastLogin(user.getLastLogin());
        setActive(user.getActive());
        setId(user.getId());

        setProfile(new Profile(user.getProfile()));

        setUsername(user.getUsername());


    }

    public User(mobi.ixtevan.raylibrary.authentication.api.response.User user) {
        super();
        setEmail(user.getEmail());
        setAppId(user.getAppId());
        // Client id is set to the user id here, and the same id is passed to Profile along with
        // the profile data.
        setClientId(user.getId());
        setLastLogin(user.getLastLogin());
        setActive(user.getActive());
        setId(user.getId());

        setProfile(new Profile(user.getProfile(), user.getId()));

        setUsername(user.getUsername());


    }

    public User(ProfileUser user) {
        super();
        setEmail(user.getEmail());
        setAppId (user.getAppId());
        setClientId(user.getId());
        setLastLogin(user.getLastlogin());
        setActive(user.getActive());
        setId(user.getId());

        setProfile(new Profile(user.getProfile(), user.getId()));

        setUsername(user.getUsername());


    }

    @Override
    public void parse(JSONObject oo) {
        super.parse(oo);
        if (oo != null) {
            JSONObject profileO = oo.optJSONObject("profile");

            if (profileO != null) {
                profile = new Profile(profileO);
            }
        }
    }

    /**
     * Returns only the profile stored in this class, which is null until a constructor, parse or
     * setProfile sets it.
     */
    @Override
    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public boolean isLandlord() {
        return isLandlord;
    }

    public void setLandlord(boolean landlord) {
        isLandlord = landlord;
    }

    public ModeratorSettings getModeratorSettings() {
        return moderatorSettings;
    }

    public void setModeratorSettings(ModeratorSettings moderatorSettings) {
        this.moderatorSettings = moderatorSettings;
    }

    /**
     * Sets both public counts in one call. Both start at 0.
     */
    public void setFollowershipCount(int followersCount, int followeesCount){
           this.followersCount = followersCount;
           this.followeesCount = followeesCount;
    }
}
