/*
 * Holds a server-sent action dialog description, read field by field from a JSON object when
 * constructed.
 */
package mobi.ixtevan.http.json.meta;

import mobi.ixtevan.http.json.JSONObject;

public class Action {
	public static final String DIALOG = "dialog";
	public String title;
	public String message;
	public String ok;
	public String type;
	public boolean back;

	public Action(JSONObject data) {
		// True only when the entry reads as 1; the fallback 0 gives false.
		this.back 	 = data.optInt("back",0) == 1;
		this.type 	 = data.optString("type");
		this.title 	 = data.optString("title");
		this.message = data.optString("message");
		this.ok 	 = data.optString("ok");
	}
}
