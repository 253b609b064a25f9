/*
 * Represents a chat contact's profile, parsed from JSON where the id sits either under "chat_user"
 * or as a top-level user_id. If neither is present, the constructor returns with every field
 * unset. Profile values come from a "static_fields" array of name/value pairs, and the nickname is
 * then built from the first and last names. Equality compares useridhaf when both sides have one,
 * otherwise uid, and also requires the same domainId, which parsing takes from the active domain.
 * compareTo orders users by upper-cased nickname.
 */
package mobi.ixtevan.raylibrary.object.chat;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.S;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User implements Serializable, Comparable<User> {

    private static final long serialVersionUID = 5491491645915372175L;


    /**
     * Top-level JSON keys. PARAM_AVATAR_URL reads the "image" key.
     */
    private static final String PARAM_REGISTERED = "registered";
    private static final String PARAM_AVATAR_URL = "image";

    private static final String PARAM_REGION = "region";
    private static final String PARAM_REGION_NAME = "regionname";
    private static final String PARAM_AGE = "age";
    private static final String PARAM_USERID_HAF = "useridhaf";
    private static final String PARAM_PASSWORD = "user_pw";

    private String uid;
    private String userid;
    private String useridhaf;
    private String password;
    private String about;
    private String gender;
    private String email;
    private String phone;
    private String lname;
    private String fname;
    /**
     * Package-private and not set by the JSON constructor. FooMessage's contact lookup reads it
     * through getName.
     */
    String name;
    private String avatarurl;

    private String region;
    private String regionname;
    private String birthdate;

    private String company;
    private String company_id;
    private boolean registered;

    private String authenticationcode;
    private String domainId;
    private boolean subscription_expired;
    private String accountstatus;
    private boolean waiting_forpin;

    private boolean toberenewd;
    private String nickname;
    private boolean isOwner;
    private boolean isDeleted;

    private boolean isCheckedIn;

    /**
     * Filled from the "dob" static field. It is separate from birthdate, which comes from the
     * top-level age key.
     */
    private String dateOfBirth;

    public User() {
    }

    /**
     * Throws JSONException when user_id is missing, or when a static field lacks a name or value
     * or is not an object.
     */
    public User(JSONObject ja) throws JSONException {


        boolean setFields = false;
        JSONObject obj = null;

        // chat_user takes priority: its user_id becomes uid, and its jid, when present, becomes
        // userid. In the top-level form, userid copies uid. All later keys are still read from the
        // outer object.
        if (ja.has("chat_user") && ja.optJSONObject("chat_user") != null) {
            obj = ja.optJSONObject("chat_user");
            uid = obj.getString("user_id");
            if (obj.has("jid"))
                userid = obj.getString("jid");
            setFields = true;

        } else if (ja.has("user_id")) {
            uid = ja.getString("user_id");
            userid = uid;
            setFields = true;
        }
        // Without an id, the object stays blank, including a null nickname and a null domainId.
        if (!setFields) return;

        // The presence of the key alone marks the user deleted, whatever its value.
        if (ja.has("deleted_at")) {
            isDeleted = true;
        }

        final JSONArray j2 = ja.optJSONArray("static_fields");

        if (j2 != null) {
            // Unknown names are ignored and a repeated name overwrites the earlier value. Only the
            // first and last names are trimmed.
            for (int a = 0; a < j2.length(); a++) {
                String name = j2.getJSONObject(a).getString("name");
                String value = j2.getJSONObject(a).getString("value");
                switch (name) {

                    case "fname":
                        fname = value.trim();
                        break;

                    case "lname":
                        lname = value.trim();
                        break;

                    case "about":
                        about = value;
                        break;

                    case "gender":
                        gender = value;
                        break;

                    case "email":
                        email = value;
                        break;

                    case "phone":
                        phone = value;
                        break;

                    case "dob":
                        dateOfBirth = value;
                        break;
                }
            }
        }

        useridhaf = ja.optString(PARAM_USERID_HAF);
        password = ja.optString(PARAM_PASSWORD);

        // Only the exact string "1" counts as registered; "true" or an absent key gives false.
        registered = ja.optString(PARAM_REGISTERED).equals("1");
        region = ja.optString(PARAM_REGION);
        regionname = ja.optString(PARAM_REGION_NAME);

        // birthdate stays null when the age key is absent, unlike the fields read with optString.
        if (ja.has(PARAM_AGE))
            birthdate = ja.optString(PARAM_AGE);

        avatarurl = ja.optString(PARAM_AVATAR_URL);
        // Reflects whichever domain is active at parse time, and equals and hashCode depend on it.
        domainId = DomainManager.getActiveDomainId();

        makeNickname();
    }

    /**
     * A missing fname static field is treated as an empty first name.
     */
    private void makeNickname() {
        String first = fname != null ? fname.trim() : "";
        // Trimmed fname " Ann " with trimmed lname " Lee " gives "Ann Lee"; with no lname the
        // nickname is just "Ann".
        if (TextUtils.isEmpty(lname))
            nickname = first;

        else nickname = first + " " + lname.trim();
    }

    /**
     * Comparison is by upper-cased nickname; a null nickname on either side compares as an empty
     * one.
     */
    @Override
    public int compareTo(User another) {
        String mine = nickname != null ? nickname : "";
        String theirs = another.nickname != null ? another.nickname : "";

        return mine.toUpperCase().compareTo(theirs.toUpperCase());
    }

    @Override
    public boolean equals(Object o) {

        boolean result = false;

        if (o instanceof User) {

            User that = (User) o;

            // useridhaf takes priority: when both sides have a non-empty one, uid is not consulted
            // even if it differs. Users with no non-empty id under either key compare unequal.
            if ((useridhaf != null) && (that.useridhaf != null) &&
                    (useridhaf.length() > 0) && (that.useridhaf.length() > 0)) {

                if (this.useridhaf.equals(that.useridhaf) && this.domainId.equals(that.domainId))
                    result = true;
            } else if ((uid != null) && (that.uid != null) && (uid.length() > 0) && (that.uid.length() > 0)) {

                if (this.uid.equals(that.uid) && this.domainId.equals(that.domainId))
                    result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Only domainId is shared by every pair that equals treats as equal.
        return domainId != null ? domainId.hashCode() : 0;
    }

    public String getUserId() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUseridhaf() {
        return useridhaf;
    }

    public void setUseridhaf(String useridhaf) {
        this.useridhaf = useridhaf;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    /**
     * When fromChat is set and userid matches the user id stored in preferences, the reminders
     * string replaces the nickname. Otherwise the raw nickname is returned, untrimmed and possibly
     * null.
     */
    public String getNickname(boolean fromChat, Context context) {

        String myUserId = S.prefs.getUserID();
        if (fromChat)
        {
            if (userid != null)
            {
                if (userid.equals(myUserId))
                    return context.getString(R.string.reminders);
            }
        }

        return nickname;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getNickname() {
        // Trims the ends and collapses runs of spaces, so "Ann  Lee " becomes "Ann Lee". A null
        // nickname yields an empty string.
        return nickname != null ? nickname.trim().replaceAll(" +", " ") : "";
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    public void setAvatarurl(String avatarurl) {
        this.avatarurl = avatarurl;
    }

    public String getRegionname() {
        return regionname;
    }

    public void setRegionname(String regionname) {
        this.regionname = regionname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setisOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    public boolean getisOwner() {
        return isOwner;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyID() {
        return company_id;
    }

    public void setCompanyID(String company_id) {
        this.company_id = company_id;
    }

    public String getAuthenticationCode() {
        return authenticationcode;
    }

    public void setAuthenticationCode(String authenticationcode) {
        this.authenticationcode = authenticationcode;
    }

    public String getAcountStatus() {
        return accountstatus;
    }

    public void setAcountStatus(String accountstatus) {
        this.accountstatus = accountstatus;
    }

    public boolean getSubscriptionExpired() {
        return subscription_expired;
    }

    public void setSubscriptionExpired(boolean subscription_expired) {
        this.subscription_expired = subscription_expired;
    }

    public boolean getWaitingForPin() {
        return waiting_forpin;
    }

    public void setWaitingForPin(boolean waiting_forpin) {
        this.waiting_forpin = waiting_forpin;
    }

    public boolean getTobeRenewd() {
        return toberenewd;
    }

    public void setTobeRenewd(boolean toberenewd) {
        this.toberenewd = toberenewd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    /**
     * Trimmed views of the raw fields, with null returned as an empty string.
     */
    public String getFname() {
        return fname != null ? fname.trim() : "";
    }

    public String getLname() {
        return lname != null ? lname.trim() : "";
    }

    public void setIsCheckedIn(boolean isCheckedIn) {
        this.isCheckedIn = isCheckedIn;
    }

    public boolean isCheckedIn()
    {
        return isCheckedIn;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Appends the size parameter with "&", so it expects the URL to carry a query string already.
     * A null or empty URL is returned unchanged.
     */
    public String getAvatarUrlThumbnail() {
        String avatarUrl = getAvatarurl();
        if (!TextUtils.isEmpty(avatarUrl)) {
            avatarUrl += "&size=thumbnail";
        }
        return avatarUrl;
    }
}
