/*
 * Holds one menu item parsed from server JSON, plus order-time state that other code sets later.
 * The constructor fills the catalogue fields: price, calories and similar details kept as strings,
 * optional customization and add-on groups, and a price in credits. Quantity, comments, delivery
 * fee, restaurant id, order price, instructions and chosen additional items are not read from
 * JSON. They keep their defaults until their setters are called; FoodCategory, for one, sets the
 * restaurant id right after building each item.
 */
package mobi.ixtevan.raylibrary.object;

import java.util.ArrayList;

import mobi.ixtevan.http.json.BaseObject;
import mobi.ixtevan.http.json.JSONObject;

import org.json.JSONException;

/**
 * Model class for food items inside the category
 */
public class FoodItem extends BaseObject {
    private static final long serialVersionUID = -3386250310827172179L;
    private String imageUrl, name, ingrediants, price, allergy, readiness, sort, type;
    private String calories;
    private int categoryId, isDeleted, quantity;
    private String comments, deliveryFee;
    private int restaurantID;
    private double orderPrice;
    private int outOfStock;
    private String currency;
    public boolean isPaidWithCredits;
    public double orderCreditsPrice;
    private AdditionItem customizationItems;
    private AdditionItem addOnItems;
    private double itemPriceCredits;


    private ArrayList<SelectedFoodItem> additionalItems;

    public FoodItem(JSONObject json) throws JSONException {
        super(json);
        // The id field is not declared in this class; it comes from BaseObject and is overwritten
        // here with the "id" value.
        this.id = json.optInt("id");
        this.price = json.optString("item_price");
        this.calories = json.optString("item_calories");
        this.allergy = json.optString("item_allergy");
        this.readiness = json.optString("item_readiness");
        this.sort = json.optString("item_sort");
        this.categoryId = json.optInt("category_id");
        this.isDeleted = json.optInt("is_deleted");
        this.name = json.optString("name");
        this.ingrediants = json.optString("item_desc");
        this.type = json.optString("item_type");
        this.imageUrl = json.optString("image_url");
        this.currency = json.optString("currency_type");
        this.outOfStock = json.optInt("out_of_stock");

        // Each addition group is built only when its key holds a JSON object. Otherwise its getter
        // returns null, so callers must check for null before using it.
        if (json.optJSONObject("customizations_items") != null) {
            this.customizationItems = new AdditionItem(json.optJSONObject("customizations_items"));
        }

        if (json.optJSONObject("add_on_items") != null) {
            this.addOnItems = new AdditionItem(json.optJSONObject("add_on_items"));
        }

        this.currency = json.optString("currency_type");
        // isPayableThroughCredits treats a NaN stored here the same as zero.
        this.itemPriceCredits = json.optDouble("item_price_credits");
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     * Set only through setInstructions and never read from JSON, so it stays null until then.
     */
    private String instructions;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getIngrediants() {
        return ingrediants;
    }

    public String getPrice() {
        return price;
    }

    public String getAllergy() {
        return allergy;
    }

    public String getReadiness() {
        return readiness;
    }

    public String getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public int getRestaurantID() {
        return restaurantID;
    }

    public void setRestaurantID(int restaurantID) {
        this.restaurantID = restaurantID;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCalories() {
        return calories;
    }

    public AdditionItem getCustomizationItems() {
        return customizationItems;
    }

    public AdditionItem getAddOnItems() {
        return addOnItems;
    }

    public ArrayList<SelectedFoodItem> getAdditionalItems() {
        return additionalItems;
    }

    /**
     * Stores the given list itself, not a copy. getAdditionalItems returns null until this has
     * been called.
     */
    public void setAdditionalItems(ArrayList<SelectedFoodItem> additionalItems) {
        this.additionalItems = additionalItems;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public int getOutOfStock() {
        return outOfStock;
    }

    public double getCreditsPrice() {
        return itemPriceCredits;
    }

    public boolean isPayableThroughCredits() {
        // True only for a real, non-zero credits price: 2.5 gives true, while 0 or NaN gives
        // false. A negative value also counts as payable.
        return !Double.isNaN(itemPriceCredits) && itemPriceCredits != 0;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
