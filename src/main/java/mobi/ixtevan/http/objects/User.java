/*
 * Holds a user account parsed from JSON, together with its nested Profile and the JSON text it
 * came from. The JSON constructor passes its object to parse, which records the whole object's
 * text in responseObject and then reads each key into a field. responseObject has a getter but no
 * setter, so it changes only when parse runs. Every other field can also be set directly through
 * its setter.
 */
package mobi.ixtevan.http.objects;

import java.io.Serializable;

import mobi.ixtevan.http.json.JSONObject;

/**
 * The "user" object returned by login, register and fblogin (UserHandler). A null object gives a
 * User with id 0, no profile and a null responseObject.
 */
public class User implements Serializable
{
    private static final long serialVersionUID = 1L;

    private int id;
    private int appId;
    private int clientId;
    private String username;
    private String email;
    private String lastLogin;
    private int active;
    private Profile profile;

    /**
     * The JSON text the user was parsed from.
     */
    private String responseObject;

    public User()
    {
    }

    public User(JSONObject object)
    {
        this();
        parse(object);
    }

    /**
     * Reads the fields present in object; subclasses call it again to add their own.
     */
    public void parse(JSONObject object)
    {
        // A null object changes nothing, so an earlier parse result, or the empty defaults, stays
        // in place.
        if (object == null)
            return;
        // The text is captured before any field is read. It therefore covers every key in the
        // object, including ones this class does not map.
        responseObject = object.toString();
        id = object.optInt("id");
        appId = object.optInt("app_id");
        clientId = object.optInt("client_id");
        username = object.optString("username");
        email = object.optString("email");
        // The JSON key is "lastlogin", all lower case, even though the field is lastLogin.
        lastLogin = object.optString("lastlogin");
        active = object.optInt("active");
        JSONObject profileObject = object.optJSONObject("profile");
        // A Profile is created only when the key holds an object. When a repeated parse call has
        // no "profile", the previous profile is kept. When there never was one, getProfile returns
        // null.
        if (profileObject != null)
            profile = new Profile(profileObject);
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getAppId()
    {
        return appId;
    }

    public void setAppId(int appId)
    {
        this.appId = appId;
    }

    public int getClientId()
    {
        return clientId;
    }

    public void setClientId(int clientId)
    {
        this.clientId = clientId;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getLastLogin()
    {
        return lastLogin;
    }

    public void setLastLogin(String lastLogin)
    {
        this.lastLogin = lastLogin;
    }

    public int getActive()
    {
        return active;
    }

    public void setActive(int active)
    {
        this.active = active;
    }

    public Profile getProfile()
    {
        return profile;
    }

    public void setProfile(Profile profile)
    {
        this.profile = profile;
    }

    public String getResponseObject()
    {
        return responseObject;
    }
}
