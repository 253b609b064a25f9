/*
 * Overrides the base parsing of raw HTTP replies: it saves session and device headers per host,
 * reads status, action and update from an optional "meta" block, then calls handleSuccess or
 * handleError. parseCached runs the same steps on a stored string, without headers. Status,
 * message, exception and the raw text live in this class's own fields, which the overridden
 * getters return. Both hooks are empty here, so the parsed state is the only result.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.TreeMap;

import mobi.ixtevan.http.Response;
import mobi.ixtevan.http.Request;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.http.json.meta.Action;
import mobi.ixtevan.http.json.meta.Update;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.mockframework.MockFooDevice;
import mobi.ixtevan.mockframework.MockFooSession;

public class WeirdAPIHandler extends MockBaseHandler {

    private String status;

    private Action action;

    private String message;

    private String exception;

    private String responseString;

    static {
        // Registers the type "dialog" in the shared actionHandlers map once, when the class loads,
        // so parse builds such actions through reflection.
        actionHandlers.put("dialog", Action.class);
    }

    private Update update;

    @Override
    public boolean isSuccess() {
        // Success requires the exact text "success"; a null status or "Success" counts as failure.
        return "success".equals(this.status);
    }

    @Override
    public String getResponse() {
        return responseString;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getException() {
        return exception;
    }

    @Override
    public void handleSuccess(JSONObject json) throws Exception {

    }

    @Override
    public void handleError(JSONObject json, String message, String exception) throws Exception {

    }

    @Override
    public void parse(Request<String> request, Response<String> response) throws Exception {
        // The host of the request URL is the key under which the session and device ids are
        // stored.
        URL url = new URL(request.getUrl());

        // store the X-Session and X-Device headers per host
        TreeMap<String, String> headers = response.headers;
        if (headers.containsKey("X-Session"))
            MockFooSession.setSession(url.getHost(), headers.get("X-Session"));

        if (headers.containsKey("X-Device"))
            MockFooDevice.setDeviceId(url.getHost(), headers.get("X-Device"));

        this.responseString = response.response;

        JSONObject json = new JSONObject(response.response);
        this.meta = json.optJSONObject("meta");
        if (this.meta != null) {
            // When a "meta" block is present, its "status" is read here and takes priority over a
            // top-level "status".
            this.status = this.meta.getString("status");
            JSONObject actionO = this.meta.optJSONObject("action");
            if (actionO != null) {
                String type = actionO.optString("type");
                // Example: type "dialog" finds Action.class and calls its JSONObject constructor;
                // an unregistered type falls through to a plain Action.
                Class<Action> handlerClass = actionHandlers.get(type);
                if (handlerClass != null) {
                    // create an instance and use it instead
                    Constructor<?> cons = handlerClass.getConstructor(new Class<?>[]{JSONObject.class});
                    Object object = cons.newInstance(actionO);
                    if (object instanceof Action)
                        this.action = handlerClass.cast(object);
                } else {
                    this.action = new Action(actionO);
                }
            }
            JSONObject updateO = this.meta.optJSONObject("update");
            if (updateO != null)
                this.update = new Update(updateO);
        }
        // Here the whole document becomes response, so message and exception are read from its top
        // level.
        this.response = json;

        if (this.status == null)
            this.status = this.response.optString("status");
        this.exception = this.response.optString("exception");
        this.message = this.response.optString("message");

        if (isSuccess())
            this.handleSuccess(json);
        else
            this.handleError(json, this.message, this.exception);
    }

    @Override
    public void parseCached(String cached) throws Exception {
        JSONObject json = new JSONObject(cached);
        this.meta = json.optJSONObject("meta");
        if (this.meta != null) {
            this.status = this.meta.getString("status");
            JSONObject actionO = this.meta.optJSONObject("action");
            // Cached actions skip the actionHandlers lookup and always become a plain Action.
            if (actionO != null)
                this.action = new Action(actionO);

            JSONObject updateO = this.meta.optJSONObject("update");
            if (updateO != null)
                this.update = new Update(updateO);
        }

        // Unlike parse, response here is the nested "response" object; when it is missing and no
        // meta status was read, status stays null and isSuccess returns false.
        this.response = json.optJSONObject("response");
        if (this.response != null) {
            if (this.status == null)
                this.status = this.response.optString("status");
            this.exception = this.response.optString("exception");
            this.message = this.response.optString("message");
        }

        if (isSuccess())
            this.handleSuccess(json);
        else
            this.handleError(json, this.message, this.exception);
    }
}
