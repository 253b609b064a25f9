/*
 * Holds one form field's id and its list of string values and turns them into a request body in
 * either of two JSON libraries. Both methods write the same two keys, "field_id" and
 * "value_field", with the values in list order, so either output can be sent for the same field.
 */
package mobi.ixtevan.raylibrary.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONException;

/**
 * model class to add a value to form
 */
public class FieldValue extends RayBaseObject {
    private static final long serialVersionUID = 6216500226983420468L;
    public String id;
    public ArrayList<String> values;

    /**
     * Keeps the given list itself rather than a copy, so values added to that list later still
     * appear in both JSON outputs.
     */
    public FieldValue(String field_id, ArrayList<String> value_field){
        this.id = field_id; this.values = value_field;
    }

    public JSONObject getJsonObject(){
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("field_id", id);
            JSONArray values = new JSONArray();
            // The values list must not be null for this loop. An empty list gives an empty
            // "value_field" array.
            for (String value : this.values) values.put(value);
            jsonObject.put("value_field", values);
        }catch (JSONException e){e.printStackTrace();}
        return jsonObject;
    }

    public JsonObject getJsonObj(){
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("field_id", id);
            JsonArray values = new JsonArray();
            // Same key layout as getJsonObject, built with Gson types instead.
            for (String value : this.values) values.add(value);
            jsonObject.add("value_field", values);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
