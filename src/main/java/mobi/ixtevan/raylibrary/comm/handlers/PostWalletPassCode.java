/*
 * Records whether a wallet pass code was accepted, reading the valid flag from a successful
 * response and exposing it through isValid.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;

public class PostWalletPassCode extends MockBaseHandler
{
	private boolean isValid;

	public PostWalletPassCode()
	{}

	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{
		super.handleSuccess(response);
		isValid = this.response.optBoolean("valid");
	}

	public boolean isValid()
	{
		return isValid;
	}
}
