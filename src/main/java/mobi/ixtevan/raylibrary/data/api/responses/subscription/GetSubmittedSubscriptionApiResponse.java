/*
 * Wraps a single SubscriptionDetails object. The constructor stores the reference it gets, null
 * included, and getSubscription returns that same reference.
 */
package mobi.ixtevan.raylibrary.data.api.responses.subscription;

import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class GetSubmittedSubscriptionApiResponse implements ApiResponse {
    private SubscriptionDetails subscription;

    public GetSubmittedSubscriptionApiResponse(SubscriptionDetails subscription) {
        this.subscription = subscription;
    }

    public SubscriptionDetails getSubscription() {
        return subscription;
    }
}
