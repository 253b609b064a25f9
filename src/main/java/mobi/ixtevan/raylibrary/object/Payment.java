/*
 * Copies one payment record's fields out of a JSON object into a value object. It has no setters,
 * so instances stay as constructed.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class Payment extends RayBaseObject {

    private int id;
    /**
     * A boxed Double filled by autoboxing the optDouble result, so this constructor never leaves
     * it null.
     */
    private Double paymentAmount;
    private String paymentCurrency;
    private String description;
    private int executedBy;
    private long date;

    public Payment(JSONObject jsonObject) {
        id = jsonObject.optInt("id");
        paymentAmount = jsonObject.optDouble("payment_amount");
        paymentCurrency = jsonObject.optString("payment_currency");
        description = jsonObject.optString("description");
        executedBy = jsonObject.optInt("executed_by");
        // Stored as a plain long with no unit conversion, carrying whatever number the JSON holds.
        date = jsonObject.optLong("date");
    }

    public int getId() {
        return id;
    }

    public Double getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentCurrency() {
        return paymentCurrency;
    }

    public String getDescription() {
        return description;
    }

    public int getExecutedBy() {
        return executedBy;
    }

    public long getDate() {
        return date;
    }
}
