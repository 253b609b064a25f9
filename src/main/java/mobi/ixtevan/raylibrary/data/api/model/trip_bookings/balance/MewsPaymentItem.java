package mobi.ixtevan.raylibrary.data.api.model.trip_bookings.balance;

import org.json.JSONObject;

/**
 * The type Mews payment item.
 */
public class MewsPaymentItem {
    private String strConsumedDate;
    private double amount;
    private String description;

    /**
     * Instantiates a new Mews payment item.
     *
     * @param objPaymentItem the obj payment item
     */
    public MewsPaymentItem(JSONObject objPaymentItem) {
        // One try covers all fields, so a bad value stops parsing there and leaves the later
        // fields at null or 0.
        try {
            // strConsumedDate
            if (!objPaymentItem.isNull("date")) {
                strConsumedDate = objPaymentItem.getString("date");
            }

            // amount
            if (!objPaymentItem.isNull("amount")) {
                // A missing or null "amount" leaves 0.0, the same as a real zero.
                amount = objPaymentItem.getDouble("amount");
            }

            // description
            if (!objPaymentItem.isNull("description")) {
                description = objPaymentItem.getString("description");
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
     * Gets description.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }
}
