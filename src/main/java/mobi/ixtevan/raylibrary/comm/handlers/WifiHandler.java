/*
 * Forwards both success and error responses to the base handler unchanged; it reads nothing and
 * keeps no state of its own.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;

public class WifiHandler extends MockBaseHandler {

    @Override
    public void handleSuccess(JSONObject response) throws Exception {
        super.handleSuccess(response);
    }

    @Override
    public void handleError(JSONObject response, String message, String exception) throws Exception {
        super.handleError(response, message, exception);
    }

}
