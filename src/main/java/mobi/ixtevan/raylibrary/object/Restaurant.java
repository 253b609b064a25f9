package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.BaseObject;
import mobi.ixtevan.http.json.JSONObject;

import org.json.JSONException;

/**
 * The type Restaurant.
 */
public class Restaurant extends BaseObject {

    private final int allowPickUp, allowDelivery;
    private boolean isClosed;
    private static long serialVersionUID = -6484372666367209806L;
    private String phone, minimumOrder, websiteLink, deliveryFee, paymentWays, currencyType, name, description, foodType,
            longitude, latitude, locationName, directions, imageUrl, timeOpening, status;
    private int locationID, ratingCount;
    private double ratingAverage;
    private boolean allowCash, allowCredit, allowInApp, allowInAppCard;

    /**
     * Gets allow in app card.
     *
     * @return the allow in app card
     */
    public boolean getAllowInAppCard() {
        return allowInAppCard;
    }

    /**
     * Instantiates a new Restaurant.
     *
     * @param jsonObject the json object
     * @throws JSONException the json exception
     */
    public Restaurant(JSONObject jsonObject) throws JSONException {
        // The superclass is given the same object before the fields below are read; id is then
        // overwritten from "id".
        super(jsonObject);
        id = jsonObject.optInt("id");
        phone = jsonObject.optString("restaurants_phone");
        minimumOrder = jsonObject.optString("minimum_order");
        websiteLink = jsonObject.optString("website_link");
        deliveryFee = jsonObject.optString("delivery_fee");
        paymentWays = jsonObject.optString("payment_ways");
        currencyType = jsonObject.optString("currency_type");
        locationID = jsonObject.optInt("location_id");
        name = jsonObject.optString("name");
        description = jsonObject.optString("restaurants_desc");
        foodType = jsonObject.optString("food_type");
        // optDouble yields NaN, not 0, when "rating_value" is missing or not numeric, so callers
        // formatting the average should expect NaN.
        ratingAverage = jsonObject.optDouble("rating_value");
        ratingCount = jsonObject.optInt("rating_number");
        // The payment flags arrive as integers; any non-zero value counts as allowed, so 2 or -1
        // also mean true.
        allowCash = jsonObject.optInt("allows_cash_payments") != 0;
        allowCredit = jsonObject.optInt("allows_credit_card_payments") != 0;
        allowInApp = jsonObject.optInt("allows_in_app_payment") != 0;
        allowInAppCard = jsonObject.optInt("allows_in_app_card") != 0;
        // A missing "is_closed" key reads as 0, so the restaurant is treated as open by default.
        isClosed = jsonObject.optInt("is_closed") != 0;
        longitude = jsonObject.optString("longitude");
        latitude = jsonObject.optString("latitude");
        locationName = jsonObject.optString("location_name");
        directions = jsonObject.optString("directions");
        imageUrl = jsonObject.optString("image_url");
        status = jsonObject.optString("time_state");
        // Unlike the payment flags, delivery and pickup keep the raw integer, and callers must do
        // their own non-zero test.
        allowDelivery = jsonObject.optInt("allows_delivery");
        allowPickUp = jsonObject.optInt("allows_pickup");
        // This repeats the read on the earlier line with the same key, so the result is unchanged.
        status = jsonObject.optString("time_state");
        // getJSONArray throws JSONException if the key holds something other than an array; that
        // exception leaves the constructor.
        if (jsonObject.has("restaurant_time_opening")) {
            // The opening hours are stored as the array's JSON text; timeOpening stays null when
            // the key is absent.
            timeOpening = jsonObject.getJSONArray("restaurant_time_opening").toString();
        }
    }

    /**
     * Gets phone.
     *
     * @return the phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * Gets minimum order.
     *
     * @return the minimum order
     */
    public String getMinimumOrder() {
        return minimumOrder;
    }

    /**
     * Gets website link.
     *
     * @return the website link
     */
    public String getWebsiteLink() {
        return websiteLink;
    }

    /**
     * Gets delivery fee.
     *
     * @return the delivery fee
     */
    public String getDeliveryFee() {
        return deliveryFee;
    }

    /**
     * Gets payment ways.
     *
     * @return the payment ways
     */
    public String getPaymentWays() {
        return paymentWays;
    }

    /**
     * Gets currency type.
     *
     * @return the currency type
     */
    public String getCurrencyType() {
        return currencyType;
    }

    /**
     * Gets location id.
     *
     * @return the location id
     */
    public int getLocationID() {
        return locationID;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets description.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets food type.
     *
     * @return the food type
     */
    public String getFoodType() {
        return foodType;
    }

    /**
     * Gets rating average.
     *
     * @return the rating average
     */
    public double getRatingAverage() {
        return ratingAverage;
    }

    /**
     * Gets rating count.
     *
     * @return the rating count
     */
    public int getRatingCount() {
        return ratingCount;
    }

    /**
     * Gets longitude.
     *
     * @return the longitude
     */
    public String getLongitude() {
        return longitude;
    }

    /**
     * Gets latitude.
     *
     * @return the latitude
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     * Gets location name.
     *
     * @return the location name
     */
    public String getLocationName() {
        return locationName;
    }

    /**
     * Gets directions.
     *
     * @return the directions
     */
    public String getDirections() {
        return directions;
    }

    /**
     * Gets image url.
     *
     * @return the image url
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Gets status.
     *
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * Gets time opening.
     *
     * @return the time opening
     */
    public String getTimeOpening() {
        return timeOpening;
    }

    /**
     * Gets allow cash.
     *
     * @return the allow cash
     */
    public boolean getAllowCash() {
        return allowCash;
    }

    /**
     * Gets allow credit.
     *
     * @return the allow credit
     */
    public boolean getAllowCredit() {
        return allowCredit;
    }

    /**
     * Gets allow in app.
     *
     * @return the allow in app
     */
    public boolean getAllowInApp() {
        return allowInApp;
    }

    /**
     * Is closed boolean.
     *
     * @return the boolean
     */
    public boolean isClosed() {
        return isClosed;
    }

    /**
     * Gets allow pick up.
     *
     * @return the allow pick up
     */
    public int getAllowPickUp() {
        return allowPickUp;
    }

    /**
     * Gets allow delivery.
     *
     * @return the allow delivery
     */
    public int getAllowDelivery() {
        return allowDelivery;
    }
}
