/*
 * Reads one ordered item from a JSON object. Quantity and money amounts are kept as strings, the
 * credit cost as a double, and the item itself as a FoodItem built from the first entry of the
 * "item" array. isPaidWithCredits works out the payment method from that credit amount alone.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONException;

public class Order extends RayBaseObject {
    private static final long serialVersionUID = -3320982298058288860L;

    private String additionalDetails;
    private String total;
    private String quantity;
    private final String subTotal;
    private FoodItem foodItem;
    private String additionalItemsObject;
    private double itemSubtotalCredits;

    public Order(JSONObject orderObject) {
        additionalDetails = orderObject.optString("additional_details");
        total = orderObject.optString("total");
        quantity = orderObject.optString("item_quantity");
        subTotal = orderObject.optString("item_sub_total");
        // Kept as the raw string value rather than parsed, and callers decode it themselves.
        additionalItemsObject = orderObject.optString("additional_items_object");
        itemSubtotalCredits = orderObject.optDouble("item_sub_total_credits");

        try {
            // Only index 0 is used, and any further entries in the array are ignored.
            JSONArray fooditemArray = orderObject.getJSONArray("item");
            foodItem = new FoodItem(fooditemArray.getJSONObject(0));
        } catch (JSONException e) {
            // On a JSONException the order is still built, but getFoodItem returns null.
            e.printStackTrace();
        }
    }

    public String getTotal() {
        return total;
    }

    public String getQuantity() {
        return quantity;
    }

    public FoodItem getFoodItem() {
        return foodItem;
    }

    public String getAdditionalDetails() {
        return additionalDetails;
    }

    public String getAdditionalItemsObject() {
        return additionalItemsObject;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public double getItemSubtotalCredits() {
        return itemSubtotalCredits;
    }

    /**
     * Returns false for NaN and for 0. Any other value, such as 2.5 or even a negative amount,
     * counts as paid with credits.
     */
    public boolean isPaidWithCredits() {
        return !Double.isNaN(itemSubtotalCredits) && itemSubtotalCredits != 0;
    }
}
