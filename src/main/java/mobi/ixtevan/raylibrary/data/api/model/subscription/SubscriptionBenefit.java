/*
 * Builds one benefit from a JSON object: scalar fields come from org.json opt getters, and each
 * element of the optional quotas array becomes a SubscriptionQuota.
 */
package mobi.ixtevan.raylibrary.data.api.model.subscription;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionBenefit extends RayBaseObject {
    private boolean primary;
    private String title;
    private String description;
    private String name;
    private ArrayList<SubscriptionQuota> quotas;

    public SubscriptionBenefit(JSONObject jsonObject) {
        primary = jsonObject.optBoolean("primary");
        title = jsonObject.optString("title");
        description = jsonObject.optString("description");
        name = jsonObject.optString("name");
        // Created before parsing so getQuotas returns an empty list, not null, when quotas is
        // absent or unreadable.
        this.quotas = new ArrayList<>();
        if(jsonObject.has("quotas")) {
            try {
                JSONArray quotas = jsonObject.getJSONArray("quotas");
                for(int quotaIndex = 0; quotaIndex < quotas.length(); quotaIndex++) {
                    this.quotas.add(new SubscriptionQuota(quotas.getJSONObject(quotaIndex)));
                }
            } catch (JSONException ignored) {}
        }
    }

    public boolean isPrimary() {
        return primary;
    }

    public String getTitle() { return title; }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public ArrayList<SubscriptionQuota> getQuotas() {
        return quotas;
    }
}
