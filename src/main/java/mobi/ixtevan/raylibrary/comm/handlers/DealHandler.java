/*
 * Builds one Deal from the deal object of a successful response and replaces any earlier deal.
 * getDeal returns null until this happens.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Deal;

public class DealHandler extends MockBaseHandler {

    private Deal deal;

    @Override
    public void handleSuccess(JSONObject object) throws Exception {
        super.handleSuccess(object);
        deal = new Deal(response.getJSONObject("deal"));
    }

    public Deal getDeal() {
        return deal;
    }
}
