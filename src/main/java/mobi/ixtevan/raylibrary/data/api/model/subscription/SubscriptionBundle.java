/*
 * Parses a subscription bundle: scalar fields come from opt getters, the models array becomes a
 * list of SubscriptionModel, and an optional lowest price and an optional BundleState follow.
 * BundleState maps the integer state code to a constant and falls back to NONE for unknown codes.
 */
package mobi.ixtevan.raylibrary.data.api.model.subscription;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionBundle extends RayBaseObject {
    private int order;
    private String domainId;
    private ArrayList<SubscriptionModel> models;
    private String title;
    private String imageUri;
    private SubscriptionPrice lowestModelPrice;
    private String description;
    private String name;
    private BundleState state;
    private String id;

    /**
     * Scalars are read first and outside the try, so they survive any JSONException raised later
     * while parsing models.
     */
    public SubscriptionBundle(JSONObject subscriptionBundle) {
        this.order = subscriptionBundle.optInt("order");
        this.domainId = subscriptionBundle.optString("domain_id");
        this.title = subscriptionBundle.optString("title");
        this.imageUri = subscriptionBundle.optString("image_uri");
        this.description = subscriptionBundle.optString("description");
        this.name = subscriptionBundle.optString("name");
        this.id = subscriptionBundle.optString("id");

        this.models = new ArrayList<>();
        // One try covers models, price and state: a non-object element in models ends the loop and
        // skips the two assignments below, leaving lowestModelPrice and state null.
        try {
            JSONArray models = subscriptionBundle.optJSONArray("models");
            if(models != null) {
                for (int i = 0; i < models.length(); i++)
                    this.models.add(new SubscriptionModel(models.getJSONObject(i)));
            }
            this.lowestModelPrice = subscriptionBundle.has("lowest_model_price") ? new SubscriptionPrice(subscriptionBundle.optJSONObject("lowest_model_price")) : null;
            // state is null when the key is absent but NONE when it holds a code with no matching
            // constant, e.g. 7; callers must handle both.
            this.state = subscriptionBundle.has("state") ? BundleState.fromInt(subscriptionBundle.optInt("state")) : null;
        } catch (JSONException ignored) {}
    }

    public int getOrder() {
        return order;
    }

    public String getDomainId() {
        return domainId;
    }

    public ArrayList<SubscriptionModel> getModels() {
        return models;
    }

    public String getTitle() { return title; }

    public String getImageUri() {
        return imageUri;
    }

    public SubscriptionPrice getLowestModelPrice() {
        return lowestModelPrice;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public BundleState getState() { return state; }

    public enum BundleState {
        NONE(0),
        CREATED(1),
        ACTIVATED(2),
        DEACTIVATED(3),
        DELETED(4);

        private final int value;

        BundleState(int value) {
            this.value = value;
        }

        /**
         * Linear search by code; codes 0 to 4 map one-to-one, and anything else returns NONE.
         */
        public static BundleState fromInt(int value) {
            for (BundleState item : values())
                if (item.getValue() == value) return item;
            return NONE;
        }

        public int getValue() {
            return this.value;
        }
    }
}
