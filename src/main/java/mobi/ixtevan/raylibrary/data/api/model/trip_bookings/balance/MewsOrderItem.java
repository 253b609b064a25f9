package mobi.ixtevan.raylibrary.data.api.model.trip_bookings.balance;

import org.json.JSONObject;

/**
 * The type Mews order item.
 */
public class MewsOrderItem {
    private String strConsumedDate;
    private double amount;
    private String stayReference;
    private String description;

    /**
     * Instantiates a new Mews order item.
     *
     * @param objOrderItem the obj order item
     */
    public MewsOrderItem(JSONObject objOrderItem) {
        // Fields are read in order and one try covers them all, so a wrong-typed value stops
        // parsing there: later fields stay null or 0 and earlier ones keep their values.
        try {
            // strConsumedDate
            if (!objOrderItem.isNull("date")) {
                strConsumedDate = objOrderItem.getString("date");
            }

            // amount
            if (!objOrderItem.isNull("amount")) {
                // A missing or null "amount" leaves 0.0, so an absent amount cannot be told apart
                // from a real zero.
                amount = objOrderItem.getDouble("amount");
            }

            // stayReference
            if (!objOrderItem.isNull("reference")) {
                stayReference = objOrderItem.getString("reference");
            }

            // description
            if (!objOrderItem.isNull("description")) {
                description = objOrderItem.getString("description");
            }
        } catch (Exception Ignored) {
        }
    }

    /**
     * Gets str consumed date.
     *
     * @return the str consumed date
     */
    public String getStrConsumedDate() {
        return strConsumedDate;
    }

    /**
     * Gets amount.
     *
     * @return the amount
     */
    public double getAmount() {
        return amount;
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
     * Gets description.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }
}
