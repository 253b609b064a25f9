/*
 * Turns each element of the response's categories array into a FoodCategory and collects them for
 * getCategories.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.FoodCategory;

public class FoodCategoryHandler extends MockBaseHandler {

    /**
     * Never cleared between calls, so repeated successes append to the same list. categories must
     * be present in every response, as its length is read without a null check.
     */
    private ArrayList<FoodCategory> categories = new ArrayList<>();

    @Override
    public void handleSuccess(JSONObject pObject) throws Exception {
        super.handleSuccess(pObject);

        JSONArray categoryArray = response.optJSONArray("categories");
        for (int i = 0; i < categoryArray.length(); i++) {

            categories.add(new FoodCategory(categoryArray.getJSONObject(i)));
        }
    }

    public ArrayList<FoodCategory> getCategories() {
        return categories;
    }
}
