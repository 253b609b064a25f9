package mobi.ixtevan.raylibrary.data.api.model.trip_bookings.balance;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The type Trip booking open balance.
 */
public class TripBookingOpenBalance {
    private final ArrayList<MewsOrderItem> arrayOrderItems = new ArrayList<>();
    private final ArrayList<MewsPaymentItem> arrayPaymentItems = new ArrayList<>();

    /**
     * Instantiates a new Trip booking open balance.
     *
     * @param objOpenBalance the obj open balance
     */
    public TripBookingOpenBalance(JSONObject objOpenBalance) {
        // Order items are parsed before payment items under one try. A bad entry in "order-items"
        // skips the rest of that list and all payment items, and keeps what was added so far.
        try {
            // arrayOrderItems
            if (!objOpenBalance.isNull("order-items")) {
                JSONArray arrayOrderItems = objOpenBalance.getJSONArray("order-items");
                for (int i = 0; i < arrayOrderItems.length(); i++) {
                    // A non-object entry throws here and ends parsing rather than being skipped.
                    JSONObject objJSON = arrayOrderItems.getJSONObject(i);
                    // Each item's own constructor swallows its field errors, so an item with bad
                    // fields is still added.
                    this.arrayOrderItems.add(new MewsOrderItem(objJSON));
                }
            }

            // arrayPaymentItems
            if (!objOpenBalance.isNull("payment-items")) {
                // This local shadows the field of the same name, so the add below must go through
                // this.arrayPaymentItems.
                JSONArray arrayPaymentItems = objOpenBalance.getJSONArray("payment-items");
                for (int i = 0; i < arrayPaymentItems.length(); i++) {
                    JSONObject objJSON = arrayPaymentItems.getJSONObject(i);
                    this.arrayPaymentItems.add(new MewsPaymentItem(objJSON));
                }
            }
        } catch (Exception Ignored) {
        }
    }

    /**
     * Gets array order items.
     *
     * @return the array order items
     */
    public ArrayList<MewsOrderItem> getArrayOrderItems() {
        // Returns the live list, so changes by the caller show up in this object.
        return arrayOrderItems;
    }

    /**
     * Gets array payment items.
     *
     * @return the array payment items
     */
    public ArrayList<MewsPaymentItem> getArrayPaymentItems() {
        return arrayPaymentItems;
    }
}
