/*
 * Models a choice field (its id, label, a single or multiple choice flag, a field config id, an
 * upTo value and a list of options) and fills it from one of five sources: explicit values, raw
 * JSON, or three model objects (ProfileField, DynamicFieldModel, Field) that share the same
 * getChooseField shape. Each option becomes this package's ManyChooseValue, so callers get one
 * option type whatever the source. Every constructor starts with a fresh empty list, so getValues
 * does not return null unless setValues is given null.
 */
package mobi.ixtevan.raylibrary.object.DynamicFields;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.authentication.api.response.ProfileField;
import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.dynamic.model.DynamicFieldModel;
import mobi.ixtevan.raylibrary.dynamic.model.Field;

public class ChooseField extends RayBaseObject {
    private int id;
    private String displayName;
    private boolean isMulti;
    private int fieldConfId;
    private int upTo;
    /**
     * Options in source order. getValues hands out this same list, so changes made by callers show
     * up here.
     */
    private ArrayList<ManyChooseValue> values;

    /**
     * addAll copies the elements into a new list that this object owns, so later adds or removes
     * on the caller's list do not reach this field.
     */
    public ChooseField(int id, String displayName, boolean isMulti, int fieldConfId, int upTo, ArrayList<ManyChooseValue> values) {
        this.values = new ArrayList<>();
        this.id = id;
        this.displayName = displayName;
        this.isMulti = isMulti;
        this.fieldConfId = fieldConfId;
        this.upTo = upTo;
        this.values.addAll(values);
    }

    public ChooseField() {
        values = new ArrayList<>();
    }

    public ChooseField(JSONObject oo) {
        values = new ArrayList<>();
        id = oo.optInt("id");
        displayName = oo.optString("display_name");
        // Only 1 means multiple choice. Any other int, such as 0 or 2, gives false.
        int mult = oo.optInt("is_multi");
        isMulti = mult == 1;
        fieldConfId = oo.optInt("field_conf_id");
        upTo = oo.optInt("up_to");

        // Each array element becomes a ManyChooseValue through its package-level JSON constructor,
        // and array order is kept.
        JSONArray vv = oo.optJSONArray("many_choose_value");

        for (int i = 0; i < vv.length(); i++) {
            values.add(new ManyChooseValue(vv.optJSONObject(i)));

        }
    }

    public ChooseField(ProfileField field) {
        values = new ArrayList<>();
        id = field.getId();
        displayName = field.getDisplayName();
        // When the nested choose data is null, only id and display name are set. isMulti stays
        // false, fieldConfId and upTo stay 0, and values stays empty.
        if (field.getChooseField() != null) {
            isMulti = field.getChooseField().getIsMultiBoolean();
            fieldConfId = field.getChooseField().getFieldConfId();
            upTo = field.getChooseField().getUpTo();

            // The loop variable is the model-layer ManyChooseValue, written out in full because
            // this package has its own class with the same simple name. Each one is copied into
            // the local type.
            for (mobi.ixtevan.raylibrary.dynamic.model.ManyChooseValue value :
                    field.getChooseField().getManyChooseValue()) {

                values.add(new ManyChooseValue(value));
            }
        }
    }

    /**
     * Same mapping and null handling as the ProfileField constructor, read from a
     * DynamicFieldModel.
     */
    public ChooseField(DynamicFieldModel field) {
        values = new ArrayList<>();
        id = field.getId();
        displayName = field.getDisplayName();
        if (field.getChooseField() != null) {
            isMulti = field.getChooseField().getIsMultiBoolean();
            fieldConfId = field.getChooseField().getFieldConfId();
            upTo = field.getChooseField().getUpTo();
            for (mobi.ixtevan.raylibrary.dynamic.model.ManyChooseValue value :
                    field.getChooseField().getManyChooseValue()) {

                values.add(new ManyChooseValue(value));
            }
        }
    }

    public ChooseField(Field field) {
        values = new ArrayList<>();
        id = field.getId();
        displayName = field.getDisplayName();
        if (field.getChooseField() != null) {
            isMulti = field.getChooseField().getIsMultiBoolean();
            fieldConfId = field.getChooseField().getFieldConfId();
            upTo = field.getChooseField().getUpTo();

            for (mobi.ixtevan.raylibrary.dynamic.model.ManyChooseValue value :
                    field.getChooseField().getManyChooseValue()) {

                values.add(new ManyChooseValue(value));
            }
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isMulti() {
        return isMulti;
    }

    public void setMulti(boolean multi) {
        isMulti = multi;
    }

    public int getFieldConfId() {
        return fieldConfId;
    }

    public void setFieldConfId(int fieldConfId) {
        this.fieldConfId = fieldConfId;
    }

    public int getUpTo() {
        return upTo;
    }

    public void setUpTo(int upTo) {
        this.upTo = upTo;
    }

    public ArrayList<ManyChooseValue> getValues() {
        return values;
    }

    /**
     * Stores the given list itself, replacing the one the constructor built. Unlike the
     * six-argument constructor, it makes no copy.
     */
    public void setValues(ArrayList<ManyChooseValue> values) {
        this.values = values;
    }
}
