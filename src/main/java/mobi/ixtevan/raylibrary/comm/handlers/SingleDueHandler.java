/*
 * Keeps one Dues object built from the data array of a successful response.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Dues;

public class SingleDueHandler extends MockBaseHandler
{


	private Dues due;

	public SingleDueHandler()
	{}

	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{
		super.handleSuccess(response);

		JSONArray data = this.response.getJSONArray("data");

		// Only index 0 is read, so the data array must hold at least one object; any further
		// entries are ignored.
		due = new Dues(data.getJSONObject(0));

	}


	public Dues getDue()
	{
		return due;
	}
}
