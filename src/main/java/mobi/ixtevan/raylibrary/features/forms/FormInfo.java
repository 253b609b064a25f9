/*
 * Holds a form summary parsed from one JSON object into fixed fields that are exposed only through
 * getters. It reads the same keys as Form except "rating". It stores id and feature_id as ints,
 * while Form keeps them as strings, so the two classes are not interchangeable for those values.
 */
package mobi.ixtevan.raylibrary.features.forms;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

@SuppressWarnings("unused")
public class FormInfo extends RayBaseObject {
    private int id;
    private int featureId;
    private String featureName;
    private String imageUrl;
    private String name;
    private String description;

    private int sortItem;
    private int domainId;
    private int isDeleted;
    private int lastUpdate;
    private int publicationState;
    private int availableTo;

    private int categoryId;

    public FormInfo(JSONObject jsonObject) {
        // The JSON keys are snake_case and some differ from the field names: sortItem reads
        // "item_sort" and lastUpdate reads "last_update".
        this.id = jsonObject.optInt("id");
        this.featureId = jsonObject.optInt("feature_id");
        this.featureName = jsonObject.optString("feature_name");
        this.imageUrl = jsonObject.optString("image_url");
        this.sortItem = jsonObject.optInt("item_sort");
        this.categoryId = jsonObject.optInt("category_id");
        this.domainId = jsonObject.optInt("domain_id");
        this.isDeleted = jsonObject.optInt("is_deleted");
        this.lastUpdate = jsonObject.optInt("last_update");
        this.publicationState = jsonObject.optInt("publication_state");
        this.availableTo = jsonObject.optInt("available_to");
        this.name = jsonObject.optString("name");
        this.description = jsonObject.optString("description");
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

    public int getSortItem() {
        return sortItem;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getDomainId() {
        return domainId;
    }

    /**
     * The deletion flag stays the raw int from "is_deleted", with no boolean conversion.
     */
    public int getIsDeleted() {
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
}
