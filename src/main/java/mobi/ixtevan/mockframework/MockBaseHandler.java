/*
 * Parses a JSON response body that may hold a "meta" and a "response" object, records status,
 * message, exception, action and update in instance fields, then calls handleSuccess or
 * handleError, which subclasses override. parse handles a live response: it first copies the
 * X-Session and X-Device headers into per-host stores keyed by the request URL's host, then reads
 * the body. parseCached runs the same steps on a stored string, but it skips the headers and the
 * action type lookup. Fields are not reset between calls, so an action or update from an earlier
 * parse stays set until it is replaced.
 */
package mobi.ixtevan.mockframework;

import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.HashMap;
import java.util.TreeMap;

import mobi.ixtevan.http.Response;
import mobi.ixtevan.http.Request;
import mobi.ixtevan.http.RequestParser;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.http.json.meta.Action;
import mobi.ixtevan.http.json.meta.Update;

public class MockBaseHandler implements RequestParser<String> {

    public boolean hasMore = false;
    public int currentPage = 1;

    /**
     * Exception names that subclasses can compare against getException().
     */
    public final static String EXCEPTION_NOT_AUTHORIZED = "NotAuthorizedException";
    public final static String EXCEPTION_BLOCKED_DEVICE = "BlockedDeviceException";
    public final static String EXCEPTION_BLOCKED = "BlockedException";
    public final static String EXCEPTION_BAD_REQUEST = "BadRequestException";
    public final static String EXCEPTION_INVALID_DEVICE_ID = "InvalidDeviceException";
    public final static String EXCEPTION_MAINTENANCE_MODE = "MaintenanceModeException";
    public final static String EXCEPTION_OUTDATED_VERSION = "OutdatedVersionException";

    private final static String STATUS_OK = "OK";
    private final static String STATUS_FAILED = "FAILED";


    /**
     * Maps the "type" of meta.action to the Action class that parse builds by reflection through a
     * constructor taking a JSONObject; parseCached does not consult it.
     */
    public static HashMap<String, Class<Action>> actionHandlers;

    private final static String TAG_CURRENT_PAGE ="current_page";
    private final static String TAG_HAS_MORE ="has_more";

    public JSONObject meta;
    private String status;
    public JSONObject response;
    private String responseString;
    private String message;
    private String exception;

    private Update update;
    private Action action;

    static {
        actionHandlers = new HashMap<String, Class<Action>>();
        // "dialog" maps to Action itself, so it produces the same object as the unregistered-type
        // fallback.
        actionHandlers.put("dialog", Action.class);

    }
    
    @Override
    public boolean isSuccess() {
        return STATUS_OK.equals(status);
    }

    @Override
    public String getResponse() {
        return responseString;
    }


    public String getMessage() {
        return message;
    }

    public String getException() {
        return exception;
    }

    public boolean doUpdate() {return update != null; }
    public Update getUpdate() { return update; }
    public void setUpdate(Update u) { update = u; }

    public boolean doAction() {return action != null; }
    public Action getAction() { return action; }
    public void setAction(Action a) { action = a; }

    @Override
    public void parse(Request<String> request, Response<String> resp) throws Exception{

        // The host is the key under which the session and device values are stored, so different
        // hosts keep separate values.
        URL objAsURL = new URL(request.getUrl());
        final TreeMap<String, String> headers = resp.headers;

        if (headers.containsKey("X-Session")) {
            MockFooSession.setSession(objAsURL.getHost(), headers.get("X-Session"));
        }

        if (headers.containsKey("X-Device")) {
            MockFooDevice.setDeviceId(objAsURL.getHost(), headers.get("X-Device"));
        }

        responseString = resp.response;
        
        JSONObject root = new JSONObject(resp.response);
        meta = root.optJSONObject("meta");

        // handle messages, updates, etc
        if (meta != null) {
            // Status from meta takes precedence, because the response object only fills status
            // when it is still null.
            status = meta.getString("status");

            JSONObject actionObj = meta.optJSONObject("action");
            if (actionObj != null) {
                String type = actionObj.optString("type");
                // A type with no registered class falls through to a plain Action built from the
                // same JSON.
                Class<Action> actionClass = actionHandlers.get(type);
                if (actionClass != null) {
                    // A registered class must have a public constructor taking a JSONObject;
                    // otherwise getConstructor throws, and parse propagates the exception.
                    Constructor<Action> constructor = actionClass.getConstructor(JSONObject.class);
                    Object action = constructor.newInstance(actionObj);
                    if (action instanceof Action) {
                        setAction(actionClass.cast(action));
                    }
                } else {
                    setAction(new Action(actionObj));
                }
            }


            JSONObject updateObj = meta.optJSONObject("update");
            if (updateObj != null) {
                setUpdate(new Update(updateObj));
            }

        }

        response = root.optJSONObject("response");
        if (response != null) {
            if (status == null) {
                // Used only when meta did not set the status.
                status = response.optString("status");
            }


            exception = response.optString("exception");

            message = response.optString("message");
        }

        // Success means the status equals "OK" exactly; any other value, or no status at all,
        // takes the error path.
        if (isSuccess()) {
            handleSuccess(root);
        } else {
            int code = resp.code;
            // The message from the body is replaced by the HTTP status code as text, so a 403
            // reply passes "403" to handleError; parseCached has no code and keeps the body's
            // message.
            message = String.valueOf(code);
            handleError(root, message, exception);
        }
    }

    @Override
    public void parseCached(String s) throws Exception {
        JSONObject root = new JSONObject(s);
        meta = root.optJSONObject("meta");

        // handle messages, updates, etc
        if (meta != null) {
            status = meta.getString("status");

            JSONObject actionObj = meta.optJSONObject("action");
            if (actionObj != null) {
                setAction(new Action(actionObj));
            }


            JSONObject updateObj = meta.optJSONObject("update");
            if (updateObj != null) {
                setUpdate(new Update(updateObj));
            }

        }

        response = root.optJSONObject("response");
        if (response != null) {
            if (status == null) {
                status = response.optString("status");
            }


            exception = response.optString("exception");

            message = response.optString("message");
        }

        if (isSuccess()) {
            handleSuccess(root);
        } else {
            handleError(root, message, exception);
        }
    }

    /**
     * Success hook, which does nothing by default; it receives the whole parsed root, so
     * subclasses can read fields beyond meta and response.
     */
    public void handleSuccess(JSONObject root) throws Exception {

    }

    /**
     * Error hook, which does nothing by default; msg is the HTTP code text on the live path and
     * the body message on the cached path.
     */
    public void handleError(JSONObject root, String msg, String exception) throws Exception {

    }
}
