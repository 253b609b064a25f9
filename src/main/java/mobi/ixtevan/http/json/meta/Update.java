/*
 * Holds the text, button labels and target address of an update prompt, each read as a string from
 * a JSON object.
 */
package mobi.ixtevan.http.json.meta;

import mobi.ixtevan.http.json.JSONObject;

public class Update {
	public String type;
	public String title;
	public String message;
	public String ok;
	public String cancel;
	public String url;


	public Update(JSONObject data) {
		this.type 	 = data.optString("type");
		this.title 	 = data.optString("title");
		this.message = data.optString("message");
		this.ok 	 = data.optString("ok");
		this.cancel  = data.optString("cancel");
		this.url 	 = data.optString("url");
	}
}
