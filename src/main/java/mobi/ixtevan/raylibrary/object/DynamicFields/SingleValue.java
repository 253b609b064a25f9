/*
 * An id and text value pair, built from this library's JSONObject, a Gson JsonObject, a MultiValue
 * model or plain arguments. It has no setters, so it cannot change once built.
 */
package mobi.ixtevan.raylibrary.object.DynamicFields;

import com.google.gson.JsonObject;

import java.io.Serializable;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.dynamic.model.MultiValue;

public class SingleValue implements Serializable {
    private int id;
    private String valueField;


    public SingleValue(JSONObject oo) {
        id = oo.optInt("id");
        valueField = oo.optString("value_field");
    }

    /**
     * Reads both keys through Gson accessors. Unlike the opt-based form above, both "id" and
     * "value_field" must be present.
     */
    public SingleValue(JsonObject oo) {
        id = oo.get("id").getAsInt();
        valueField = oo.get("value_field").getAsString();
    }

    public SingleValue(MultiValue field) {
        id = field.getId();
        valueField = field.getValueField();
    }

    public SingleValue(int id, String valueField) {
        this.id = id;
        this.valueField = valueField;
    }

    public int getId() {
        return id;
    }



    public String getValueField() {
        return valueField;
    }
}
