/*
 * Keeps the order identifier from a successful response, read with the lenient opt accessor, and
 * returns it through getOrderId.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;

public class OrderHandler extends MockBaseHandler
{

	private String orderId;

	public OrderHandler()
	{}

	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{
		super.handleSuccess(response);
		orderId = this.response.optString("order_id");
	}

	public String getOrderId()
	{
		return orderId;
	}
}
