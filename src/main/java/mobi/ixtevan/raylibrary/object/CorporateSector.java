/*
 * Holds a sector's id, domain id, entity type and name, read from an org.json object.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

public class CorporateSector extends RayBaseObject {

    private int id;
    private int domainId;
    private String entityType;
    private String name;

    /**
     * Package-private, so only classes in this package can build a sector. The fields are not
     * final, so on null input they keep Java defaults: 0 for the ints and null for the strings.
     */
    CorporateSector(JSONObject obj){
        // A contact without a sector object gets a sector with no fields set.
        if (obj == null) return;
        id = obj.optInt("id");
        domainId =  obj.optInt("domain_id");
        entityType =  obj.optString("entity_type");
        name =  obj.optString("name");
    }

    public String getName() {
        return name;
    }

    public String getEntityType() {
        return entityType;
    }

    public int getDomainId() {
        return domainId;
    }

    public int getId() {
        return id;
    }
}
