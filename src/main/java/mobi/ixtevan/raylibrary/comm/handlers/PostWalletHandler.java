/*
 * Passes a wallet post response to the base handler unchanged and stores nothing of its own.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;

public class PostWalletHandler extends MockBaseHandler
{

	public PostWalletHandler()
	{}

	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{
		super.handleSuccess(response);
	}
}
