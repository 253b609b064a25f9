/*
 * Wraps one SubscriptionDetails object, passed to the constructor as details and returned by
 * getSubscriptionDetails as the same reference, with no null check.
 */
package mobi.ixtevan.raylibrary.data.api.responses.subscription;

import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class PostSubscribeApiResponse implements ApiResponse {

    private SubscriptionDetails subscriptionDetails;

    public PostSubscribeApiResponse(SubscriptionDetails details) {
        this.subscriptionDetails = details;
    }

    public SubscriptionDetails getSubscriptionDetails() {
        return subscriptionDetails;
    }
}
