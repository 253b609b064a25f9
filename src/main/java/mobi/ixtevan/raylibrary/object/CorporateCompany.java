/*
 * Small read-only record of a contact's company (id, domain, entity type and name), created from
 * JSON by CorporateContact.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

public class CorporateCompany extends RayBaseObject {
    private int id;
    private int domainId;
    private String entityType;
    private String name;

    /**
     * The constructor is package-private, so only classes in this package, such as
     * CorporateContact, create companies.
     */
    CorporateCompany(JSONObject item) {
        // A contact without a company object gets a company with no fields set.
        if (item == null) return;
        // Missing keys give 0 for the ids and an empty string for the text fields, as in the
        // org.json opt readers.
        id=item.optInt("id");
        domainId=item.optInt("domain_id");
        entityType=item.optString("entity_type");
        name=item.optString("name");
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
