/*
 * Serves as a plain handler for requests whose success or error responses need no parsing; both
 * are forwarded to the base handler unchanged.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;

public class SuccessfulHandler extends MockBaseHandler
{
	public SuccessfulHandler()
	{}

	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{
		super.handleSuccess(response);
	}

	@Override
	public void handleError(JSONObject response, String error, String errorDetails) throws Exception
	{
		super.handleError(response, error, errorDetails);
	}
}
