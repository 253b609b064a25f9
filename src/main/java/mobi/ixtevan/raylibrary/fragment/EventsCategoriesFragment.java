/*
 * Loads the active domain's events a page at a time and filters them locally by title. allEvents
 * holds every page fetched so far, and shownEvents is the filtered list the adapter draws.
 * getEvents appends to allEvents, and showEvents rebuilds shownEvents from it after each load and
 * each search change. The scroll listener asks for the next page, guarded by loading and hasMore
 * so one request runs at a time. The base class's pager and category tabs are hidden, and the
 * upper tab opens MyEventsActivity.
 */
package mobi.ixtevan.raylibrary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Locale;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.MyEventsActivity;
import mobi.ixtevan.raylibrary.adapter.EventsAdapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.EventsHandler;
import mobi.ixtevan.raylibrary.object.Event;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * The events feature: the domain's events page by page (the next page loads when the list is
 * scrolled to its end), each opening its details with RSVP, and an upper tab to the user's own
 * events. The toolbar search narrows the loaded events by title.
 */
public class EventsCategoriesFragment extends RayCategoriesFragment {

    /**
     * Every event loaded across pages, unfiltered. A search never removes from it, so clearing the
     * search restores the full list without a new request.
     */
    private final ArrayList<Event> allEvents = new ArrayList<>();
    /**
     * The adapter was built with this list, so it is cleared and refilled in place and never
     * reassigned.
     */
    private final ArrayList<Event> shownEvents = new ArrayList<>();
    private EventsAdapter eventsAdapter;
    /**
     * The last page that loaded successfully; it is 0 before the first page arrives.
     */
    private int currentPage = 0;
    /**
     * Taken from the server's hasMore on each loaded page; once it is false, the scroll listener
     * stops asking.
     */
    private boolean hasMore = true;
    /**
     * True while a request is out, so scroll events during it cannot start a second request for
     * the same page.
     */
    private boolean loading = false;

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        RecyclerView recyclerView = findViewById(R.id.recyclerView_main_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        eventsAdapter = new EventsAdapter(mContext, shownEvents);
        recyclerView.setAdapter(eventsAdapter);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Paging follows the whole list only; while a search narrows it, nothing more is
                // fetched.
                if (dy > 0 && lastSearchedValue.isEmpty() && hasMore && !loading
                        && layoutManager.findLastVisibleItemPosition() >= shownEvents.size() - 1) {
                    // Example: with 20 events shown and page 1 current, a downward scroll that
                    // makes position 19 visible asks for page 2.
                    getEvents(currentPage + 1);
                }
            }
        });
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // The first load; page 1 clears whatever allEvents held.
        getEvents(1);
    }

    @Override
    public void setupViewPager(ViewPager2 viewPager) {
        // This screen is a single list, so the pager and the category tabs are hidden.
        viewPager.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void setUpperTabLayout() {
        upperTabTextView.setText(getString(R.string.my_events));
        countTextView.setVisibility(View.GONE);
        upperTabLayout.setOnClickListener(v -> startActivity(new Intent(mContext, MyEventsActivity.class)));
    }

    /**
     * Page 1 replaces the list; later pages are added to its end.
     */
    private void getEvents(final int page) {
        FragmentActivity activity = requireActivity();
        // Set before the request goes out, so the scroll listener sees it at once.
        loading = true;
        Petition.getEvents(activity, DomainManager.getActiveDomainId(), null, page)
                .setPetitionListener(new PetitionListener(activity) {
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        // Cleared before the early return, so the flag does not stay set when the
                        // view is gone.
                        loading = false;
                        // The reply can arrive after the fragment has left the screen or its view
                        // was destroyed. Touching the views then would fail, so the result is
                        // dropped.
                        if (!isAdded() || rootView == null) {
                            return;
                        }
                        EventsHandler handler = (EventsHandler) result;
                        if (page <= 1) {
                            allEvents.clear();
                        }
                        allEvents.addAll(handler.getEventsList());
                        hasMore = handler.hasMore;
                        // currentPage follows the page just stored, so the next scroll asks for
                        // the page after it.
                        currentPage = page;
                        showEvents();
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        // A failure leaves currentPage and hasMore unchanged, so the next
                        // qualifying scroll asks for the same page again.
                        loading = false;
                    }
                }).run();
    }

    /**
     * Shows the loaded events whose title holds the search text (all of them without one).
     */
    private void showEvents() {
        shownEvents.clear();
        // Both sides are lowercased with the default locale, which makes the match
        // case-insensitive. Example: the search "Yoga" becomes "yoga" and matches the title
        // "Morning yoga class". An empty search matches every event.
        String search = lastSearchedValue.toLowerCase(Locale.getDefault());
        for (Event event : allEvents) {
            // Events with a null title are shown only when there is no search.
            if (search.isEmpty() || (event.getTitle() != null
                    && event.getTitle().toLowerCase(Locale.getDefault()).contains(search))) {
                shownEvents.add(event);
            }
        }
        // The whole list was rebuilt in place, so the adapter is told that everything changed.
        eventsAdapter.notifyDataSetChanged();

        if (!shownEvents.isEmpty()) {
            labelTextView.setVisibility(View.GONE);
        } else {
            labelTextView.setVisibility(View.VISIBLE);
            // An empty list with a search means nothing matched; without a search, it means
            // nothing was loaded.
            labelTextView.setText(search.isEmpty() ? R.string.no_items_available : R.string.no_results_found);
        }
    }

    @Override
    public void onSearchForText(String text) {
        // Trimming makes "  " count as no search, which lets paging resume.
        lastSearchedValue = text == null ? "" : text.trim();
        showEvents();
    }

    @Override
    public void onSearchCleared() {
        lastSearchedValue = "";
        showEvents();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The toolbar title is the display name of the events feature.
        return new ToolbarConfig(Feature.getDisplayNameByName("events"), RayToolbar.Type.SUB, true);
    }
}
