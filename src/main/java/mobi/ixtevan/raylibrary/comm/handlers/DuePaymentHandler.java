/*
 * Handles a due payment reply without keeping anything. Success and error both pass unchanged to
 * MockBaseHandler, and no getters are offered.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;

public class DuePaymentHandler extends MockBaseHandler {

    @Override
    public void handleSuccess(JSONObject response) throws Exception {
        super.handleSuccess(response);
    }

    @Override
    public void handleError(JSONObject response, String errorCode, String errorMessage) throws Exception {
        super.handleError(response, errorCode, errorMessage);
    }
}
