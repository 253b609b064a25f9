/*
 * Reads a page of food orders from either the food_order or the food_order_history array,
 * preferring food_order when both exist, and records has_more in the inherited hasMore flag.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.FoodOrder;

public class FoodOrderHandler extends MockBaseHandler {

    /**
     * Never cleared, so each success appends its orders after earlier ones.
     */
    private ArrayList<FoodOrder> foodOrders = new ArrayList<>();

    @Override
    public void handleSuccess(JSONObject pObject) throws Exception {
        super.handleSuccess(pObject);


        JSONArray foodOrderArray = null;
        if (response.has("food_order")) {
            foodOrderArray = response.getJSONArray("food_order");
        }else if (response.has("food_order_history")) {
            foodOrderArray = response.getJSONArray("food_order_history");
        }

        hasMore = response.optBoolean("has_more");

        // One of the two keys must be present, since foodOrderArray is used without a null check.
        for (int i = 0; i < foodOrderArray.length(); i++) {

            foodOrders.add(new FoodOrder(foodOrderArray.getJSONObject(i)));

        }
    }

    public ArrayList<FoodOrder> getFoodOrders() {
        return foodOrders;
    }
}
