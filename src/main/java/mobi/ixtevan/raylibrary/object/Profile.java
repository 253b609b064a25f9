/*
 * Extends the shared profile type with gender and mobile number. Four constructors fill it from
 * different sources: the library's JSON object, an existing base profile, a UserProfile with a
 * separate id, and a Gson JsonObject. Each constructor sets values only through setters, so any
 * logic in the inherited setters applies. The sources don't carry the same fields, so which values
 * end up filled depends on the constructor used.
 */
package mobi.ixtevan.raylibrary.object;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile;

public class Profile extends mobi.ixtevan.http.objects.Profile {

    private static final long serialVersionUID = 8259401922573939436L;

    private String gender;

    private String mobileNumber;

    /**
     * Reads the phone key into mobileNumber. This is the only constructor that sets the id, the
     * gender and the phone together.
     */
    public Profile(JSONObject p) {
        setId(p.optInt("id"));
        setUserId(p.optInt("user_id"));
        setFname(p.optString("fname"));
        setLname(p.optString("lname"));
        setImage(p.optString("image"));
        setDob(p.optString("dob"));
        setGender(p.optString("gender"));
        setAbout(p.optString("about"));
        setFullname(p.optString("fullname"));
        setAge(p.optString("age"));
        setMobileNumber(p.optString("phone"));
    }

    /**
     * Copies only the base fields. Gender and mobile number are not part of the base type, so they
     * stay null.
     */
    public Profile(mobi.ixtevan.http.objects.Profile p) {
        setId(p.getId());
        setUserId(p.getUserId());
        setFname(p.getFname());
        setLname(p.getLname());
        setImage(p.getImage());
        setDob(p.getDob());
        setAbout(p.getAbout());
        setFullname(p.getFullname());
        setAge(p.getAge());
    }

    /**
     * The id comes from the argument rather than from the UserProfile, and gender is not copied,
     * so it stays null.
     */
    public Profile(UserProfile userProfile, Integer id) {
        setId(id);
        setUserId(userProfile.getUserId());
        setFname(userProfile.getFname());
        setLname(userProfile.getLname());
        setImage(userProfile.getImage());
        setDob(userProfile.getDob());
        setAbout(userProfile.getAbout());
        setFullname(userProfile.getFullname());
        setAge(userProfile.getAge());
        setMobileNumber(userProfile.getPhone());
    }

    /**
     * Each key holding JSON null becomes -1 for user_id or "" for the text fields. The profile id
     * is never set by this constructor.
     */
    public Profile(JsonObject jsonUser) {
        setUserId(jsonUser.get("user_id") instanceof JsonNull ? -1 : jsonUser.get("user_id").getAsInt());
        setFname(jsonUser.get("fname") instanceof JsonNull ? "" : jsonUser.get("fname").getAsString());
        setLname(jsonUser.get("lname") instanceof JsonNull ? "" : jsonUser.get("lname").getAsString());
        setMobileNumber(jsonUser.get("phone") instanceof JsonNull ? "" : jsonUser.get("phone").getAsString());
        setImage(jsonUser.get("image") instanceof JsonNull ? "" : jsonUser.get("image").getAsString());
        setGender(jsonUser.get("gender") instanceof JsonNull ? "" : jsonUser.get("gender").getAsString());
        setDob(jsonUser.get("dob") instanceof JsonNull ? "" : jsonUser.get("dob").getAsString());
        setAbout(jsonUser.get("about") instanceof JsonNull ? "" : jsonUser.get("about").getAsString());
        setFullname(jsonUser.get("fullname") instanceof JsonNull ? "" : jsonUser.get("fullname").getAsString());
        setAge(jsonUser.get("age") instanceof JsonNull ? "" : jsonUser.get("age").getAsString());
    }


    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * Every constructor except the one copying a base profile calls this setter.
     */
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
