/*
 * Reads an entitlement type's id, domain, name and its active and is_limited flags from JSON into
 * a read-only object that only this package can create.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONException;

public class EntitlementType extends RayBaseObject {

    private int id;
    private int domainId;
    private int active;
    private String name;
    private int isLimited;


    /**
     * All five keys are required, since each one is read with a get method declared to throw
     * JSONException.
     */
    EntitlementType(JSONObject rawProduct) throws JSONException {
        id = rawProduct.getInt("id");
        domainId = rawProduct.getInt("domain_id");
        active = rawProduct.getInt("active");
        name = rawProduct.getString("name");
        isLimited = rawProduct.getInt("is_limited");
    }

    public int getId() {
        return id;
    }

    public int getDomainId() {
        return domainId;
    }

    public int getActive() {
        return active;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the raw int flag rather than a boolean, so callers must compare it against zero
     * themselves.
     */
    public int isLimited() {
        return isLimited;
    }
}
