/*
 * Builds a read-only view of one form field from a server JSON object: plain ids and strings, a
 * list of display values read from "multi_value", and optionally a form configuration. The
 * configuration can come from either of two shapes in the JSON. Which shape is found decides
 * whether the field is treated as display-only or as editable, and callers read that back through
 * getConfigurationInfo.
 */
package mobi.ixtevan.raylibrary.object;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.features.forms.FormConfigurationInfo;

/**
 * model class for view of a form
 */
public class FieldView extends RayBaseObject {
    private static final long serialVersionUID = 3728886717754549225L;
    private int id, fieldID, appID, appName;
    private String valueField, idNameField;
    private ArrayList<DisplayValue> displayValues = new ArrayList<>();
    private FormConfigurationInfo configurationInfo;

    public FieldView(JSONObject obj){
        this.id = obj.optInt("id");
        this.fieldID = obj.optInt("field_id");
        this.valueField = obj.optString("value_field");
        this.idNameField = obj.optString("field_id_name");
        this.appID = obj.optInt("app_id");
        this.appName = obj.optInt("app_name");
        // Each array entry becomes one DisplayValue, in array order. With no "multi_value" key the
        // list stays empty, never null.
        if(obj.has("multi_value")){
            JSONArray jsonArray = obj.optJSONArray("multi_value");
            for(int i = 0; i < jsonArray.length(); i++){
                displayValues.add(new DisplayValue(jsonArray.optJSONObject(i)));
            }
        }

        // A nested "configuration_info" object takes priority and marks the field as shown but not
        // editable. Only when it is absent does a "field_required" key make the whole object the
        // configuration source, marked editable and not displayed. With neither key,
        // getConfigurationInfo returns null.
        if (obj.has("configuration_info")){
            configurationInfo = new FormConfigurationInfo(obj.optJSONObject("configuration_info"));
            configurationInfo.setIsDisplay(true); configurationInfo.setIsEdit(false);
        } else if(obj.has("field_required")){
            configurationInfo = new FormConfigurationInfo(obj);
            configurationInfo.setIsDisplay(false); configurationInfo.setIsEdit(true);
        }
    }

    public int getId() {
        return id;
    }

    public int getAppID() {
        return appID;
    }

    public int getAppName() {
        return appName;
    }

    public int getFieldID() {
        return fieldID;
    }

    public String getValueField() {
        return valueField;
    }

    public String getIdNameField() {
        return idNameField;
    }

    public FormConfigurationInfo getConfigurationInfo() {
        return configurationInfo;
    }

    public ArrayList<DisplayValue> getDisplayValues() {
        return displayValues;
    }
}
