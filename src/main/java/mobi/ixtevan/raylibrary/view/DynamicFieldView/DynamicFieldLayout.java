/*
 * Stacks dynamic form field views vertically and reads them back as submission data, in two
 * parallel sets of methods: one for this package's DynamicFieldView and one prefixed "new" for the
 * ui_components DynamicFieldView. Callers first hand a list to addDynamicViews or
 * newaddDynamicViews, which add the views and keep the list. Every later check or read walks that
 * stored list: the fill checks, value lists, JSON arrays, Field lists and static maps. Calling a
 * reader before its matching add method therefore finds the list null. Dynamic values go out as
 * FieldValue lists, while fields flagged static are read separately into a map keyed by field id.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.raylibrary.comm.handlers.ProfileDynamicHandler;
import mobi.ixtevan.raylibrary.dynamic.api.post_body.Field;
import mobi.ixtevan.raylibrary.object.FieldValue;

public class DynamicFieldLayout extends LinearLayout {
    private List<DynamicFieldView> dynamicFieldViews;

    public DynamicFieldLayout(Context context) {
        super(context);
        // The layout fills its parent's width and wraps its height, with children stacked
        // vertically.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setOrientation(LinearLayout.VERTICAL);

        setLayoutParams(params);
    }

    /**
     * Keeps the list itself, so the read methods below use exactly this list; each call replaces
     * the stored list and adds its views without removing children added earlier.
     */
    public void addDynamicViews(List<DynamicFieldView> dynamicFieldViews) {
        this.dynamicFieldViews = dynamicFieldViews;
        for (DynamicFieldView textField : dynamicFieldViews) {
            boolean activityClick = textField.activityClick;
            addView(textField);
        }
    }

    //new
    private List<mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView> newDynamicFieldViews;

    /**
     * Null and inactive entries are not added to the layout, but they stay in the stored list that
     * newIsAllFieldsFilled and the other "new" readers iterate.
     */
    public void newaddDynamicViews(List<mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView> dynamicFieldViews) {
        this.newDynamicFieldViews = dynamicFieldViews;
        for (mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView textField : newDynamicFieldViews) {
            if (textField != null && textField.getDynamicField().isActive())
                addView(textField);
        }
    }

    /**
     * @return true if all the fields in layout are filled
     */
    public boolean isAllFieldsFilled() {
        // Starts true and is cleared when any checked view reports isValueValid as true, which in
        // DynamicFieldView means a required, non-admin field is unfilled; that call also recolors
        // the title, so every view is visited rather than stopping at the first hit.
        boolean filled = true;

        for (DynamicFieldView dynamicFieldView : dynamicFieldViews) {

            // The Email field is not checked
            if (!dynamicFieldView.getDynamicField().getTitle().equals("Email")) {
                if (dynamicFieldView.isValueValid())
                    filled = false;
            }
        }

        return filled;
    }

    public boolean newIsAllFieldsFilled() {
        boolean filled = true;

        // Only active fields are checked, matching the filter newaddDynamicViews applied when
        // adding them.
        for (mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView dynamicFieldView : newDynamicFieldViews) {

            if (dynamicFieldView.getDynamicField().isActive()) {
                if (!dynamicFieldView.isValueValid())
                    filled = false;
            }
        }

        return filled;
    }

    public ArrayList<FieldValue> getDynamicFieldValues() {

        ArrayList<FieldValue> fieldValues = new ArrayList<>();

        // Static fields are left out here and collected by getStaticFieldValues instead, so the
        // two methods split the views between them.
        for (DynamicFieldView dynamicFieldView : dynamicFieldViews) {
            if (!dynamicFieldView.isStatic())
                fieldValues.add(dynamicFieldView.getFieldValue());
        }
        return fieldValues;
    }

    public ArrayList<FieldValue> newGetDynamicFieldValues() {

        ArrayList<FieldValue> fieldValues = new ArrayList<>();

        for (mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView dynamicFieldView : newDynamicFieldViews) {
            if (!dynamicFieldView.isStatic()) {
                // Builds a fresh FieldValue from the view's field id and the value list of the
                // view's own FieldValue, instead of returning that object.
                fieldValues.add(new FieldValue(dynamicFieldView.getDynamicFieldId(),
                        dynamicFieldView.getFieldValue().getValueField()));
            }
        }
        return fieldValues;
    }

    public JSONArray getJsonDynamicFieldValues() {

        JSONArray fieldValues = new JSONArray();

        // Each FieldValue becomes one JSON object, in list order.
        for (FieldValue value : getDynamicFieldValues()) {
            fieldValues.put(value.getJsonObject());
        }
        return fieldValues;
    }

    public JsonArray newGetJsonDynamicFieldValues() {

        JsonArray fieldValues = new JsonArray();

        // Same conversion as getJsonDynamicFieldValues, but into a Gson JsonArray through
        // getJsonObj.
        for (FieldValue value : newGetDynamicFieldValues()) {
            fieldValues.add(value.getJsonObj());
        }
        return fieldValues;
    }

    public ArrayList<Field> getFields() {
        ArrayList<Field> fields = new ArrayList<>();

        for (FieldValue value : getDynamicFieldValues()) {

            // Drops repeated strings while keeping first-occurrence order, e.g. values ["a", "b",
            // "a"] become ["a", "b"].
            ArrayList<String> valueList = new ArrayList<>();

            for (int i = 0; i < value.values.size(); i++) {
                if (!valueList.contains(value.values.get(i)))
                    valueList.add(value.values.get(i));
            }
            fields.add(new Field(value.id, valueList));
        }
        return fields;
    }

    public HashMap<String, String> getStaticFieldValues() {

        HashMap<String, String> map = new HashMap<>();

        for (DynamicFieldView dynamicFieldView : dynamicFieldViews) {
            if (dynamicFieldView.isStatic()) {
                // Every static view must carry at least one value, since get(0) is read on both
                // branches.
                if (dynamicFieldView.getDynamicField().getFieldId().equals("gender")
                && !dynamicFieldView.getFieldValue().values.get(0).equals("null")) {
                    // For the gender field the first value must parse as an integer unless it is
                    // the string "null". It becomes "female" when it equals the female entry of
                    // GenderHashMap and "male" for any other number. A "null" gender value falls
                    // to the else branch and is stored as the string "null".
                    if (Integer.valueOf(dynamicFieldView.getFieldValue().values.get(0)).equals(ProfileDynamicHandler.GenderHashMap.get("female")))
                        map.put(dynamicFieldView.getDynamicField().getFieldId(), "female");
                    else
                        map.put(dynamicFieldView.getDynamicField().getFieldId(), "male");
                } else {

                    map.put(dynamicFieldView.getDynamicField().getFieldId(),
                            dynamicFieldView.getFieldValue().values.get(0));
                }
            }
        }

        return map;
    }

    public HashMap<String, String> newGetStaticFieldValues() {

        HashMap<String, String> map = new HashMap<>();

        for (mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view.DynamicFieldView dynamicFieldView : newDynamicFieldViews) {
            // Selects views by isStaticRequired rather than isStatic, and stores only the first
            // value of each.
            if (dynamicFieldView.isStaticRequired()) {
                map.put(dynamicFieldView.getDynamicFieldId(),
                        dynamicFieldView.getFieldValue().getValueField().get(0));
            }
        }

        return map;
    }
}
