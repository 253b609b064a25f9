/*
 * Converts the restaurants array of a successful response into Restaurant objects and records the
 * paging flag and total count reported with them.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Restaurant;

public class RestaurantsHandler extends MockBaseHandler
{
	private int count;

	private ArrayList<Restaurant> restaurants = new ArrayList<>();

	public RestaurantsHandler()
	{}

	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{

		super.handleSuccess(response);

		// A fresh list replaces the previous one, so any instance handed out earlier keeps its
		// results.
		restaurants = new ArrayList<>();

		// getJSONArray makes the restaurants key required, while has_more and count fall back to
		// the opt defaults when absent.
		JSONArray restaurantsArray = this.response.getJSONArray("restaurants");
		hasMore = this.response.optBoolean("has_more");
		int nbRestaurant = restaurantsArray.length();

		for (int index = 0; index < nbRestaurant; index++)
		{
			JSONObject jsonObject = restaurantsArray.getJSONObject(index);
			Restaurant residence = new Restaurant(jsonObject);
			restaurants.add(residence);
		}

		// count is taken from the response, not from the size of the list built above.
		count = this.response.optInt("count");
	}

	public ArrayList<Restaurant> getRestaurants()
	{
		return restaurants;
	}

	public int getCount()
	{
		return count;
	}
}
