/*
 * Holds the profile fields of a user, read from a JSON object and exposed through one getter and
 * one setter per field. The JSON constructor copies each snake_case key into its camel-case field.
 * A null object leaves every field at its Java default: 0 for the ints and null for the strings.
 * User.parse builds a Profile only when the user JSON contains a nested "profile" object.
 */
package mobi.ixtevan.http.objects;

import java.io.Serializable;

import mobi.ixtevan.http.json.JSONObject;

/**
 * The "profile" object of a user, as returned inside "user" by the auth calls.
 */
public class Profile implements Serializable
{
    private static final long serialVersionUID = 1L;

    private int id;
    private int userId;
    private String fname;
    private String lname;
    private String fullname;
    private String image;
    private String dob;
    private String about;
    private String age;

    public Profile()
    {
    }

    public Profile(JSONObject object)
    {
        this();
        // Returning early on a null object keeps the no-argument state instead of failing, so a
        // caller can pass a possibly absent value straight in.
        if (object == null)
            return;
        id = object.optInt("id");
        // Each key is read by name, so "user_id" in the JSON fills userId and "fname" fills fname.
        userId = object.optInt("user_id");
        fname = object.optString("fname");
        lname = object.optString("lname");
        fullname = object.optString("fullname");
        image = object.optString("image");
        dob = object.optString("dob");
        about = object.optString("about");
        // Unlike id and userId, age is read as a string.
        age = object.optString("age");
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getUserId()
    {
        return userId;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    public String getFname()
    {
        return fname;
    }

    public void setFname(String fname)
    {
        this.fname = fname;
    }

    public String getLname()
    {
        return lname;
    }

    public void setLname(String lname)
    {
        this.lname = lname;
    }

    public String getFullname()
    {
        return fullname;
    }

    public void setFullname(String fullname)
    {
        this.fullname = fullname;
    }

    public String getImage()
    {
        return image;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public String getDob()
    {
        return dob;
    }

    public void setDob(String dob)
    {
        this.dob = dob;
    }

    public String getAbout()
    {
        return about;
    }

    public void setAbout(String about)
    {
        this.about = about;
    }

    public String getAge()
    {
        return age;
    }

    public void setAge(String age)
    {
        this.age = age;
    }
}
