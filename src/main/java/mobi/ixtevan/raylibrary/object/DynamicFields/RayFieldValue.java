/*
 * Holds a stored field value: ids for the record, app and field, a text value, the field's name,
 * the app name and a list of single values for multi-value fields. It is built from JSON or from a
 * ready list. Afterwards the list can be replaced and the text value changed.
 */
package mobi.ixtevan.raylibrary.object.DynamicFields;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONException;

public class RayFieldValue  extends RayBaseObject{
    private int id;
    private int appId;
    private int fieldId;
    private String valueField;
    private String fieldIdName;

    private String appName;
    private List<SingleValue> singleValues;

    /**
     * Keeps the given list itself without copying it. Every other field stays 0 or null.
     */
    public RayFieldValue(int id, ArrayList<SingleValue> singleValues) {
        this.id = id;
        this.singleValues = singleValues;
    }

    /**
     * Same as above but without an id, so id also stays 0.
     */
    public RayFieldValue(List<SingleValue> singleValues) {
        this.singleValues = singleValues;
    }

    public RayFieldValue(JSONObject oo) {

        id = oo.optInt("id");
        fieldId = oo.optInt("field_id");
        valueField = oo.optString("value_field");
        fieldIdName = oo.optString("field_id_name");
        appId = oo.optInt("app_id");
        appName = oo.optString("app_name");
        // Each "multi_value" element becomes a SingleValue in array order. An element for which
        // getJSONObject throws JSONException is logged and skipped, so the list can be shorter
        // than the array.
        singleValues = new ArrayList<SingleValue>();
        JSONArray svs =oo.optJSONArray("multi_value");


        for (int i = 0; i < svs.length(); i++) {
            try {
                singleValues.add(new SingleValue(svs.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public int getId() {
        return id;
    }

    public int getFieldId() {
        return fieldId;
    }

    public String getValueField() {
        return valueField;
    }

    public String getFieldIdName() {
        return fieldIdName;
    }

    public int getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public List<SingleValue> getSingleValues() {
        return singleValues;
    }

    public void setSingleValues(List<SingleValue> singleValues) {
        this.singleValues = singleValues;
    }

    public void setValueField(String valueField) {
        this.valueField = valueField;
    }
}
