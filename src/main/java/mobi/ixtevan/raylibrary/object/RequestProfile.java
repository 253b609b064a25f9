package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * The type Request profile.
 */
public class RequestProfile extends RayBaseObject {
    private int userId;
    private String firstName;
    private String middleName;
    private String lName;
    private String phone;
    private String image;
    private String gender;
    private String about;
    private String countryId;
    private String address;
    private String dob;
    private String fullName;
    private int age;


    /**
     * Instantiates a new Request profile.
     *
     * @param object the object
     */
    public RequestProfile(JSONObject object) {
        // Missing keys are not an error: optInt yields 0 and optString yields an empty string, so
        // every field is set after construction.
        userId = object.optInt("user_id");
        // The keys differ in style ("fname", "middle_name", "lname", "fullname"); they must match
        // the payload exactly, since a misspelt key silently yields an empty string.
        firstName = object.optString("fname");
        middleName = object.optString("middle_name");
        lName = object.optString("lname");

        phone = object.optString("phone");
        image = object.optString("image");
        gender = object.optString("gender");

        about = object.optString("about");
        countryId = object.optString("country_id");
        address = object.optString("address");

        // The date of birth is kept as the raw string; no parsing or format check is done here.
        dob = object.optString("dob");
        // The full name is read as sent and is not built from the first, middle and last names.
        fullName = object.optString("fullname");
        // Age is read separately and is not derived from the date of birth.
        age = object.optInt("age");
    }

    /**
     * Gets user id.
     *
     * @return the user id
     */
    public int getUserId() {
        return userId;
    }

    /**
     * Gets first name.
     *
     * @return the first name
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Gets middle name.
     *
     * @return the middle name
     */
    public String getMiddleName() {
        return middleName;
    }

    /**
     * Gets l name.
     *
     * @return the l name
     */
    public String getlName() {
        return lName;
    }

    /**
     * Gets phone.
     *
     * @return the phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * Gets image.
     *
     * @return the image
     */
    public String getImage() {
        return image;
    }

    /**
     * Gets gender.
     *
     * @return the gender
     */
    public String getGender() {
        return gender;
    }

    /**
     * Gets about.
     *
     * @return the about
     */
    public String getAbout() {
        return about;
    }

    /**
     * Gets country id.
     *
     * @return the country id
     */
    public String getCountryId() {
        return countryId;
    }

    /**
     * Gets address.
     *
     * @return the address
     */
    public String getAddress() {
        return address;
    }

    /**
     * Gets dob.
     *
     * @return the dob
     */
    public String getDob() {
        return dob;
    }

    /**
     * Gets full name.
     *
     * @return the full name
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * Gets age.
     *
     * @return the age
     */
    public int getAge() {
        return age;
    }
}
