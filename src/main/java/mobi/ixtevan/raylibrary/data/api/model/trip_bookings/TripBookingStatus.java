/*
 * Maps booking status strings from the API to constants and back through getValue; note that
 * "not-confirmed" maps to PENDING_CONFIRMATION.
 */
package mobi.ixtevan.raylibrary.data.api.model.trip_bookings;

public enum TripBookingStatus {
    CHECKED_IN("checked-in"),
    CHECKED_OUT("checked-out"),
    CANCELED("canceled"),
    NO_SHOW("no-show"),
    CONFIRMED("confirmed"),
    PENDING_CONFIRMATION("not-confirmed"),
    NONE("");

    private final String value;

    TripBookingStatus(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match over the constants; null or unknown text yields NONE.
     */
    public static TripBookingStatus fromString(String title) {
        for (TripBookingStatus status : TripBookingStatus.values()) {
            if (status.getValue().equals(title)) {
                return status;
            }
        }
        return NONE;
    }

    public String getValue() {
        return value;
    }
}
