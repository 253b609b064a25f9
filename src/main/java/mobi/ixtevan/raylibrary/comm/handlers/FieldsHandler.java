/*
 * Copies a form item's top-level attributes from a successful response into fields, and turns each
 * entry of the nested form.fields array into a FieldView. Scalar values are read with optInt or
 * optString, and is_deleted is turned into a boolean. Every getter returns the stored value
 * directly.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField;
import mobi.ixtevan.raylibrary.object.FieldView;

public class FieldsHandler extends MockBaseHandler {
    /**
     * fields is never cleared, so handling two successes on one handler appends the second form's
     * views after the first's.
     */
    private ArrayList<FieldView> fields = new ArrayList<>();
    private List<DynamicField> dynamicFields = new ArrayList<>();
    private int id;
    private int featureId;
    private String featureName;
    private String imageUrl;
    private int itemSort;
    private int categoryId;
    private int domainId;
    private boolean isDeleted;
    private int lastUpdate;
    private int publicationState;
    private int availableTo;
    private String name;
    private String description;

    @Override
    public void handleSuccess(JSONObject pObject) throws Exception {
        super.handleSuccess(pObject);

        JSONObject formInfo = response.optJSONObject("form");
        // These top-level values are overwritten on every success regardless of what form holds.
        id = response.optInt("id");
        featureId = response.optInt("feature_id");
        featureName = response.optString("feature_name");
        imageUrl = response.optString("image_url");
        itemSort = response.optInt("item_sort");
        categoryId = response.optInt("category_id");
        domainId = response.optInt("domain_id");
        // is_deleted arrives as a number: 1 gives true, and 0 or any other value gives false.
        isDeleted = response.optInt("is_deleted") == 1;
        lastUpdate = response.optInt("last_update");
        publicationState = response.optInt("publication_state");
        availableTo = response.optInt("available_to");
        name = response.optString("name");
        description = response.optString("description");

        JSONArray fieldViewArray = null;

        // form and its fields array are both optional. If either is missing, or the array is
        // empty, no FieldView is added.
        if(formInfo != null) {
            fieldViewArray = formInfo.optJSONArray("fields");
        }

        if (fieldViewArray != null && fieldViewArray.length() > 0) {
            for (int i = 0; i < fieldViewArray.length(); i++) {
                // Each entry becomes one FieldView, appended in array order.
                JSONObject contactObject = fieldViewArray.getJSONObject(i);
                fields.add(new FieldView(contactObject));
            }
        }

    }



    public int getId() {
        return id;
    }

    public int getFeatureId() {
        return featureId;
    }

    public String getFeatureName() {
        return featureName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getItemSort() {
        return itemSort;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getDomainId() {
        return domainId;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public int getLastUpdate() {
        return lastUpdate;
    }

    public int getPublicationState() {
        return publicationState;
    }

    public int getAvailableTo() {
        return availableTo;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }



    public ArrayList<FieldView> getFields() {
        return fields;
    }

    public List<DynamicField> getDynamicFields() {
        return dynamicFields;
    }
}
