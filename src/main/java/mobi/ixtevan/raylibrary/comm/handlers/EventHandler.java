/*
 * On success, wraps the response's data object in a single Event; getEvent returns it, or null
 * until a success has been handled.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Event;

public class EventHandler extends MockBaseHandler {

    private Event event;

    @Override
    public void handleSuccess(JSONObject pObject) throws Exception {
        super.handleSuccess(pObject);

        event = new Event(response.getJSONObject("data"));


    }

    public Event getEvent() {
        return event;
    }
}
