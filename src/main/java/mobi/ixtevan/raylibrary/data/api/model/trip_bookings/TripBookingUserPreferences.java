/*
 * Pairs two booleans, dndState and greenState, set once in the constructor and exposed only
 * through getters, so nothing can change them afterwards.
 */
package mobi.ixtevan.raylibrary.data.api.model.trip_bookings;

public class TripBookingUserPreferences {
    private boolean dndState;
    private boolean greenState;

    public TripBookingUserPreferences(boolean dndState, boolean greenState) {
        this.dndState = dndState;
        this.greenState = greenState;
    }

    public boolean isDndState() {
        return dndState;
    }

    public boolean isGreenState() {
        return greenState;
    }
}
