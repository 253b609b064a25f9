package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * The type Subscription selector item.
 */
public class SubscriptionSelectorItem extends RayBaseObject {
    private String display;
    private String subscriptionId;

    /**
     * Instantiates a new Subscription selector item.
     *
     * @param display        the display
     * @param subscriptionId the subscription id
     */
    public SubscriptionSelectorItem(String display, String subscriptionId) {
        // Both values are stored as given, with no null or empty check.
        this.display = display;
        this.subscriptionId = subscriptionId;
    }

    /**
     * Gets display.
     *
     * @return the display
     */
    public String getDisplay() {
        return display;
    }

    /**
     * Gets subscription id.
     *
     * @return the subscription id
     */
    public String getSubscriptionId() {
        return subscriptionId;
    }
}
