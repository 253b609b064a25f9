/*
 * Decides whether the user must pick a subscription. When the response lists two or more, each
 * becomes a selector item and the flag is set. Otherwise the flag is cleared and no items are
 * added.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.SubscriptionSelectorItem;

public class SubscriptionHandler extends MockBaseHandler
{

	private final ArrayList<SubscriptionSelectorItem>	subscriptionSelectorItems	= new ArrayList<SubscriptionSelectorItem>();
	private boolean									needsSubscriptionId;

	public SubscriptionHandler()
	{
		super();
	}

	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{
		super.handleSuccess(response);

		JSONArray data = this.response.optJSONArray("data");
		// A single entry counts as no choice: one entry gives false and an empty selection, while
		// three entries give three items and true.
		if (data != null && data.length() >= 2)
		{
			for (int i = 0; i < data.length(); i++)
			{
				JSONObject jobj = data.getJSONObject(i);
				// Both keys are read with getString, so each entry must carry display and
				// subscription_id.
				String display = jobj.getString("display");
				String memebershipId = jobj.getString("subscription_id");
				subscriptionSelectorItems.add(new SubscriptionSelectorItem(display, memebershipId));
			}
			needsSubscriptionId = true;
		}
		else
		{
			needsSubscriptionId = false;
		}
	}

	@Override
	public void handleError(JSONObject response, String error, String errorDetails) throws Exception
	{
		super.handleError(response, error, errorDetails);
	}

	public boolean getNeedsSubscriptionId()
	{
		return needsSubscriptionId;
	}

	public ArrayList<SubscriptionSelectorItem> getSubscriptionSelectorItems()
	{
		return subscriptionSelectorItems;
	}
}
