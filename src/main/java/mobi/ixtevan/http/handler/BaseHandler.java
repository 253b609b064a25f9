/*
 * Turns a JSON reply body into handler state and then calls a subclass hook. parse stores the
 * session and device headers per host, keeps the raw body, reads the optional meta block (status,
 * action, update) and the optional response block (status fallback, exception, message), then
 * calls handleSuccess when the status is "OK" and handleError otherwise. parseCached repeats the
 * body steps for a stored string. The public meta and response fields are filled before either
 * hook runs, so subclasses read them inside their hooks.
 */
package mobi.ixtevan.http.handler;

import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.HashMap;
import java.util.TreeMap;

import mobi.ixtevan.framework.FooDevice;
import mobi.ixtevan.framework.FooSession;
import mobi.ixtevan.http.Response;
import mobi.ixtevan.http.Request;
import mobi.ixtevan.http.RequestParser;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.http.json.meta.Action;
import mobi.ixtevan.http.json.meta.Update;

public class BaseHandler implements RequestParser<String>
{
    private static final String TAG_CURRENT_PAGE = "current_page";
    private static final String TAG_HAS_MORE = "has_more";

    /**
     * Exception names a server may send in response.exception; callers compare them against
     * getException().
     */
    public static final String EXCEPTION_BAD_REQUEST = "BadRequestException";

    public static final String EXCEPTION_BLOCKED = "BlockedException";

    public static final String EXCEPTION_BLOCKED_DEVICE = "BlockedDeviceException";

    public static final String EXCEPTION_INVALID_DEVICE_ID = "InvalidDeviceException";

    public static final String EXCEPTION_MAINTENANCE_MODE = "MaintenanceModeException";

    public static final String EXCEPTION_NOT_AUTHORIZED = "NotAuthorizedException";

    public static final String EXCEPTION_OUTDATED_VERSION = "OutdatedVersionException";


    /**
     * Only this exact, case-sensitive status counts as success in isSuccess; any other value,
     * including null or "FAILED", goes to handleError.
     */
    private static final String STATUS_OK = "OK";

    private static final String STATUS_FAILED = "FAILED";

    /**
     * Maps meta.action.type to the Action class that parse creates by reflection; each registered
     * class needs a public constructor taking this package's JSONObject, or getConstructor throws
     * out of parse.
     */
    public static HashMap<String, Class<Action>> actionHandlers = new HashMap<String, Class<Action>>();

    static
    {
        actionHandlers.put("dialog", Action.class);
    }

    private String status;

    private String responseString;

    private String message;

    private String exception;

    /**
     * Top-level "meta" and "response" objects of the last parsed body, set before the hooks run;
     * null when the body has no such object.
     */
    public JSONObject meta;

    public JSONObject response;

    private Update update;

    public boolean hasMore = false;

    public int currentPage = 1;

    private Action action;


    /**
     * Get if response contains status.OK
     */
    @Override
    public boolean isSuccess()
    {
        return STATUS_OK.equals(status);
    }

    @Override
    public String getResponse()
    {
        return responseString;
    }

    /**
     * Get response server message
     */
    public String getMessage()
    {
        return message;
    }

    /**
     * Get response server exception
     */
    public String getException()
    {
        return exception;
    }

    /**
     * Check if response contains update tag
     */
    public boolean doUpdate()
    {
        return !(update == null);
    }

    /**
     * Get response update object
     *
     * @return Update object
     */
    public Update getUpdate()
    {
        return update;
    }

    /**
     * Set current update object
     */
    public void setUpdate(Update update)
    {
        this.update = update;
    }

    public boolean doAction()
    {
        return !(action == null);
    }

    public Action getAction()
    {
        return action;
    }

    public void setAction(Action action)
    {
        this.action = action;
    }

    @Override
    public void parse(Request<String> request, Response<String> response) throws Exception
    {
        // Session and device ids are stored against the request host, so replies from different
        // hosts keep separate values.
        URL url = new URL(request.getUrl());
        // Header lookup ignores case when the map comes from StringHandler, so "x-session" also
        // matches.
        if (response.headers.containsKey("X-Session"))
            FooSession.setSession(url.getHost(), response.headers.get("X-Session"));
        if (response.headers.containsKey("X-Device"))
            FooDevice.setDeviceId(url.getHost(), response.headers.get("X-Device"));

        responseString = response.response;

        // Throws JSONException if the body is not a JSON object, before any status is read or any
        // hook runs.
        JSONObject responseObject = new JSONObject(response.response);

        if ((meta = responseObject.optJSONObject("meta")) != null)
        {
            // getString throws when meta lacks status, which aborts parse; a literal "null" status
            // becomes an empty string and so counts as failure.
            status = meta.getString("status");
            JSONObject jsonAction = meta.optJSONObject("action");
            if (jsonAction != null)
            {
                String type = jsonAction.optString("type");
                // A missing or unregistered type falls back to a plain Action built from the same
                // object; for example "dialog" resolves to Action.class through the map.
                Class<Action> actionClass = actionHandlers.get(type);
                if (actionClass != null)
                {
                    Constructor<Action> constructor = actionClass.getConstructor(JSONObject.class);
                    Object actionObject = constructor.newInstance(jsonAction);
                    if (actionObject instanceof Action)
                        action = actionClass.cast(actionObject);
                }
                else
                    action = new Action(jsonAction);
            }

            JSONObject jsonUpdate = meta.optJSONObject("update");
            if (jsonUpdate != null)
                update = new Update(jsonUpdate);
        }

        if ((this.response = responseObject.optJSONObject("response")) != null)
        {
            // Meta status wins; the response status is read only when meta did not set one.
            // Example: {"response":{"status":"OK"}} with no meta yields status "OK" and calls
            // handleSuccess.
            if (status == null)
                status = this.response.optString("status");

            // optString gives an empty string for a missing key, so with a response object present
            // the hooks get non-null message and exception; without one they stay null.
            exception = this.response.optString("exception");
            message = this.response.optString("message");
        }

        if (isSuccess())
            this.handleSuccess(responseObject);
        else
            this.handleError(responseObject, message, exception);
    }

    @Override
    public void parseCached(String response) throws Exception
    {
        JSONObject responseObject = new JSONObject(response);

        // Same body handling as parse, except a plain Action is always built without consulting
        // actionHandlers, and the headers and getResponse's raw string are left unchanged.
        if ((meta = responseObject.optJSONObject("meta")) != null)
        {
            status = meta.getString("status");
            JSONObject jsonAction = meta.optJSONObject("action");
            if (jsonAction != null)
                action = new Action(jsonAction);

            JSONObject jsonUpdate = meta.optJSONObject("update");
            if (jsonUpdate != null)
                update = new Update(jsonUpdate);
        }

        if ((this.response = responseObject.optJSONObject("response")) != null)
        {
            if (status == null)
                status = this.response.optString("status");

            exception = this.response.optString("exception");
            message = this.response.optString("message");
        }

        if (isSuccess())
            this.handleSuccess(responseObject);
        else
            this.handleError(responseObject, message, exception);
    }

    /**
     * No-op hooks for subclasses; the argument is the whole parsed body, while the inner response
     * object is in the field of the same name.
     */
    public void handleSuccess(JSONObject response) throws Exception
    {
    }

    public void handleError(JSONObject response, String message, String exception) throws Exception
    {
    }
}
