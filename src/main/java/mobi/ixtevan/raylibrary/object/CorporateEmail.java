/*
 * Holds one e-mail address of a corporate contact together with the id of that contact, both read
 * with org.json opt calls.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

public class CorporateEmail extends RayBaseObject {
    private int contactId;
    private String email;

    public CorporateEmail(JSONObject email) {
        contactId=email.optInt("contact_id");
        this.email=email.optString("email");
    }

    public int getContactId() {
        return contactId;
    }

    public String getEmail() {
        return email;
    }
}
