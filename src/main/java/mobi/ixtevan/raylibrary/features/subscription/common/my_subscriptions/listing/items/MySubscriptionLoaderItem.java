/*
 * Marks a list position as a loading row by tagging it with the LOADER type.
 */
package mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.listing.items;

public class MySubscriptionLoaderItem extends MySubscriptionListItem {

    public MySubscriptionLoaderItem() {
        setType(Type.LOADER);
    }
}
