/*
 * Parses the login email response. The inherited profile handling builds the dynamic fields first.
 * Four login values are then read from the stored response. On error only the redirect target is
 * kept, and getters expose the values afterwards.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;

public class LoginEmailHandler extends ProfileDynamicHandler
{

	private String redirectTo;

	private String invitationId;

	private int codeValidityPeriod;

	private String policyUrl;

	public LoginEmailHandler()
	{}

	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{
		super.handleSuccess(response);
		redirectTo = this.response.optString("redirect_to");
		invitationId = this.response.optString("invitation_id");
		codeValidityPeriod = this.response.optInt("code_validity_period");
		policyUrl = this.response.optString("policy_url");

	}

	@Override
	public void handleError(JSONObject response, String error, String errorDetails) throws Exception
	{
		super.handleError(response, error, errorDetails);
		// On failure the redirect target is still read, while the invitation, validity period and
		// policy values keep whatever they held before.
		redirectTo = this.response.optString("redirect_to");
	}

	public String getRedirectTo()
	{
		return redirectTo;
	}

	public String getInvitationId()
	{
		return invitationId;
	}

	public int getCodeValidityPeriod()
	{
		return codeValidityPeriod;
	}

	public String getPolicyUrl()
	{
		return policyUrl;
	}
}
