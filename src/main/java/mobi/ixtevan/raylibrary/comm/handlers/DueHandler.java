/*
 * Wraps the data object of a successful response in a single Dues and replaces any earlier one.
 * getDue returns null before the first success.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Dues;

public class DueHandler extends MockBaseHandler {

    private Dues due;

    @Override
    public void handleSuccess(JSONObject object) throws Exception {
        super.handleSuccess(object);
        due = new Dues(response.getJSONObject("data"));
    }

    public Dues getDue() {
        return due;
    }
}
