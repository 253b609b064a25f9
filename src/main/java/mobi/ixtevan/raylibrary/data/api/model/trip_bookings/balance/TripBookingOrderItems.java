package mobi.ixtevan.raylibrary.data.api.model.trip_bookings.balance;

import java.util.ArrayList;

/**
 * The type Trip booking order items.
 */
public class TripBookingOrderItems {
    private final ArrayList<MewsOrderItem> arrayOrderItems = new ArrayList<>();
    private final String stayReference;

    /**
     * Instantiates a new Trip booking order items.
     *
     * @param stayReference the stay reference
     */
    public TripBookingOrderItems(String stayReference) {
        this.stayReference = stayReference;
    }

    /**
     * Add item.
     *
     * @param objItem the obj item
     */
    public void addItem(MewsOrderItem objItem) {
        // Null items are dropped without notice, so the list never holds null.
        if (objItem != null) {
            arrayOrderItems.add(objItem);
        }
    }

    /**
     * Gets stay reference.
     *
     * @return the stay reference
     */
    public String getStayReference() {
        return stayReference;
    }

    /**
     * Gets array order items.
     *
     * @return the array order items
     */
    public ArrayList<MewsOrderItem> getArrayOrderItems() {
        // Returns the live list; callers can add items past the null check in addItem.
        return arrayOrderItems;
    }
}
