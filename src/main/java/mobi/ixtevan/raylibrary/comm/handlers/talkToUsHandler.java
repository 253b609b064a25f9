/*
 * Hands a successful response to the base handler without reading or storing anything.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;

public class talkToUsHandler extends MockBaseHandler {

    @Override
    public void handleSuccess(JSONObject response) throws Exception {
        super.handleSuccess(response);
    }

}
