/*
 * Parses a leave type from server JSON into an id, a domain id, a name and an active flag.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class LeaveRequestType extends RayBaseObject{
    private int id, domainId; private boolean active; private String name;

    public LeaveRequestType(JSONObject jsonObject){
        this.id = jsonObject.optInt("id");
        this.domainId = jsonObject.optInt("domain_id");
        // Only 1 marks the type active; 0, any other number or a missing key all mean inactive.
        this.active = jsonObject.optInt("active") == 1;
        this.name = jsonObject.optString("name");
    }

    public int getId() {
        return id;
    }

    public int getDomainId() {
        return domainId;
    }

    public boolean isActive() {
        return active;
    }

    public String getName() {
        return name;
    }
}
