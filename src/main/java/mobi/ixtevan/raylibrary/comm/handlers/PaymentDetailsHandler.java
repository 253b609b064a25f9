/*
 * Reads the payment details of an order from a successful response: its identifier, merchant name,
 * image URL, amount and currency.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;

public class PaymentDetailsHandler extends MockBaseHandler
{

	private String orderId;
	private String merchantName;
	private String imageUrl;
	private String amount;
	private String currency;
	public PaymentDetailsHandler()
	{}
	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{
		super.handleSuccess(response);
		// All five keys are read with getString rather than the opt variants, so each one is
		// required; amount is kept as text, not as a number.
		orderId = this.response.getString("order_id");
		merchantName = this.response.getString("merchant_name");
		imageUrl = this.response.getString("image_url");
		amount = this.response.getString("amount");
		currency = this.response.getString("currency");
	}


	public String getOrderId()
	{
		return orderId;
	}

	public String getMerchantName()
	{
		return merchantName;
	}

	public String getImageUrl()
	{
		return imageUrl;
	}

	public String getAmount()
	{
		return amount;
	}

	public String getCurrency()
	{
		return currency;
	}
}
