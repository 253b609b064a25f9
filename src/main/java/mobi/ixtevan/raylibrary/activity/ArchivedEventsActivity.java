/*
 * Shows the user's archived events as a searchable list with one row per day that an occurrence
 * spans. GUI binds a MyEventsAdapter to allOccurrences and loads with an empty search.
 * getArchivedEvents then replaces both lists, caches the events in S.prefs, expands each
 * occurrence into per-day copies and sorts them newest first with date-group marks. The search
 * callbacks compare against lastSearchedValue, so an unchanged query sends no new request.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.MyEventsAdapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.EventsHandler;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.object.Event;
import mobi.ixtevan.raylibrary.object.EventOccurrence;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class ArchivedEventsActivity extends RayCategoriesActivity implements SearchBar.Callback {

    private MyEventsAdapter archivedEventsOccurrencesAdapter;
    /**
     * Passed to the adapter, then only cleared and refilled in place, never reassigned, before
     * notifyDataSetChanged.
     */
    private ArrayList<EventOccurrence> allOccurrences = new ArrayList<>();
    /**
     * Holds the events of the last successful response, which are also saved to S.prefs as the
     * archived events.
     */
    private ArrayList<Event> archivedEventsArrayList = new ArrayList<>();

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        RecyclerView list = findViewById(R.id.recyclerView_main_list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        archivedEventsOccurrencesAdapter = new MyEventsAdapter(mContext, allOccurrences, true);
        list.setAdapter(archivedEventsOccurrencesAdapter);
        list.setVisibility(View.VISIBLE);
        // An empty search value asks for all archived events and picks the no_items_available
        // message when nothing comes back.
        getArchivedEvents("");
        toolbar.setupSearchAsSecondaryButton(this);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getResources().getString(R.string.archived_events), RayToolbar.Type.SUB, true);
    }

    @Override
    public void setupViewPager(ViewPager2 pager) {
        pager.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void setUpperTabLayout() {
        upperTabLayout.setVisibility(View.GONE);
    }


    /**
     * Fetches archived events for the active domain and user, filtered by valueSearch, and
     * rebuilds the list only when a response succeeds.
     */
    private void getArchivedEvents(String valueSearch) {
        Petition.getArchivedEvents(mContext, DomainManager.getActiveDomainId(), S.prefs.getUserID(), valueSearch).setPetitionListener(new PetitionListener(this) {
            @Override
            public void onSuccessful(Object result, boolean fromMemory) {
                archivedEventsArrayList.clear();
                allOccurrences.clear();
                EventsHandler eventsHandler = (EventsHandler) result;
                archivedEventsArrayList.addAll(eventsHandler.getEventsList());
                S.prefs.setArchivedEvents(archivedEventsArrayList);

                // The empty-state label is shown for empty results and hidden otherwise.
                if (archivedEventsArrayList.isEmpty() && valueSearch.length() > 0) {
                    labelTextView.setText(getResources().getString(R.string.no_results_found));
                    labelTextView.setVisibility(View.VISIBLE);
                } else if (archivedEventsArrayList.isEmpty()) {
                    labelTextView.setText(getResources().getString(R.string.no_items_available));
                    labelTextView.setVisibility(View.VISIBLE);
                } else {
                    labelTextView.setVisibility(View.GONE);
                }

                for (int i = 0; i < archivedEventsArrayList.size(); i++) {
                    ArrayList<EventOccurrence> occurrences = archivedEventsArrayList.get(i).getOccurrencesArrayList();
                    EventOccurrence eventOccurrence;
                    for (int j = 0; j < occurrences.size(); j++) {
                        eventOccurrence = occurrences.get(j);
                        // diff is taken from the raw values before they are overwritten with
                        // millisecond times below; the × 1000L conversions treat these raw values
                        // as seconds.
                        long diff = occurrences.get(j).getEndTime() - occurrences.get(j).getStartTime();

                        Calendar calendarEnd = new GregorianCalendar();
                        calendarEnd.setTimeInMillis(eventOccurrence.getEndTime() * 1000L);
                        Date endTime = new Date();
                        endTime.setTime(eventOccurrence.getEndTime() * 1000L);
                        endTime.setHours(calendarEnd.getTime().getHours());
                        endTime.setMinutes(calendarEnd.getTime().getMinutes());

                        Calendar calendarStart = new GregorianCalendar();
                        calendarStart.setTimeInMillis(eventOccurrence.getStartTime() * 1000L);
                        Date startTime = new Date();
                        startTime.setTime(eventOccurrence.getStartTime() * 1000L);
                        startTime.setHours(calendarStart.getTime().getHours());
                        startTime.setMinutes(calendarStart.getTime().getMinutes());

                        // The occurrence times are replaced with getTime() values, which are
                        // milliseconds, and the copies below add day offsets in milliseconds too.
                        eventOccurrence.setEndTime(endTime.getTime());
                        eventOccurrence.setStartTime(startTime.getTime());

                        // Whole 24-hour periods in diff, plus one. For example, start 0 and end
                        // 172800 give diff 172800; 172800 / 86400 = 2, so days is 3, which means
                        // the original plus two copies. A span under 86400, such as 3600, gives
                        // days 1 and no copies.
                        final int days = (int) (diff / 86400L) + 1;

                        // Each row takes the parent event's title, and the event's thumbnail as
                        // its url.
                        eventOccurrence.setTitle(archivedEventsArrayList.get(i).getTitle());
                        eventOccurrence.setUrl(archivedEventsArrayList.get(i).getThumbnail());
                        allOccurrences.add(eventOccurrence);

                        EventOccurrence currentEvent;
                        // Each copy is shifted by k × 86400000 ms and keeps the parent's title and
                        // thumbnail.
                        for (int k = 1; k < days; k++) {
                            currentEvent = new EventOccurrence(eventOccurrence);
                            currentEvent.setStartTime(eventOccurrence.getStartTime() + (k * 24L * 60 * 60 * 1000));
                            currentEvent.setEndTime(eventOccurrence.getEndTime() + (k * 24L * 60 * 60 * 1000));
                            currentEvent.setTitle(archivedEventsArrayList.get(i).getTitle());
                            currentEvent.setUrl(archivedEventsArrayList.get(i).getThumbnail());
                            allOccurrences.add(currentEvent);

                        }
                    }
                }
                // Sorting runs once after every event is expanded, so copies from different events
                // interleave by start time.
                sortOccurrencesByStartTime(allOccurrences);
                archivedEventsOccurrencesAdapter.notifyDataSetChanged();
                // Recorded only after a successful response, so a failed request keeps the old
                // value and the same text can be searched again.
                lastSearchedValue = valueSearch;
            }
        }).run();
    }


    /**
     * Sorts newest first by start time. It then marks the first item, and each item at least 86400000
     * ms below the last marked start, with setNewDate to start a date group. For example, starts
     * 200000000, 150000000 and 100000000 mark only 200000000 and 100000000.
     */
    private void sortOccurrencesByStartTime(ArrayList<EventOccurrence> archivedOccurrencessArrayList) {
        // compareTo on the boxed values gives newest first without the overflow that subtracting
        // two longs could hit.
        Collections.sort(archivedOccurrencessArrayList, (o1, o2) -> {
            Long s1 = o1.getStartTime();
            Long s2 = o2.getStartTime();
            return s2.compareTo(s1);
        });
        // With an empty list, start stays 0 and the loop below does not run.
        long start = 0;
        if (archivedOccurrencessArrayList.size() > 0) {
            archivedOccurrencessArrayList.get(0).setNewDate(true);
            start = archivedOccurrencessArrayList.get(0).getStartTime();
        }
        for (int i = 1; i < archivedOccurrencessArrayList.size(); i++) {
            long diff = start - archivedOccurrencessArrayList.get(i).getStartTime();
            if (diff >= 86400L * 1000) {
                archivedOccurrencessArrayList.get(i).setNewDate(true);
                start = archivedOccurrencessArrayList.get(i).getStartTime();
            }
        }

    }
    @Override
    public void onSearchForText(String textToSearch) {
        if (!textToSearch.equals(lastSearchedValue)) {
            getArchivedEvents(textToSearch);
        }
    }

    @Override
    public void onSearchCleared() {
        if (!lastSearchedValue.equals("")) {
            getArchivedEvents("");
        }
    }
}
