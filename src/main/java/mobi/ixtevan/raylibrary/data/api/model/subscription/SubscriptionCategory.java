/*
 * Parses a subscription category that arrives in one of two shapes: a wrapper holding category and
 * bundles objects, or a flat object carrying the category fields directly. Only the wrapper shape
 * fills the bundle list, from bundles.content.
 */
package mobi.ixtevan.raylibrary.data.api.model.subscription;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubscriptionCategory extends RayBaseObject {
    private ArrayList<SubscriptionBundle> bundles;
    private String id;
    private String name;
    private String domainId;
    private boolean active;
    private int order;

    public SubscriptionCategory(JSONObject category) {
        JSONObject categoryObject = category.optJSONObject("category"), bundles = category.optJSONObject("bundles");
        // Flat shape: details come from the object itself and bundles stays null, so getBundles
        // may return null.
        if(categoryObject == null || bundles == null) setCategoryDetails(category);
        else {
            JSONArray bundlesArray = bundles.optJSONArray("content");
            // When the wrapper lacks a content array, neither details nor bundles are set, leaving
            // every field at its Java default.
            if(bundlesArray != null) {
                setCategoryDetails(categoryObject);
                this.bundles = new ArrayList<>();
                for (int i = 0; i < bundlesArray.length(); i++)
                    this.bundles.add(new SubscriptionBundle(bundlesArray.optJSONObject(i)));
            }
        }
    }

    /**
     * Shared by both shapes; reads only scalar keys.
     */
    private void setCategoryDetails(JSONObject categoryDetails) {
        id = categoryDetails.optString("id");
        name = categoryDetails.optString("name");
        domainId = categoryDetails.optString("domain_id");
        active = categoryDetails.optBoolean("active");
        order = categoryDetails.optInt("order");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDomainId() { return domainId; }

    public boolean isActive() { return active; }

    public int getOrder() { return order; }

    public ArrayList<SubscriptionBundle> getBundles() {
        return bundles;
    }
}
