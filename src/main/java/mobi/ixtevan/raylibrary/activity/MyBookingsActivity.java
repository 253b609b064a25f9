/*
 * Two-tab bookings screen. The upcoming tab shows bookings taken from the Intent or from cached
 * preferences. The history tab fetches page one of past bookings from the server the first time it
 * is opened. Both lists are adapters over the activity's own ArrayLists, so each refresh clears
 * and refills a list in place before notifying its adapter. upcomingOrHistory records the selected
 * tab so onResume reloads the right one, and noResultsFound appears whenever the visible list is
 * empty.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.http.Inquiry;
import mobi.ixtevan.http.RequestParser;
import mobi.ixtevan.mockframework.MockFooPetition;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.MeetingRoomAdapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.BookingsAndAmenitiesHandler;
import mobi.ixtevan.raylibrary.object.Booking;
import mobi.ixtevan.raylibrary.utils.RayTabs;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public class MyBookingsActivity extends RayBaseActivity {

    /**
     * Not final because preGUI may swap in the Intent's list. All later updates mutate it in
     * place, so the adapter's reference stays valid.
     */
    private ArrayList<Booking> upcomingsArray = new ArrayList<>();
    private final ArrayList<Booking> historyArray = new ArrayList<>();

    private RecyclerView upcomingsList;
    private RecyclerView historyList;
    private RayTabs tabsView;
    private ProgressBar historyLoader;
    private FFTextView noResultsFound;

    /**
     * The requested history page. Nothing in this class changes it, so each fetch asks for page 1.
     */
    private int currentHistoryPage = 1; //always going to start from the page number 1

    private MeetingRoomAdapter upcomingsAdapter;
    private MeetingRoomAdapter historyAdapter;
    private int featureCustomization;
    private boolean upcomingOrHistory = true; // upcomings == true && history == false
    /**
     * Becomes true only after a successful history fetch. A failed fetch leaves it false, so the
     * next visit to the tab retries.
     */
    private boolean getHistory;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        featureCustomization = getIntent().getIntExtra("FEATURE_CUSTOMIZATION", 0);
        // A list passed in the Intent takes precedence over the cached one.
        if (getIntent() != null && getIntent().hasExtra("upcoming_bookings")) {
            upcomingsArray = (ArrayList<Booking>) getIntent().getSerializableExtra("upcoming_bookings");
        } else {
            upcomingsArray.clear();
            upcomingsArray.addAll(S.prefs.getUpcomingBookings());

        }

        // Writes the chosen list back to preferences, so the reload from preferences in onResume
        // shows the same bookings.
        S.prefs.setUpcomingBookings(upcomingsArray);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The upcoming tab reloads from preferences, where other screens may have changed the
        // cache. The history tab re-fetches from the server instead.
        if (upcomingOrHistory) {
            upcomingsArray.clear();
            upcomingsArray.addAll(S.prefs.getUpcomingBookings());
            upcomingsAdapter.notifyDataSetChanged();
        } else {
            getHistoryBookings(currentHistoryPage);
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        noResultsFound = findViewById(R.id.text_view_no_results_found);
        upcomingsList = findViewById(R.id.recyclerView_upcomings);
        historyList = findViewById(R.id.recyclerView_history);
        tabsView = findViewById(R.id.tabs);
        historyLoader = findViewById(R.id.progressbar_history);

        LinearLayoutManager upcomingLayoutManager = new LinearLayoutManager(this);
        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(this);
        upcomingsAdapter = new MeetingRoomAdapter(mContext, upcomingsArray, featureCustomization, false);
        historyAdapter = new MeetingRoomAdapter(mContext, historyArray, featureCustomization, true);

        upcomingsList.setLayoutManager(upcomingLayoutManager);
        historyList.setLayoutManager(historyLayoutManager);

        upcomingsList.setAdapter(upcomingsAdapter);

        historyList.setAdapter(historyAdapter);

        setTabs();
        // Tab 0 matches the default of upcomingOrHistory, which is true.
        tabsView.selectTab(0);

    }

    private void setTabs() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.upcoming));
        titles.add(getResources().getString(R.string.history));

        tabsView.drawTabs(titles);
        tabsView.setOnTabClickListener(position -> {
            if (position == 0) {
                upcomingOrHistory = true;
                showUpcomings();
            } else if (position == 1) {
                upcomingOrHistory = false;
                // Reflects the list as it stands when the tab opens. On the first visit it is
                // still empty, and onSuccessful updates the message once data arrives.
                if (historyArray.isEmpty()) {
                    noResultsFound.setText(getResources().getString(R.string.no_items_available));
                    noResultsFound.setVisibility(View.VISIBLE);
                } else {
                    noResultsFound.setVisibility(View.GONE);
                }
                showHistory();
            }

        });

    }

    private void showHistory() {
        historyList.setVisibility(View.VISIBLE);
        upcomingsList.setVisibility(View.GONE);
        // Fetches only on the first visit. After a success, switching back reuses historyArray
        // without another request.
        if (!getHistory && currentHistoryPage == 1) {
            historyLoader.setVisibility(View.VISIBLE);
            getHistoryBookings(currentHistoryPage);
        }

    }

    private void getHistoryBookings(int page) {
        MockFooPetition petition = Petition.getHistoryBookings(mContext, DomainManager.getActiveDomainId(), page)
                .setPetitionListener(new PetitionListener(MyBookingsActivity.this) {
                    @Override
                    public void onSuccessful(Object object, boolean finalAnswer) {

                        BookingsAndAmenitiesHandler handler = (BookingsAndAmenitiesHandler) object;
                        getHistory = true;
                        // The list is replaced rather than appended to, so the re-fetches from
                        // onResume do not duplicate rows.
                        historyArray.clear();
                        historyArray.addAll(handler.getBookingsArray());
                        if (historyArray.isEmpty()) {
                            noResultsFound.setText(getResources().getString(R.string.no_items_available));
                            noResultsFound.setVisibility(View.VISIBLE);
                        } else {
                            noResultsFound.setVisibility(View.GONE);
                        }
                        historyAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onRequestDone(Inquiry<String> inquiry, RequestParser<String> requestParser, boolean b) {
                        super.onRequestDone(inquiry, requestParser, b);
                        // The loader is hidden on both completion and error, so it does not stay
                        // visible after a failed request.
                        historyLoader.setVisibility(View.GONE);
                    }

                    @Override
                    public void onRequestError(Inquiry<String> inquiry) {
                        super.onRequestError(inquiry);
                        historyLoader.setVisibility(View.GONE);
                    }
                });
        petition.setSilent(true);
        petition.run();
    }

    private void showUpcomings() {
        historyList.setVisibility(View.GONE);
        upcomingsList.setVisibility(View.VISIBLE);
        // Hides the history loader in case a fetch is still pending when the user switches back.
        historyLoader.setVisibility(View.GONE);

        if (upcomingsArray.isEmpty()) {
            noResultsFound.setText(getResources().getString(R.string.no_items_available));
            noResultsFound.setVisibility(View.VISIBLE);
        } else {
            noResultsFound.setVisibility(View.GONE);
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.my_bookings), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstance) {
        return R.layout.activity_my_bookings;
    }
}
