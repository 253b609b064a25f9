/*
 * Handles the login code response by passing it straight to the base handler, adding no parsing of
 * its own.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;

public class LoginCodeHandler extends MockBaseHandler
{

	public LoginCodeHandler()
	{}

	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{
		super.handleSuccess(response);
	}
}
