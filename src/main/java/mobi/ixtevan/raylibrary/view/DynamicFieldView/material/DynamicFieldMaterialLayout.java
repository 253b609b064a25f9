/*
 * Shows a vertical column of material field views and reads their values back. addDynamicViews
 * must be called before any getter, because every getter walks the list it stores.
 * getDynamicFieldValues collects a FieldValue from each non-null, non-static view, and
 * getJsonDynamicFieldValues turns those into a JSON array. getValue instead looks among static
 * views for one field id.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView.material;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.object.FieldValue;

public class DynamicFieldMaterialLayout extends LinearLayout {

    private List<DynamicFieldMaterialView> dynamicFieldViews;

    /**
     * When built in code, the layout wraps its content in both directions and stacks children
     * vertically; the XML constructor takes its orientation and size from the attributes.
     */
    public DynamicFieldMaterialLayout(Context context) {
        super(context);
        LayoutParams params = new LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        setOrientation(VERTICAL);
        setLayoutParams(params);

    }

    public DynamicFieldMaterialLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The whole list, nulls included, is kept for later lookups, but only non-null views are added
     * as children.
     */
    public void addDynamicViews(final List<DynamicFieldMaterialView> dynamicFieldViews) {
        this.dynamicFieldViews = dynamicFieldViews;
        for (DynamicFieldMaterialView view : this.dynamicFieldViews) {
            if (view != null) {
                addView(view);
            }
        }
    }

    public List<FieldValue> getDynamicFieldValues() {
        ArrayList<FieldValue> rayFieldValues = new ArrayList<>();
        for (DynamicFieldMaterialView view : dynamicFieldViews) {
            if (view != null && !view.isStatic()) {
                rayFieldValues.add(view.getFieldValue());
            }
        }
        return rayFieldValues;
    }

    /**
     * Each FieldValue becomes one JSON object in view order, so static views never appear in the
     * array.
     */
    public JsonArray getJsonDynamicFieldValues() {
        JsonArray jsonArray = new JsonArray();
        for (FieldValue fieldValue : getDynamicFieldValues()) {
            JsonObject jsonObject = fieldValue.getJsonObj();
            jsonArray.add(jsonObject);
        }
        return jsonArray;
    }

    /**
     * Only static views are checked, and the first whose field id matches returns its first value.
     * When no static view matches, the result is "".
     */
    public String getValue(String id) {
        for (DynamicFieldMaterialView view : dynamicFieldViews) {
            if (view.isStatic()) {
                if (view.getDynamicField().getFieldId().equals(id)) {
                    FieldValue fieldValue = view.getFieldValue();
                    return fieldValue.values.get(0);
                }
            }
        }
        return "";
    }
}
