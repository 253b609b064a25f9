/*
 * Holds one display value: its own id plus the id and text of the value field it shows, read from
 * a JSON object.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class DisplayValue extends RayBaseObject {

    private static final long serialVersionUID = 1872174883685575586L;
    private int id;
    private int valueId;
    private String value;

    public DisplayValue(JSONObject obj) {
        this.id = obj.optInt("id");
        // valueId is read from "value_field_id" and value from "value_field", not from keys that
        // match the field names.
        this.valueId = obj.optInt("value_field_id");
        this.value = obj.optString("value_field");
    }

    public String getValue() {
        return value;
    }

    public int getId() {
        return id;
    }

    public int getValueId() {
        return valueId;
    }
}
