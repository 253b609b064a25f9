/*
 * Holds one titled section of food items parsed from JSON: the constructor reads "section_title"
 * and turns each entry of the "items" array, in order, into a FoodItem.
 */
package mobi.ixtevan.raylibrary.object;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONException;

public class AdditionItem extends RayBaseObject {

    private String sectionTitle;
    private ArrayList<FoodItem> items;

    public AdditionItem(JSONObject additionItemJson) {
        sectionTitle = additionItemJson.optString("section_title");

        // The list is created new for each instance, so getItems returns the caller a list that
        // only this section fills.
        JSONArray foodItemsJson = additionItemJson.optJSONArray("items");
        items = new ArrayList<>();
        // A JSONException raised while building any FoodItem ends the loop quietly, and items
        // keeps only the entries added before it.
        try {
            for (int i = 0; i < foodItemsJson.length(); i++) {
                items.add(new FoodItem(foodItemsJson.optJSONObject(i)));
            }
        } catch (JSONException e) { }

    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public ArrayList<FoodItem> getItems() {
        return items;
    }
}
