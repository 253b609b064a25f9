/*
 * Holds two parallel pricing snapshots, current and next. Each has a total price, a per-unit
 * price, a user amount and a date string, and a subscribed flag sits alongside them. The
 * constructor fills all nine fields once in argument order, and each getter returns its field
 * unchanged; no value here is derived from another.
 */
package mobi.ixtevan.raylibrary.data.api.responses.subscription;

import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionPrice;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

/**
 * Response wrapper class for PostBundlePricing API request.
 * Holds response data before being passed on to the ui layer.
 */
public class PostBundlePricingApiResponse implements ApiResponse {

    private SubscriptionPrice currentPrice;
    private SubscriptionPrice currentPricePerUnit;
    /**
     * Plain int with no range check; its relation to currentPrice and currentPricePerUnit is not
     * computed or enforced here.
     */
    private int currentUserAmount;
    /**
     * Kept as a raw String, so this class does no date parsing or format check.
     */
    private String currentDate;
    private SubscriptionPrice nextPrice;
    private SubscriptionPrice nextPricePerUnit;
    private int nextUserAmount;
    private String nextDate;
    private boolean isSubscribed;

    /**
     * Arguments are positional, and each current value shares its type with its next counterpart.
     * Swapping such a pair still compiles but stores the two values crossed.
     */
    public PostBundlePricingApiResponse(SubscriptionPrice currentPrice,
                                        SubscriptionPrice currentPricePerUnit,
                                        int currentUserAmount,
                                        String currentDate,
                                        SubscriptionPrice nextPrice,
                                        SubscriptionPrice nextPricePerUnit,
                                        int nextUserAmount,
                                        String nextDate,
                                        boolean isSubscribed) {
        this.currentPrice = currentPrice;
        this.currentPricePerUnit = currentPricePerUnit;
        this.currentUserAmount = currentUserAmount;
        this.currentDate = currentDate;
        this.nextPrice = nextPrice;
        this.nextPricePerUnit = nextPricePerUnit;
        this.nextUserAmount = nextUserAmount;
        this.nextDate = nextDate;
        this.isSubscribed = isSubscribed;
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

    public String getCurrentDate() {
        return currentDate;
    }

    public SubscriptionPrice getNextPrice() {
        return nextPrice;
    }

    public SubscriptionPrice getNextPricePerUnit() {
        return nextPricePerUnit;
    }

    public int getNextUserAmount() {
        return nextUserAmount;
    }

    public String getNextDate() {
        return nextDate;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }
}
