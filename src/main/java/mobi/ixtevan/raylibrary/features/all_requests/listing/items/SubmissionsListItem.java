package mobi.ixtevan.raylibrary.features.all_requests.listing.items;

/**
 * A row of the all-requests list; its type is the adapter's view type (0 a submission, 1 the
 * loader shown while the next page loads).
 */
public abstract class SubmissionsListItem {

    public enum Type {
        SUBMISSION(0),
        LOADER(1);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private Type type = Type.SUBMISSION;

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
