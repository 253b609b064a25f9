/*
 * Parses one consumption slot: its id, an unassigned flag, and two lists, users as
 * SubscriptionUser and benefits as SubscriptionBenefit. Each list is parsed in its own try, so a
 * bad users array does not prevent benefits from being read.
 */
package mobi.ixtevan.raylibrary.data.api.model.subscription;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionConsumption extends RayBaseObject {
    private String slotId;
    private ArrayList<SubscriptionUser> users;
    private ArrayList<SubscriptionBenefit> benefits;
    private boolean unassigned;

    public SubscriptionConsumption(JSONObject jsonObject) {
        // Both lists exist before any parsing, so the getters return empty lists rather than null
        // when keys are missing.
        users = new ArrayList<>();
        benefits = new ArrayList<>();

        slotId = jsonObject.optString("slot_id");
        unassigned = jsonObject.optBoolean("unassigned");
        if(jsonObject.has("users")) {
            try {
                // getJSONArray throws when users is not an array; a non-object element stops the
                // loop but keeps the users added before it.
                JSONArray users = jsonObject.getJSONArray("users");
                for(int i = 0; i < users.length(); i++) {
                    this.users.add(new SubscriptionUser(users.getJSONObject(i)));
                }
            } catch (JSONException ignored) {}
        }
        if(jsonObject.has("benefits")) {
            try {
                JSONArray benefits = jsonObject.getJSONArray("benefits");
                for(int i = 0; i < benefits.length(); i++) {
                    this.benefits.add(new SubscriptionBenefit(benefits.getJSONObject(i)));
                }
            } catch (JSONException ignored) {}
        }
    }

    public ArrayList<SubscriptionUser> getUsers() {
        return users;
    }

    public ArrayList<SubscriptionBenefit> getBenefits() {
        return benefits;
    }

    public String getSlotId() {
        return slotId;
    }

    public boolean isUnassigned() {
        return unassigned;
    }
}
