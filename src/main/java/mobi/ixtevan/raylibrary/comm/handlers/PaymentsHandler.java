/*
 * Forwards both success and error responses unchanged to the base handler; no payment data is
 * parsed or stored here.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;

public class PaymentsHandler extends MockBaseHandler
{

	public PaymentsHandler()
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
