package mobi.ixtevan.raylibrary.object;

import org.json.JSONObject;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * A tag of a directory contact (an entry of the contact's "tags" array); tapping it searches the
 * directory for that tag's name.
 */
public class CorporateTag extends RayBaseObject {

    private static final long serialVersionUID = -4410328157014556318L;

    private int id;
    private String name;

    public CorporateTag(JSONObject tag) {
        // Entries that are not objects come as null and give an empty tag, shown as "N/A".
        if (tag != null) {
            id = tag.optInt("id");
            name = tag.optString("name");
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
