/*
 * Parses a placed food order from server JSON: customer and delivery details, order state and
 * rating, payment method, totals in money and in credits, and the ordered lines from
 * "order_details". Money amounts such as total, tax and delivery fee are kept as strings, exactly
 * as they arrive. The class offers only getters, so each instance is a fixed record of one server
 * answer.
 */
package mobi.ixtevan.raylibrary.object;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONException;

public class FoodOrder extends RayBaseObject {

    private static long serialVersionUID = -1689936595954744541L;
    private int id, deliveryType, orderState, orderRating, paymentMethod;
    private final int userId;
    private String details, phoneNumber, address, tax, orderTime, stateComment;
    private String deliveryFee, currency;
    private final String restaurantId, userName, total, restaurantImage, restaurantName;
    private double totalCredits;
    private boolean isPickup;
    private ArrayList<Order> orders = new ArrayList<Order>();

    public FoodOrder(JSONObject object) {
        this.id = object.optInt("id");
        this.details = object.optString("details");
        this.phoneNumber = object.optString("phone_number");
        this.deliveryType = object.optInt("delivery_type");
        this.address = object.optString("address");
        this.orderState = object.optInt("order_state");
        this.tax = object.optString("tax");
        this.orderTime = object.optString("order_time");
        this.orderRating = object.optInt("order_rating");
        this.restaurantId = object.optString("restaurant_id");
        this.userId = object.optInt("user_id");
        this.stateComment = object.optString("state_comment");
        // Any non-zero "pickup" value means pickup, so 1 and 2 both give true and only 0 gives
        // false.
        this.isPickup = object.optInt("pickup") != 0;
        this.paymentMethod = object.optInt("payment_method");
        this.total = object.optString("total");
        this.deliveryFee = object.optString("delivery_fee");
        this.restaurantImage = object.optString("restaurant_image");
        this.restaurantName = object.optString("restaurant_name");
        this.userName = object.optString("user_name");
        this.currency = object.optString("currency_type");
        // A JSONException while reading the order lines is caught and only logged. The order is
        // still built, keeping whatever lines were added before the failure. Total credits is read
        // after this block, so it is set either way.
        try {
            JSONArray jsonArray = object.getJSONArray("order_details");
            // Lines keep the server's array order, with each entry becoming one Order.
            for(int i =0 ; i<jsonArray.length();i++) {
                orders.add(new Order(jsonArray.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.totalCredits = object.optDouble("total_credits");
    }

    public int getId() {
        return id;
    }

    public String getDetails() {
        return details;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public String getAddress() {
        return address;
    }

    public String getTax() {
        return tax;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getOrderRating() {
        return orderRating;
    }

    public String getStateComment() {
        return stateComment;
    }

    public boolean isPickup() {
        return isPickup;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public ArrayList<Order> getOrders() {
        return orders;
    }

    public String getUserName() {
        return userName;
    }

    public String getTotal() {
        return total;
    }

    public int getUserId() {
        return userId;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public String getRestaurantImage() {
        return restaurantImage;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public double getTotalCredits() {
        return totalCredits;
    }

    public boolean hasAmountPaidWithCredits() {
        // Works like FoodItem.isPayableThroughCredits: a total of 12 credits gives true, while 0
        // or NaN gives false.
        return !Double.isNaN(totalCredits) && totalCredits != 0;
    }
}
