/*
 * Gathers the amenities available for a room from a successful response as RoomOption objects.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.RoomOption;

public class RoomOptionsHandler extends MockBaseHandler
{

	/**
	 * Entries are only appended, never cleared, so a reused handler keeps earlier amenities too.
	 */
	ArrayList<RoomOption> availableAmenities = new ArrayList<>();

	public RoomOptionsHandler()
	{}

	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{
		super.handleSuccess(response);

		// An absent available_amenities key ends handling with the list unchanged.
		if (!this.response.has("available_amenities")) return;

		JSONArray amenities = this.response.getJSONArray("available_amenities");

		for (int i = 0; i < amenities.length(); i++)
		{
			JSONObject jobj = amenities.getJSONObject(i);
			availableAmenities.add(new RoomOption(jobj));
		}

	}

	public ArrayList<RoomOption> getAvailableAmenities()
	{
		return availableAmenities;
	}
}
