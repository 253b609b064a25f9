/*
 * Maps each key of the response's days_off object to a DayOff built from the object stored under
 * that key, and exposes the map through getDayOffHashMap.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.HashMap;
import java.util.Iterator;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.DayOff;

public class LeaveRequestDaysOffHandler extends MockBaseHandler {

    /**
     * Entries are never removed. A repeated success overwrites equal keys and keeps any keys the
     * new response lacks.
     */
    private HashMap<String, DayOff> dayOffHashMap = new HashMap<>();

    @Override
    public void handleSuccess(JSONObject pObject) throws Exception {
        super.handleSuccess(pObject);

        JSONObject daysOff = response.getJSONObject("days_off");
        Iterator iterator = daysOff.keys();

        while( iterator.hasNext()){
            // The raw Iterator yields Object, so each key is cast to String before lookup.
            String key = (String) iterator.next();
            DayOff dayOff = new DayOff(daysOff.getJSONObject(key));
            dayOffHashMap.put(key, dayOff);
        }

    }

    @Override
    public void handleError(JSONObject pObject, String errorMsg, String statusCode) throws Exception {
        super.handleError(pObject, errorMsg, statusCode);
    }

    public HashMap<String, DayOff> getDayOffHashMap() {
        return dayOffHashMap;
    }
}
