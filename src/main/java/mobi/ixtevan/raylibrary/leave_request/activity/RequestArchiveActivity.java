/*
 * Shows a paged list of archived leave requests, either filtered by the type ids in the TYPES
 * extra or split into the user's own and their team's requests by two tab labels. preGUI reads the
 * extras, GUI finds the views and sets paging to page 1, and postGUI chooses the mode and starts
 * the first load, so they must run in that order. Every load goes through getArchiveList, which
 * reads the shared flags forApproval, isArchived, showPersonalInfo and showType that the three
 * mode setters assign just before calling it. Each successful page is appended to leaveList and
 * the whole list is redrawn. Scrolling while hasMore is set fetches the next page.
 */
package mobi.ixtevan.raylibrary.leave_request.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.http.Inquiry;
import mobi.ixtevan.mockframework.MockFooPetition;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.UserRequestHandler;
import mobi.ixtevan.raylibrary.leave_request.custom_view.LeaveRequestLayout;
import mobi.ixtevan.raylibrary.object.LeaveRequest;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public class RequestArchiveActivity extends RayBaseActivity {

    private LinearLayout leaveRequestLayout;
    private List<LeaveRequestLayout.Leave> leaveList;

    private FFTextView myRequestsTextView, teamRequestsTextView, labelTextView;
    /**
     * isArchived is set to true by every mode setter here, so every request this screen sends asks
     * for archived items.
     */
    boolean forApproval = false, isArchived = true;
    private RelativeLayout leaveRequestListLayout;
    private String leaveRequestType;
    /**
     * Page numbers start at 1. GUI and resetLayout set it back to 1, loadMoreItems raises it, and
     * onFailed can lower it again.
     */
    private int currentHistoryPage;
    /**
     * hasMore is copied from each successful reply, and the scroll listener loads another page
     * only while it is true.
     */
    private boolean showPersonalInfo, showType, hasMore;
    private ScrollView leaveRequestListScrollView;
    /**
     * The empty list is replaced in preGUI by the TYPES extra, and postGUI calls size() on it, so
     * the extra has to be present.
     */
    private ArrayList<Integer> types = new ArrayList<>();

    @Override
    public void preGUI(Bundle bundle) {
        super.preGUI(bundle);

        // Get Activity extras
        types = getIntent().getIntegerArrayListExtra("TYPES");
        // LEAVE_REQUEST_TYPE is read only when TYPES is empty, where checkLeaveRequestType calls
        // equals on it, so it must be non-null in that mode.
        leaveRequestType = getIntent().getStringExtra("LEAVE_REQUEST_TYPE");
    }

    @Override
    public void GUI(Bundle bundle) {
        super.GUI(bundle);

        // Initialize variables
        currentHistoryPage = 1;
        leaveList = new ArrayList<>();
        labelTextView = findViewById(R.id.textView_label);
        myRequestsTextView = findViewById(R.id.textView_my_requests);
        teamRequestsTextView = findViewById(R.id.textView_team_requests);
        leaveRequestLayout = findViewById(R.id.layout_leave_request);
        leaveRequestListLayout = findViewById(R.id.layout_leave_request_list);
        leaveRequestListScrollView = findViewById(R.id.scrollView_leave_request_list);
    }

    @Override
    public void postGUI(Bundle bundle) {
        super.postGUI(bundle);

        // Filtered by type: hide the my/team requests switch
        if (types.size() > 0){
            leaveRequestLayout.setVisibility(View.GONE);
            getRequestsByType();
        } else {
            checkLeaveRequestType();
            // When click on My requests label
            myRequestsTextView.setOnClickListener(view -> {
                // resetLayout runs first so the new tab starts at page 1 with an empty list and no
                // pending scroll load from the old tab.
                resetLayout();
                getMyRequestsData();
            });

            // When click on Team requests label
            teamRequestsTextView.setOnClickListener(view -> {
                resetLayout();
                getTeamRequestsData();
            });
        }

        // Fires on every scroll change, not just at the bottom; loadMoreItems clears hasMore so
        // only one page request is out at a time.
        leaveRequestListScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (hasMore) loadMoreItems();
        });
    }


    /**
     * Clearing hasMore stops the scroll listener from asking for the old tab's next page. Clearing
     * leaveList lets the no-requests label appear if the new tab's first page comes back empty.
     */
    private void resetLayout(){
        hasMore = false;
        currentHistoryPage = 1;
        leaveList.clear();
        leaveRequestListLayout.removeAllViews();
    }

    private void checkLeaveRequestType() {
        leaveRequestListLayout.setVisibility(View.VISIBLE);

        // Any value other than MyRequestsFragment opens the team tab.
        if (leaveRequestType.equals("MyRequestsFragment")) {
            getMyRequestsData();
        } else {
            getTeamRequestsData();
        }
    }

    /**
     * Uses the same query flags as My requests but hides the type label. No tab is selected in
     * this mode, and the stale-reply check in getArchiveList accepts replies here because
     * forApproval is false and the team label reads as unselected.
     */
    private void getRequestsByType(){
        this.forApproval = false;
        this.isArchived = true;
        this.showPersonalInfo = false;
        this.showType = false;
        getArchiveList();
    }

    private void getMyRequestsData(){
        this.forApproval = false;
        this.isArchived = true;
        this.showPersonalInfo = false;
        this.showType = true;
        myRequestsTextView.setSelected(true);
        teamRequestsTextView.setSelected(false);
        getArchiveList();
    }

    private void getTeamRequestsData(){
        // forApproval is true only in this tab, and getArchiveList uses it to tag each reply as
        // belonging to the team tab.
        this.forApproval = true;
        this.isArchived = true;
        this.showPersonalInfo = true;
        this.showType = true;
        teamRequestsTextView.setSelected(true);
        myRequestsTextView.setSelected(false);
        getArchiveList();
    }

    private void loadMoreItems(){
        // The page advances before the request; a failed request steps it back so that page is
        // asked for again.
        hasMore = false;
        currentHistoryPage++;
        getArchiveList();
    }

    private void getArchiveList() {
        // Remember which tab the request was made for, to ignore stale responses
        boolean isTeamRequests = forApproval;
        // The page is captured when the call is made, because currentHistoryPage can change
        // through a reset or a later load before the reply arrives.
        int requestedPage = currentHistoryPage;
        MockFooPetition petition = Petition.getUserRequests(DomainManager.getActiveDomainId(), types, null, forApproval, isArchived, currentHistoryPage, null).setPetitionListener(new PetitionListener(this) {
            @Override
            public void onSuccessful(Object object, boolean isCached) {
                // Example: a team request is sent (isTeamRequests true), then My requests is
                // tapped. The team label is now unselected, so true != false and the late reply is
                // dropped. In the type-filtered mode both sides are false, so the reply is kept.
                if (isTeamRequests == teamRequestsTextView.isSelected()) {
                    UserRequestHandler handler =(UserRequestHandler) object;
                    hasMore = handler.hasMore;
                    if (getActivity() != null) {
                        // An empty page shows "no requests" only when no earlier page filled the
                        // list.
                        if (handler.getLeaves().isEmpty() && leaveList.isEmpty()) {
                            labelTextView.setVisibility(View.VISIBLE);
                            labelTextView.setText(R.string.no_requests);
                        } else {
                            labelTextView.setVisibility(View.GONE);
                            setLeaveRequestList(handler.getLeaves());
                        }
                    }
                }
            }

            @Override
            public void onRequestError(Inquiry<String> reason) {
                super.onRequestError(reason);
            }

            @Override
            public void onFailed() {
                // Reached both for a failed connection and for a failed reply.
                if (requestedPage > 1 && requestedPage == currentHistoryPage && isTeamRequests == teamRequestsTextView.isSelected()) {
                    // The rollback happens only if the failed page was above 1, no reset or later
                    // load has moved currentHistoryPage, and the tab is unchanged. For example, if
                    // page 3 fails, the page goes back to 2 and hasMore becomes true, so the next
                    // scroll asks for page 3 again.
                    currentHistoryPage--;
                    hasMore = true;
                }
            }
        });

        petition.setSilent(false);

        petition.run();
    }

    /**
     * Wraps each LeaveRequest as a Leave of LEAVE_REQUEST_TYPE with a null title and a null
     * carry-over, appends it after the earlier pages' entries, and then redraws.
     */
    private void setLeaveRequestList(ArrayList<LeaveRequest> leaves) {
        for (LeaveRequest leave : leaves) {
            leaveList.add(new LeaveRequestLayout.Leave(LeaveRequestLayout.Leave.LEAVE_REQUEST_TYPE, null, null, leave));
        }

        // Draw leave request list
        drawLeaveRequestList();
    }

    private void drawLeaveRequestList() {
        // Each page replaces the old view with one holding the whole leaveList.
        leaveRequestListLayout.removeAllViews();
        // The new view receives leaveList itself together with the current showPersonalInfo and
        // showType flags, so the flags in force when the page arrives decide how every row is
        // shown.
        LeaveRequestLayout view = new LeaveRequestLayout(mContext);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        leaveRequestListLayout.addView(view);
        view.setLeaveRequestLayout(leaveList, showPersonalInfo, showType, true);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.archive), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_leave_request_archive;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
