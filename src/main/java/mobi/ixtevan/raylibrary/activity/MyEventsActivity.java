/*
 * Lists the user's events as one date-sorted list of day-by-day occurrences. It has a search in
 * the toolbar and an upper tab that opens the archived events. GUI connects a RecyclerView to an
 * adapter over allOccurrences and starts a load with no filter. Each search or clear calls
 * getMyEvents, whose success handler rebuilds both lists, expands each occurrence into one entry
 * per day it spans, sorts them, refreshes the adapter and the count, and records the search text.
 * The search callbacks compare against that recorded text to skip repeat requests.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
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

import org.json.JSONException;

public class MyEventsActivity extends RayCategoriesActivity implements SearchBar.Callback {

    /**
     * The adapter reads allOccurrences, which the success handler clears and refills in place
     * rather than replacing.
     */
    private MyEventsAdapter myEventsOccurrencesAdapter;
    private ArrayList<Event> myEventsArrayList = new ArrayList<>();
    private ArrayList<EventOccurrence> allOccurrences = new ArrayList<>();

    @Override
    public void GUI(Bundle state) {
        super.GUI(state);
        RecyclerView recyclerView = findViewById(R.id.recyclerView_main_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the same list instance that onSuccessful refills, so
        // notifyDataSetChanged alone updates the screen.
        myEventsOccurrencesAdapter = new MyEventsAdapter(mContext, allOccurrences, false);
        recyclerView.setAdapter(myEventsOccurrencesAdapter);
        recyclerView.setVisibility(View.VISIBLE);
        // An empty search value means no filter and selects the "no items" label when nothing
        // comes back.
        getMyEvents("");
        toolbar.setupSearchAsSecondaryButton(this);
    }

    @Override
    public void setupViewPager(ViewPager2 viewPager2) {
        // The list here is the single RecyclerView, so the pager and its tabs are hidden.
        viewPager2.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void setUpperTabLayout() {
        upperTabTextView.setText(getResources().getString(R.string.archived_events));
        upperTabLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, ArchivedEventsActivity.class);
            startActivity(intent);
        });
    }

    private void getMyEvents(final String searchValue) {
        String domainId = DomainManager.getActiveDomainId();
        String userID = S.prefs.getUserID();
        Petition.getMyEvents(mContext, domainId, userID, searchValue)
        .setPetitionListener(new PetitionListener(this) {

            @Override
            public void onSuccessful(Object response, boolean isCachedData) {
                // Both lists are cleared before refilling, so each response replaces the previous
                // one rather than adding to it.
                myEventsArrayList.clear();
                allOccurrences.clear();
                EventsHandler handler = (EventsHandler) response;
                myEventsArrayList.addAll(handler.getEventsList());
                // The unfiltered or filtered event list just received is stored in preferences as
                // the user's events.
                S.prefs.setMyEvents(myEventsArrayList);
                // A search that returns nothing shows "no results"; an empty unfiltered load shows
                // "no items". A non-empty response hides a label shown by an earlier call.
                if (myEventsArrayList.isEmpty() && searchValue.length() > 0) {
                    labelTextView.setText(getResources().getString(R.string.no_results_found));
                    labelTextView.setVisibility(View.VISIBLE);
                }
                else if (myEventsArrayList.isEmpty()) {
                    labelTextView.setText(getResources().getString(R.string.no_items_available));
                    labelTextView.setVisibility(View.VISIBLE);
                }
                else {
                    labelTextView.setVisibility(View.GONE);
                }
                for (int i = 0; i < myEventsArrayList.size();i++ ){
                    ArrayList<EventOccurrence>occurrencesArrayList = myEventsArrayList.get(i).getOccurrencesArrayList();
                    for (int n = 0; n < occurrencesArrayList.size(); n++){
                        EventOccurrence eventOccurrence = occurrencesArrayList.get(n);
                        // Start and end are still in seconds here, as the *1000L below shows. The
                        // difference is whole days rounded down: end minus start of 172800 s gives
                        // daysDifference 2, and the loop adds 3 entries.
                        long difference = occurrencesArrayList.get(n).getEndTime() - occurrencesArrayList.get(n).getStartTime();
                        int daysDifference = (int)(difference / (24*3600));
                        Calendar c = new GregorianCalendar();
                        // The end time is converted from seconds to milliseconds, with hours and
                        // minutes taken from a Calendar at that same instant.
                        c.setTimeInMillis(eventOccurrence.getEndTime()*1000L);
                        Date endDate = new Date();
                        endDate.setTime(eventOccurrence.getEndTime()*1000L);
                        endDate.setHours(c.getTime().getHours());
                        endDate.setMinutes(c.getTime().getMinutes());
                        c = new GregorianCalendar();
                        c.setTimeInMillis(eventOccurrence.getStartTime()*1000L);
                        Date startDate = new Date();
                        startDate.setTime(eventOccurrence.getStartTime()*1000L);
                        startDate.setHours(c.getTime().getHours());
                        startDate.setMinutes(c.getTime().getMinutes());
                        // From here on the occurrence holds milliseconds, which the day shift and
                        // the sort both expect.
                        eventOccurrence.setEndTime(endDate.getTime());
                        eventOccurrence.setStartTime(startDate.getTime());
                        // Entry 0 reuses the original occurrence, and each later index is a copy
                        // shifted by index days. The shift adds index*24*3600*1000 to a value now
                        // held in milliseconds.
                        for (int index = 0; index < daysDifference+1; index++){
                            if(index == 0) {
                                eventOccurrence.setTitle(myEventsArrayList.get(i).getTitle());
                                eventOccurrence.setUrl(myEventsArrayList.get(i).getThumbnail());
                                allOccurrences.add(eventOccurrence);
                            } else {
                                // Each later day is a new EventOccurrence built from the first, so
                                // changing its times leaves the original entry untouched.
                                EventOccurrence event = new EventOccurrence(eventOccurrence);
                                event.setStartTime(eventOccurrence.getStartTime()+(index*24)*3600*1000L);
                                event.setEndTime(eventOccurrence.getEndTime()+(index*24)*3600*1000L);
                                event.setTitle(myEventsArrayList.get(i).getTitle());
                                event.setUrl(myEventsArrayList.get(i).getThumbnail());
                                allOccurrences.add(event);
                            }
                        }
                    }
                }
                // The list must be sorted before the adapter is notified so that the day flags
                // match the displayed order.
                sortOccurrencesByStartTime(allOccurrences);
                myEventsOccurrencesAdapter.notifyDataSetChanged();
                int count = 0;
                try {
                    // If the response has no count, the JSONException is logged and the label
                    // shows "(0)".
                    count = (int) handler.response.get("count");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                countTextView.setText("(" + count + ")");
                // Set only on success, so a failed request leaves the old value and the same text
                // can be searched again.
                lastSearchedValue = searchValue;
            }
        }).run();
    }

    /**
     * Sorts the list in place and sets newDate flags that the adapter can use to mark day
     * boundaries.
     */
    private void sortOccurrencesByStartTime(ArrayList<EventOccurrence> myOccurrencessArrayList){
        // latest start time first, then mark where a new day begins
        Collections.sort(myOccurrencessArrayList, (o1, o2) -> {
            // Comparing o2 against o1 gives descending order: starts of 300 and 100 sort as 300,
            // 100.
            Long eventO1 = o1.getStartTime();
            return (Long.valueOf(o2.getStartTime())).compareTo(eventO1);
        });

        long lastStartTime = 0;
        // An empty list sets no flag and skips the loop; otherwise the first entry always starts a
        // date.
        if(myOccurrencessArrayList.size() > 0) {
            myOccurrencessArrayList.get(0).setNewDate(true);
            lastStartTime = myOccurrencessArrayList.get(0).getStartTime();
        }
        for(int i = 1; i < myOccurrencessArrayList.size(); i++){
            // A new date is flagged only once the start time falls 86400000 ms or more below the last
            // flagged start. Flags are set but never cleared here, so they rely on the occurrences
            // being rebuilt before each sort.
            if(lastStartTime - myOccurrencessArrayList.get(i).getStartTime() >= 24*3600*1000L) {
                myOccurrencessArrayList.get(i).setNewDate(true);
                lastStartTime = myOccurrencessArrayList.get(i).getStartTime();
            }
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getResources().getString(R.string.my_events), RayToolbar.Type.SUB, true);
    }

    @Override
    public void onSearchForText(String value) {
        // A repeated search for the text already loaded sends no request.
        if(!value.equals(lastSearchedValue)){
            getMyEvents(value);
        }
    }

    @Override
    public void onSearchCleared() {
        // Clearing reloads the full list only if a filter was last applied.
        if(!lastSearchedValue.equals("")){
            getMyEvents("");
        }
    }
}
