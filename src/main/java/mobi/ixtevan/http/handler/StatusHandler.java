/*
 * On success, reads the boolean response.logged_in into isLoggedIn, defaulting to false when the
 * key is absent.
 */
package mobi.ixtevan.http.handler;

import mobi.ixtevan.http.json.JSONObject;

public class StatusHandler extends BaseHandler
{
	public boolean isLoggedIn;

	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{
		isLoggedIn = this.response.optBoolean("logged_in", false);
	}
}
