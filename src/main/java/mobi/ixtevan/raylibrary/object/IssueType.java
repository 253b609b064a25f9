/*
 * Parses one issue type from server JSON into an id, an image URL and a type label.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * Model class for issue type
 */
public class IssueType extends RayBaseObject {
    private static final long serialVersionUID = 8679168147854715816L;
    private String type, imageUrl;
    private int id;

    public IssueType(JSONObject object) {
        this.id = object.optInt("id");
        // The label comes from the "details" key, not from a key named "type".
        this.type = object.optString("details");
        this.imageUrl = object.optString("image_url");
    }

    public String getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getId() {
        return id;
    }
}
