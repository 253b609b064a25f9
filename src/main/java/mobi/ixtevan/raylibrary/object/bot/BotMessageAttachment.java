/*
 * Holds one bot message attachment read from JSON: its URL, type and thumbnail URL.
 */
package mobi.ixtevan.raylibrary.object.bot;

import java.io.Serializable;

import mobi.ixtevan.http.json.JSONObject;

public class BotMessageAttachment implements Serializable {

	private static final long serialVersionUID = -651242822475964351L;

	private String attURL;
	private String attType;
	private String attThumb;

	public String getAttURL() {
		return attURL;
	}
	public String getAttType() {
		return attType;
	}
	public String getAttThumb() {
		return attThumb;
	}

	/**
	 * The fields are set only here and have no setters, so an attachment is fixed once built.
	 */
	public BotMessageAttachment(JSONObject JSONAttachment) {
		super();
		attURL = JSONAttachment.optString("url");
		attType = JSONAttachment.optString("type");
		attThumb = JSONAttachment.optString("thumbnail_url");
	}
}
