/*
 * Mirrors a server event into the device calendar when started with an event id and a state of
 * "edit" or "delete". onStartCommand stores the extras and reloads the saved map from event id to
 * calendar row ids, then posts the work to a Handler. Delete removes the stored rows. Edit removes
 * them, then fetches the event; its listener fills occurrences and calls addEvent, which inserts
 * one recurring row per occurrence. The static map eventsIDs is written back to prefs after each
 * change, and bound clients reach the service through LocalBinder.
 */
package mobi.ixtevan.raylibrary.service;

import android.Manifest;
import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.provider.CalendarContract;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import mobi.ixtevan.mockframework.MockFooPetition;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.EventsHandler;
import mobi.ixtevan.raylibrary.object.Event;
import mobi.ixtevan.raylibrary.object.EventOccurrence;
import mobi.ixtevan.raylibrary.utils.S;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateEventService extends Service {

    public class LocalBinder extends Binder {
        public UpdateEventService getService() {
            return UpdateEventService.this;
        }
    }

    protected Handler handler;
    private final LocalBinder mBinder = new LocalBinder();
    private String eventID, state;
    private ContentResolver contentResolver;
    private String[] projection;
    private int[] calIds;
    private Cursor cursor;
    /**
     * Filled by the getEvent listener and read by addEvent; each fetch replaces the previous
     * contents.
     */
    private ArrayList<EventOccurrence> occurrences = new ArrayList<>();
    private String eventName = "";
    private String eventDescription = "";
    private String locationName = "";
    /**
     * Maps a server event id to the calendar row ids inserted for it, so edit and delete can
     * remove exactly those rows.
     */
    public static HashMap<String, ArrayList<Long>> eventsIDs;

    public UpdateEventService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After START_STICKY the system may restart the service with a null intent; in that case
        // no work is done.
        if (intent != null) {
            this.eventID = intent.getStringExtra("event_id");
            this.state = intent.getStringExtra("state");
            eventsIDs = S.prefs.getEventsIDs();
            this.contentResolver = getContentResolver();
            handler = new Handler();
            // A no-argument Handler binds to the looper of the thread running onStartCommand, so
            // this work runs later on that thread.
            handler.post(() -> {
                if (state.equalsIgnoreCase("edit")) {
                    // first we delete the event
                    deleteEvent(eventID);
                    // load again the event and insert it into the events calendar
                    getEvent(eventID);
                } else if (state.equalsIgnoreCase("delete")) {
                    deleteEvent(eventID);
                }
            });
        }
        return START_STICKY;
    }

    private void getEvent(String eventID) {
        // The id is captured so the listener restores the eventID field to this request's id, even
        // if a later start command has overwritten the field before the response arrives.
        final String requestedID = eventID;
        MockFooPetition petition = Petition.getEvents(getBaseContext(), DomainManager.getActiveDomainId(),
                eventID, -1);
        petition.setPetitionListener(new PetitionListener(null) {
            @Override
            public void onSuccessful(Object response, boolean cache) {
                EventsHandler eventsHandler = (EventsHandler) response;
                Event event = eventsHandler.getEvent();
                // Cleared so occurrences from an earlier fetch are not inserted again.
                occurrences.clear();
                try {
                    // Occurrences arrive as a JSON array string; if parsing fails, the error is
                    // printed and addEvent is not called.
                    JSONArray occurrencesArray = new JSONArray(event.getOccurrences());
                    int i, count = occurrencesArray.length();
                    for (i = 0; i < count; i++) {
                        JSONObject occurrenceParams = (JSONObject) occurrencesArray.get(i);
                        EventOccurrence occurrence = new EventOccurrence(occurrenceParams);
                        occurrences.add(occurrence);
                    }
                    eventName = event.getTitle();
                    eventDescription = event.getDescription();
                    locationName = event.getLocationName();
                    UpdateEventService.this.eventID = requestedID;
                    addEvent();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        petition.setSilent(true);
        petition.run();
    }

    private void addEvent() {
        eventsIDs = S.prefs.getEventsIDs();


        cursor = null;
        // The query selects each calendar's id and account name; queryCalendars stores the ids in
        // calIds, and each row below goes into the first one, calIds[0].
        projection = new String[]{
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.ACCOUNT_NAME
        };
        queryCalendars();

        ContentResolver contentResolver = this.contentResolver;
        try {
            for (int i = 0; i < occurrences.size(); i++) {
                ContentValues values = new ContentValues();
                long startTimestamp = occurrences.get(i).getStartTime();
                long endTimestamp = occurrences.get(i).getEndTime();
                long eventDuration = endTimestamp - startTimestamp;
                // Timestamps are in seconds (DTSTART multiplies by 1000 for milliseconds); a 90000
                // s span gives dayRepeat 1 and so COUNT=2 daily instances.
                int dayRepeat = (int) (eventDuration / (24 * 60 * 60));
                JSONObject occurrenceLocation = new JSONObject(this.occurrences.get(i).getLocation());
                // Each occurrence's own location name replaces the event-level name; optString
                // yields an empty string when the key is absent.
                locationName = occurrenceLocation.optString("location_name");
                String rRule = "FREQ=DAILY;COUNT=" + (dayRepeat + 1);
                // Seconds left after removing whole days: 90000 s is 3600 s past one day, so
                // PT3600S per daily instance.
                long duration = eventDuration - (dayRepeat * 24L * 60 * 60);
                String durationRule = "PT" + duration + "S";
                values.put(CalendarContract.Events.DTSTART, startTimestamp * 1000);
                values.put(CalendarContract.Events.DURATION, durationRule);
                values.put(CalendarContract.Events.RRULE, rRule);
                // Titles that are null, empty or the literal text "null" fall back to the event
                // title.
                if (occurrences.get(i).getTitle() == null || occurrences.get(i).getTitle().equals("") ||
                        occurrences.get(i).getTitle().equals("null")) {
                    values.put(CalendarContract.Events.TITLE, eventName);
                } else {
                    values.put(CalendarContract.Events.TITLE, occurrences.get(i).getTitle());
                }
                values.put(CalendarContract.Events.DESCRIPTION, eventDescription);
                values.put(CalendarContract.Events.CALENDAR_ID, calIds[0]);
                values.put(CalendarContract.Events.EVENT_LOCATION, locationName);
                values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                // Without WRITE_CALENDAR the method returns at once, skipping the remaining
                // occurrences and the prefs save below.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // The row id is kept under the event id so a later delete or edit finds it.
                Uri row = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values);
                // parseId reads the trailing numeric row id from the URI returned by insert.
                if (row != null) {
                    if (!eventsIDs.containsKey(eventID)) eventsIDs.put(eventID, new ArrayList<>());
                    eventsIDs.get(eventID).add(ContentUris.parseId(row));
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        S.prefs.setEventsIDs(eventsIDs);
    }

    private void queryCalendars() {
        // Without READ_CALENDAR nothing is queried and calIds keeps its previous value.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        this.cursor = this.contentResolver.query(CalendarContract.Calendars.CONTENT_URI,
                projection,
                null,
                null,
                null);

        String[] CalNames;

        // moveToFirst is false on an empty result, and calIds is then left unchanged; otherwise
        // calIds is sized to the row count and filled in cursor order.
        if (cursor.moveToFirst()) {

            CalNames = new String[cursor.getCount()];
            this.calIds = new int[cursor.getCount()];

            for (int i = 0; i < CalNames.length; i++) {

                calIds[i] = cursor.getInt(0);
                CalNames[i] = cursor.getString(1);
                cursor.moveToNext();
            }

        }
        cursor.close();
    }

    private void deleteEvent(String eventID) {
        // Ids with no stored rows do nothing; otherwise every stored row is deleted, then the key
        // is dropped and the map is saved.
        if (eventsIDs.containsKey(eventID)) {
            ArrayList<Long> eventIds = eventsIDs.get(eventID);
            for (int i = 0; i < eventIds.size(); i++) {
                Uri deleteUri;
                deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventIds.get(i));
                this.contentResolver.delete(deleteUri, null, null);
            }
            eventsIDs.remove(eventID);
            S.prefs.setEventsIDs(eventsIDs);
        }
    }
}
