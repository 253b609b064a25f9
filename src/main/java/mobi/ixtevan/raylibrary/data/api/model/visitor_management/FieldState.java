package mobi.ixtevan.raylibrary.data.api.model.visitor_management;

/**
 * The enum Field state.
 */
public enum FieldState {
    /**
     * The ints match what the server sends for a field's state.
     */
    HIDDEN(1),
    VISIBLE(2),
    REQUIRED(3);

    private final int value;

    FieldState(int value) {
        this.value = value;
    }

    /**
     * From int field state.
     *
     * @param value the value
     * @return the field state
     */
    public static FieldState fromInt(int value) {
        // Any unknown value, including the 0 that optInt gives for a missing key, maps to HIDDEN.
        for (FieldState e : values()) {
            if (e.getValue() == value) {
                return e;
            }
        }
        // Default
        return HIDDEN;
    }

    /**
     * Gets value.
     *
     * @return the value
     */
    public int getValue() {
        return value;
    }
}
