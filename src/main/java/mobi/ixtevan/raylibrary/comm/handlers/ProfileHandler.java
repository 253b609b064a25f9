/*
 * Builds a User from the user object in a successful response and keeps it for getUser; errors are
 * passed to the base handler unchanged.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.User;

public class ProfileHandler extends MockBaseHandler
{
	private User user;

	public User getUser()
	{
		return user;
	}

	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{
		super.handleSuccess(this.response);

		this.user = new User(this.response.optJSONObject("user"));
	}

	@Override
	public void handleError(JSONObject response, String error, String errorDetails) throws Exception
	{
		super.handleError(response, error, errorDetails);
	}
}
