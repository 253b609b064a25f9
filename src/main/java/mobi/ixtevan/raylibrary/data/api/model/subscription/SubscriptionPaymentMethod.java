/*
 * Holds one payment method read from JSON: id, number, brand and expiry, all kept as strings
 * exactly as received.
 */
package mobi.ixtevan.raylibrary.data.api.model.subscription;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

public class SubscriptionPaymentMethod extends RayBaseObject {
    private String id, number, brand, expiry;

    /**
     * optString never yields null, so each getter returns a string even when its key is missing.
     */
    public SubscriptionPaymentMethod(JSONObject paymentMethod) {
        id = paymentMethod.optString("id");
        number = paymentMethod.optString("number");
        brand = paymentMethod.optString("brand");
        expiry = paymentMethod.optString("expiry");
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getBrand() {
        return brand;
    }

    public String getExpiry() {
        return expiry;
    }
}
