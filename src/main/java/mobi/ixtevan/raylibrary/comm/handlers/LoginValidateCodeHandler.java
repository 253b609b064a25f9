/*
 * Reads the outcome of a login code check, a validity flag and a policy URL, from a successful
 * response and exposes them through getters.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;

public class LoginValidateCodeHandler extends MockBaseHandler
{

	private boolean isValid;
	private String policyUrl;
	public LoginValidateCodeHandler()
	{}

	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{
		super.handleSuccess(response);
		isValid = this.response.optBoolean("valid");
		policyUrl = this.response.optString("policy_url");

	}

	public boolean isValid()
	{
		return isValid;
	}

	public String getPolicyUrl(){
		return policyUrl;
	}
}
