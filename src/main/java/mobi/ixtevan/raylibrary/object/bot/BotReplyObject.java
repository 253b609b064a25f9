/*
 * Turns one reply option of a bot question into a request description. It holds the option's id,
 * label text, target URL, verb and parameter JSON, plus a redirect kind read from redirect_to.
 */
package mobi.ixtevan.raylibrary.object.bot;

import java.io.Serializable;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.comm.Petition;

import org.json.JSONException;

public class BotReplyObject implements Serializable {
	public enum BotRedirectEnum {
		REDIRECT_NONE,
		REDIRECT_NEWS,
		REDIRECT_POLLS_SURVEYS,
		REDIRECT_CHAT,
		REDIRECT_FORMS,
		REDIRECT_DUES,
		REDIRECT_EVENTS,
		REDIRECT_DEALS
	}

	private static final long serialVersionUID = -1823526678313735525L;

	private BotRedirectEnum redirect;

	private String ID;
	private String text;
	private String requestURL;
	private String requestMethod;
	private String requestParamsJSON;

	public BotRedirectEnum getRedirect() {
		return redirect;
	}

	public String getID() {
		return ID;
	}

	public String getText() {
		return text;
	}

	public String getRequestURL() {
		return requestURL;
	}

	public String getRequestMethod() {
		return requestMethod;
	}

	public String getRequestParams() {
		return requestParamsJSON;
	}

	/**
	 * With a params object, the text stored includes the added return_json_response entry. Without
	 * one, the stored text is that of an empty JSON object.
	 */
	public BotReplyObject(JSONObject JSONReply) {
		super();

		ID = JSONReply.optString("id");
		text = JSONReply.optString("text");

		requestURL = JSONReply.optString("url");
		requestMethod = JSONReply.optString("verb");

		JSONObject jsonObjectParams = JSONReply.optJSONObject("params");
		// Mark the request params so no JSON response is returned
		if (jsonObjectParams != null) {
			JSONObject params_Set = JSONReply.optJSONObject("params");
			if (params_Set != null) {
				try {
					params_Set.put("return_json_response", 0);
				}
				catch (JSONException e) {
					e.printStackTrace();
				}
			}
			requestParamsJSON =  params_Set != null ? params_Set.toString(): null;
		}
		else {
			requestParamsJSON = new JSONObject().toString();
		}

		// Setting redirect
		switch (JSONReply.optString("redirect_to")) {
			case "news":
				redirect = BotRedirectEnum.REDIRECT_NEWS;
				break;
			case "polls_surveys":
				redirect = BotRedirectEnum.REDIRECT_POLLS_SURVEYS;
				break;
			case "chat":
				redirect = BotRedirectEnum.REDIRECT_CHAT;
				break;
			case "forms":
				redirect = BotRedirectEnum.REDIRECT_FORMS;
				// The forms redirect replaces the URL read from the url key with the
				// form-submission endpoint from Petition.
				requestURL = Petition.formsVersion4("GetFormSubmission");
				break;
			case "dues":
				redirect = BotRedirectEnum.REDIRECT_DUES;
				break;
			case "events":
				redirect = BotRedirectEnum.REDIRECT_EVENTS;
				break;
			case "deals":
				redirect = BotRedirectEnum.REDIRECT_DEALS;
				break;
			// Any unmatched redirect_to value gives REDIRECT_NONE.
			default:
				redirect = BotRedirectEnum.REDIRECT_NONE;
				break;
		}
	}
}
