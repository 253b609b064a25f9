/*
 * Stores the count_days value of a successful response as a double, so a fractional count such as
 * 1.5 is kept. getNbOfDays returns 0 until then.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;

public class LeaveRequestCountDaysHandler extends MockBaseHandler {

    double nbOfDays;

    @Override
    public void handleSuccess(JSONObject pObject) throws Exception {
        super.handleSuccess(pObject);

        nbOfDays = response.getDouble("count_days");

    }

    @Override
    public void handleError(JSONObject pObject, String errorMsg, String statusCode) throws Exception {
        super.handleError(pObject, errorMsg, statusCode);
    }

    public double getNbOfDays() {
        return nbOfDays;
    }
}
