/*
 * One option of a choice field: its id, its shown text, a manyChooseId, and edit and deleted
 * flags. It is built from explicit values, from JSON, or by copying the model-layer class of the
 * same simple name. Every field also has a setter, so the option can change after it is built.
 */
package mobi.ixtevan.raylibrary.object.DynamicFields;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class ManyChooseValue extends RayBaseObject {
    private int id;
    private String chooseValue;
    private int manyChooseId;
    private boolean isEditField;
    private boolean isDeleted;

    public ManyChooseValue() {
    }

    public ManyChooseValue(int id, String chooseValue, int manyChooseId, boolean isEditField, boolean isDeleted) {
        this.id = id;
        this.chooseValue = chooseValue;
        this.manyChooseId = manyChooseId;
        this.isEditField = isEditField;
        this.isDeleted = isDeleted;
    }

    /**
     * Package-private, so only code in this package, such as ChooseField's JSON constructor,
     * builds options from raw JSON. oo must not be null.
     */
    ManyChooseValue(JSONObject oo) {

        id = oo.optInt("id");
        chooseValue = oo.optString("choose_value");
        manyChooseId = oo.optInt("many_choose_id");
        // Both flags arrive as ints: 1 means true and any other int means false.
        int edit = oo.optInt("is_edit_field");
        isEditField = edit == 1;

        int del = oo.optInt("is_deleted");
        isDeleted = del == 1;
    }


    /**
     * Reads the flags through the model's boolean getters and copies the id, text and manyChooseId
     * as they are.
     */
    public ManyChooseValue(mobi.ixtevan.raylibrary.dynamic.model.ManyChooseValue value) {
        id = value.getId();
        chooseValue = value.getChooseValue();
        manyChooseId = value.getManyChooseId();
        isEditField = value.getEditFieldBoolean();
        isDeleted =value.getIsDeletedBoolean();

    }

    public int getId() {
        return id;
    }

    public String getChooseValue() {
        return chooseValue;
    }

    public int getManyChooseId() {
        return manyChooseId;
    }

    public boolean isEditField() {
        return isEditField;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setChooseValue(String chooseValue) {
        this.chooseValue = chooseValue;
    }

    public void setManyChooseId(int manyChooseId) {
        this.manyChooseId = manyChooseId;
    }

    public void setEditField(boolean editField) {
        isEditField = editField;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }
}
