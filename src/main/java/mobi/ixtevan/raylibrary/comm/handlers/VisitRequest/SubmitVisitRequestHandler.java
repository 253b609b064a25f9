/*
 * Handles the reply to a visit-request submission; both the success and the error path only
 * delegate to WeirdAPIHandler, so nothing is read from the response here.
 */
package mobi.ixtevan.raylibrary.comm.handlers.VisitRequest;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.comm.handlers.WeirdAPIHandler;

public class SubmitVisitRequestHandler extends WeirdAPIHandler {

    @Override
    public void handleSuccess(JSONObject response) throws Exception {
        super.handleSuccess(response);
    }

    @Override
    public void handleError(JSONObject response, String defaultTitle, String defaultMessage) throws Exception {
        super.handleError(response, defaultTitle, defaultMessage);
    }
}
