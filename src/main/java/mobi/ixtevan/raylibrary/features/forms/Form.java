/*
 * Holds one form entry in read-only fields, filled either from a JSON object or from an InnerForm
 * model, and read afterwards only through getters. Both constructors set the same fourteen fields,
 * so a Form has the same shape whichever source it came from. The id and feature ID are kept as
 * strings here, while FormInfo stores them as ints.
 */
package mobi.ixtevan.raylibrary.features.forms;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.dynamic.model.InnerForm;

@SuppressWarnings("unused")
public class Form extends RayBaseObject {
    private static long serialVersionUID = -4879683273704139662L;

    private String id;
    private String featureID;
    private String featureName;
    private String imageUrl;
    private String name;
    private String description;

    private int rating;
    private int domainId;
    private int sortItem;
    private int isDeleted;
    private int lastUpdated;
    private int publicationState;
    private int availableTo;


    private int categoryId;

    /**
     * The JSON keys are snake_case and some differ from the field names: sortItem reads
     * "item_sort" and lastUpdated reads "last_update".
     */
    public Form(JSONObject jsonObject) {
        this.id = jsonObject.optString("id");
        this.featureID = jsonObject.optString("feature_id");
        this.featureName = jsonObject.optString("feature_name");
        this.imageUrl = jsonObject.optString("image_url");
        this.sortItem = jsonObject.optInt("item_sort");
        this.categoryId = jsonObject.optInt("category_id");
        this.domainId = jsonObject.optInt("domain_id");
        this.isDeleted = jsonObject.optInt("is_deleted");
        this.lastUpdated = jsonObject.optInt("last_update");
        this.publicationState = jsonObject.optInt("publication_state");
        this.availableTo = jsonObject.optInt("available_to");
        this.name = jsonObject.optString("name");
        this.description = jsonObject.optString("description");
        this.rating = jsonObject.optInt("rating");
    }

    /**
     * Copies the same fourteen fields from an InnerForm. The value returned by
     * InnerForm.isDeleted() is stored in an int field, not a boolean.
     */
    public Form(InnerForm form) {
        this.id = form.getId();
        this.featureID = form.getFeatureId();
        this.featureName = form.getFeatureName();
        this.imageUrl = form.getImageUrl();
        this.sortItem = form.getItemSort();
        this.categoryId = form.getCategoryId();
        this.domainId = form.getDomainId();
        this.isDeleted = form.isDeleted();
        this.lastUpdated = form.getLastUpdate();
        this.publicationState = form.getPublicationState();
        this.availableTo = form.getAvailableTo();
        this.name = form.getName();
        this.description = form.getDescription();
        this.rating = form.getRating();
    }

    public int getDomainId() {
        return domainId;
    }

    public int getSortItem() {
        return sortItem;
    }

    /**
     * Returns the deletion flag as the raw int read at construction, with no conversion to
     * boolean.
     */
    public int getIsDeleted() {
        return isDeleted;
    }

    /**
     * Holds the int the source gave for "last_update" or getLastUpdate(), unconverted.
     */
    public int getLastUpdated() {
        return lastUpdated;
    }

    public String getId() {
        return id;
    }

    public String getFeatureID() {
        return featureID;
    }

    public String getFeatureName() {
        return featureName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getPublicationState() {
        return publicationState;
    }

    public int getAvailableTo() {
        return availableTo;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getRating() {
        return rating;
    }

}
