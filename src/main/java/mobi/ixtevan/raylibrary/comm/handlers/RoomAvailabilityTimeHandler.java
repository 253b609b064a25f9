/*
 * Collects the availability windows of a room from a successful response as RoomIntervalTime
 * objects.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.RoomIntervalTime;

public class RoomAvailabilityTimeHandler extends MockBaseHandler
{

	/**
	 * Final and never cleared, so windows from several responses on one handler add up in one
	 * list.
	 */
	private final ArrayList<RoomIntervalTime>	intervalTimeArray	= new ArrayList<>();

	public RoomAvailabilityTimeHandler()
	{}

	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{
		super.handleSuccess(response);

		// Without the availability_windows key, the handler keeps its current list and stops.
		if (!this.response.has("availability_windows")) return;

		JSONArray availabilityTime = this.response.getJSONArray("availability_windows");

		for (int i = 0; i < availabilityTime.length(); i++)
		{
			JSONObject jobj = availabilityTime.getJSONObject(i);

			intervalTimeArray.add(new RoomIntervalTime(jobj));
		}

	}

	public ArrayList<RoomIntervalTime> getIntervalTimeArray()
	{
		return intervalTimeArray;
	}


}
