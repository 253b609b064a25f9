/*
 * Holds a policy text with its id, a domain id and an integer version. It is read once from JSON
 * and has no setters.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class WalletPolicy extends RayBaseObject {
    private int id;
    private int domainId;
    private String policy;
    private int version;

    public WalletPolicy(JSONObject oo) {
        // A null object leaves the ids and version at 0 and policy null.
        if (oo != null) {
            id = oo.optInt("id");
            domainId = oo.optInt("domain_id");
            policy = oo.optString("policy");
            version = oo.optInt("version");
        }
    }

    public int getId() {
        return id;
    }

    public int getDomainId() {
        return domainId;
    }

    public String getPolicy() {
        return policy;
    }

    public int getVersion() {
        return version;
    }
}
