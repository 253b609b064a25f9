/*
 * Copies one visitor JSON object into fields that are read through getters. getFullName joins the
 * two name parts for display. Strings are read through Vehicle.optString, so a missing key and a
 * JSON null both give null rather than the text "null". Numbers are read with optInt, so a missing
 * or non-numeric id reads as 0.
 */
package mobi.ixtevan.raylibrary.data.api.model.visitor_management;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

/**
 * A visitor registered for visits, as read from the "visitor" object of a visit.
 */
public class Visitor extends RayBaseObject {
    /**
     * These three ids stay 0 when the key is missing or not a number.
     */
    private int id;
    private int domainId;
    private int hostId;
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private String idNum;
    private String idPhotoFileName;
    private String idPhotoFileUrl;
    private String nationality;
    private boolean checkedIn;
    private boolean blackListed;
    private boolean whiteListed;
    private String qrUrl;

    /**
     * A null argument leaves every field at its default.
     */
    public Visitor(JSONObject jsonObject) {
        if (jsonObject == null) return;
        this.id = jsonObject.optInt("id");
        this.domainId = jsonObject.optInt("domain_id");
        this.hostId = jsonObject.optInt("host_id");
        // The shared package-level helper from Vehicle keeps null handling the same for both
        // models.
        this.firstName = Vehicle.optString(jsonObject, "first_name");
        this.lastName = Vehicle.optString(jsonObject, "last_name");
        this.email = Vehicle.optString(jsonObject, "email");
        this.phoneNumber = Vehicle.optString(jsonObject, "phone_number");
        this.idNum = Vehicle.optString(jsonObject, "id_num");
        this.idPhotoFileName = Vehicle.optString(jsonObject, "id_photo_file_name");
        this.idPhotoFileUrl = Vehicle.optString(jsonObject, "id_photo_file_url");
        this.nationality = Vehicle.optString(jsonObject, "nationality");
        // Flags are sent as 0/1.
        this.checkedIn = jsonObject.optInt("checked_in") == 1;
        // As with checked_in, only exactly 1 is true; a missing key, 0, any other number or a JSON
        // boolean reads as false.
        this.blackListed = jsonObject.optInt("black_listed") == 1;
        this.whiteListed = jsonObject.optInt("white_listed") == 1;
        this.qrUrl = Vehicle.optString(jsonObject, "qr_url");
    }

    public int getId() {
        return id;
    }

    public int getDomainId() {
        return domainId;
    }

    public int getHostId() {
        return hostId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * First and last name separated by a space; a missing part is left out.
     */
    public String getFullName() {
        // Examples: first "A" and last "B" give "A B"; only a last name "B" gives "B"; both null
        // or empty give "".
        StringBuilder name = new StringBuilder();
        if (firstName != null && !firstName.isEmpty()) name.append(firstName);
        if (lastName != null && !lastName.isEmpty()) {
            // The separator is added only after a first name, so a lone last name has no leading
            // space.
            if (name.length() > 0) name.append(" ");
            name.append(lastName);
        }
        return name.toString();
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getIdPhotoFileName() {
        return idPhotoFileName;
    }

    public String getIdPhotoFileUrl() {
        return idPhotoFileUrl;
    }

    public String getNationality() {
        return nationality;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    public boolean isBlackListed() {
        return blackListed;
    }

    public boolean isWhiteListed() {
        return whiteListed;
    }

    public String getQrUrl() {
        return qrUrl;
    }
}
