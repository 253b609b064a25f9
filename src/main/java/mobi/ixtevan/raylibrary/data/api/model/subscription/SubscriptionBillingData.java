/*
 * Plain holder for billing figures that callers assemble themselves; unlike the JSON-backed
 * subscription models, nothing here is parsed, and every value is fixed at construction.
 */
package mobi.ixtevan.raylibrary.data.api.model.subscription;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class SubscriptionBillingData extends RayBaseObject {
    private SubscriptionPrice currentPrice, currentPricePerUnit;
    private int currentUserAmount;
    private String date;

    /**
     * Arguments are stored as given, with no null or range checks; date stays a raw string.
     */
    public SubscriptionBillingData(SubscriptionPrice currentPrice, SubscriptionPrice currentPricePerUnit, int currentUserAmount, String date) {
        this.currentPrice = currentPrice;
        this.currentPricePerUnit = currentPricePerUnit;
        this.currentUserAmount = currentUserAmount;
        this.date = date;
    }

    public SubscriptionPrice getCurrentPrice() {
        return currentPrice;
    }

    public SubscriptionPrice getCurrentPricePerUnit() {
        return currentPricePerUnit;
    }

    public int getCurrentUserAmount() {
        return currentUserAmount;
    }

    public String getDate() {
        return date;
    }
}
