/*
 * Reads either a page of events or a single event from a successful response. An events array
 * fills the list and sets the inherited hasMore flag; otherwise a data object fills event. Because
 * the branches exclude each other, a list response leaves event as it was.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Event;

public class EventsHandler extends MockBaseHandler {

    private ArrayList<Event> eventsArrayList = new ArrayList<>();
    private Event event;

    @Override
    public void handleSuccess(JSONObject pObject) throws Exception {
        super.handleSuccess(pObject);

        // clear() empties the list that an earlier getEventsList call handed out before the new
        // list replaces it, so a caller still holding that old reference sees it empty.
        eventsArrayList.clear();
        if(response.has("events")) {

            JSONArray eventsArray = response.getJSONArray("events");

            // has_more is read only in the list branch, so a single-event response keeps the
            // previous hasMore value.
            hasMore = response.optBoolean("has_more");

            int size = eventsArray.length();

            eventsArrayList = new ArrayList<>();

            for (int i = 0; i < size; i++) {
                JSONObject event = eventsArray.getJSONObject(i);
                Event e = new Event(event);
                eventsArrayList.add(e);
            }
        }else if(response.has("data")){
            event = new Event(response.getJSONObject("data"));
        }


    }

    public ArrayList<Event> getEventsList() {
        return eventsArrayList;
    }

    public Event getEvent() {
        return event;
    }
}
