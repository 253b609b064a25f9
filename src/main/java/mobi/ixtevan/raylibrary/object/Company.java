/*
 * Holds one company read from a JSON object at construction; the fields have no setters, so they
 * keep the values read there.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * A company of the user's community, as listed by the legacy companies request.
 */
public class Company extends RayBaseObject {

    private int id;
    private String name;
    private int membersLimit;

    public Company(JSONObject jsonObject) {
        this.id = jsonObject.optInt("id");
        // A name for which isNull is true stays null instead of taking optString's result.
        this.name = jsonObject.isNull("name") ? null : jsonObject.optString("name");
        this.membersLimit = jsonObject.optInt("members_limit");
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMembersLimit() {
        return membersLimit;
    }
}
