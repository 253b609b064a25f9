/*
 * Parses a food category and its items from a server JSON object. Each entry in the "item" array
 * becomes a FoodItem. Every item is then given this category's restaurant id, because the FoodItem
 * constructor does not read one itself.
 */
package mobi.ixtevan.raylibrary.object;

import java.util.ArrayList;

import mobi.ixtevan.http.json.BaseObject;
import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;

import org.json.JSONException;

/**
 * Model class for sub items in food module
 */
public class FoodCategory extends BaseObject {
    private static final long serialVersionUID = -7638994532294939636L;
    private ArrayList<FoodItem> foodItems = new ArrayList<FoodItem>();
    private final int itemSort, restaurantId, isDeleted;
    private final String descCategory;
    private int id;
    private String name, imageUrl;

    public FoodCategory(JSONObject json) throws JSONException {
        super(json);
        this.id = json.optInt("id");
        this.itemSort = json.optInt("item_sort");
        this.restaurantId = json.optInt("restaurant_id");
        this.isDeleted = json.optInt("is_deleted");
        this.name = json.optString("name");
        this.descCategory = json.optString("category_desc");
        this.imageUrl = json.optString("image_url");

        // Without an "item" key, the item list stays empty.
        if(json.has("item")) {
            JSONArray jsonArray = json.getJSONArray("item");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                this.foodItems.add(new FoodItem(object));
                // get(i) refers to the item just added, because the list starts empty and each
                // pass adds exactly one item, so index i and the list size stay in step.
                this.foodItems.get(i).setRestaurantID(restaurantId);
            }
        }
    }

    public int getItemSort() {
        return itemSort;
    }

    public int getRestaurantId() {
        return restaurantId;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getDescCategory() {
        return descCategory;
    }

    @Override
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ArrayList<FoodItem> getFoodItems() {
        return foodItems;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
