package mobi.ixtevan.raylibrary.features.subscription.subscription_contacts.listing.items;

/**
 * A row of the contacts picker; its type is the adapter's view type (0 a section header, 1 a
 * contact). Selected rows (and the "selected users" header) sort ahead of the others.
 */
public abstract class SubscriptionContactsListItem {

    public enum Type {
        HEADER(0),
        CONTACT(1);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private Type type = Type.HEADER;
    private boolean selected;

    /**
     * The view type of this row.
     */
    public int getType() {
        return type.getValue();
    }

    protected void setType(Type type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
