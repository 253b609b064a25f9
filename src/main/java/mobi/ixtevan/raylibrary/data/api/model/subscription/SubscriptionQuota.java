/*
 * Reads a quota's title, type, current value and initial value from JSON once at construction and
 * exposes them read-only.
 */
package mobi.ixtevan.raylibrary.data.api.model.subscription;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

public class SubscriptionQuota extends RayBaseObject {
    private String title;
    private int type;
    private int value;
    private int initialValue;

    public SubscriptionQuota(JSONObject jsonObject) {
        title = jsonObject.optString("title");
        type = jsonObject.optInt("type");
        // optInt yields 0 for a missing or non-numeric key, so an absent "value" or
        // "initial_value" cannot be told apart from a real zero.
        value = jsonObject.optInt("value");
        initialValue = jsonObject.optInt("initial_value");
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public int getInitialValue() {
        return initialValue;
    }
}
