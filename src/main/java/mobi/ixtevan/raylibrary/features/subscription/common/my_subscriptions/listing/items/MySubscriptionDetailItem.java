/*
 * Wraps one SubscriptionDetails as a list item tagged with the SUBSCRIPTION type; the adapter
 * reads it back through getDetails when binding a card.
 */
package mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.listing.items;

import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;

public class MySubscriptionDetailItem extends MySubscriptionListItem {
    private SubscriptionDetails details;

    public MySubscriptionDetailItem(SubscriptionDetails details) {
        setType(Type.SUBSCRIPTION);
        this.details = details;
    }

    public SubscriptionDetails getDetails() {
        return details;
    }
}
