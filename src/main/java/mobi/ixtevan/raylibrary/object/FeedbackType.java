/*
 * Pairs a feedback type's numeric id with its type_name text; both are read with opt methods, so
 * neither key is required.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;

public class FeedbackType {
    private int id;
    private String typeName;

    public FeedbackType(JSONObject source) {
        this.id = source.optInt("id");
        this.typeName = source.optString("type_name");
    }

    public int getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }
}
