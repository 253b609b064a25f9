package mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.listing.items;

/**
 * A row of the my-subscriptions list; its type is the adapter's view type (0 a subscription,
 * 1 the loader shown while the next page loads).
 */
public abstract class MySubscriptionListItem {

    public enum Type {
        SUBSCRIPTION(0),
        LOADER(1);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private Type type = Type.SUBSCRIPTION;

    /**
     * The view type of this row.
     */
    public int getType() {
        return type.getValue();
    }

    protected void setType(Type type) {
        this.type = type;
    }
}
