/*
 * Holds a price read from a JSON object's "value" and "currency" keys; a missing value reads as
 * NaN and a missing currency as an empty string.
 */
package mobi.ixtevan.raylibrary.data.api.model.subscription;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

public class SubscriptionPrice extends RayBaseObject {
    private double value;
    private String currency;

    public SubscriptionPrice(JSONObject jsonObject) {
        value = jsonObject.optDouble("value");
        currency = jsonObject.optString("currency");
    }

    public double getValue() {
        return value;
    }

    public String getCurrency() {
        return currency;
    }
}
