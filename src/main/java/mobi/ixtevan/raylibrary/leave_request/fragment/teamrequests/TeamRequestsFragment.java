/*
 * Shows a team's leave requests in two titled sections, pending first and then approved. onAttach
 * creates the presenter and attaches this fragment to it. GUI binds the loader, label and
 * container, then asks the presenter for requests, because showLoader and setLeaves use those
 * views. setLeaves hides the loader, clears the container, and then either shows an empty-state
 * label or builds one flat list of title and request rows. A single LeaveRequestLayout draws that
 * list.
 */
package mobi.ixtevan.raylibrary.leave_request.fragment.teamrequests;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.leave_request.custom_view.LeaveRequestLayout;
import mobi.ixtevan.raylibrary.leave_request.object.LeaveRequestStatus;
import mobi.ixtevan.raylibrary.object.LeaveRequest;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.rayui.FFTextView;

public class TeamRequestsFragment extends RayBaseFragment implements TeamRequestsContract.View {

    private RelativeLayout leaveRequestListLayout;
    private LoaderView loader;
    private FFTextView labelTextView;
    private TeamRequestsContract.Presenter presenter;
    /**
     * Flat row list, rebuilt on every setLeaves call: for each non-empty section, a title row
     * followed by that section's request rows.
     */
    private List<LeaveRequestLayout.Leave> leaveList;

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        leaveRequestListLayout = (RelativeLayout) findViewById(R.id.layout_leave_request_list);
        labelTextView = (FFTextView) findViewById(R.id.textView_label);
        loader = (LoaderView) findViewById(R.id.loader);
        // Called only after the three views are looked up, since the presenter's first calls back
        // are showLoader and then setLeaves.
        presenter.getUpcomingRequests();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A new presenter is created on every attach and given this view immediately, because GUI
        // calls it and it reports back through the stored view.
        presenter = new TeamRequestsPresenterImpl();
        presenter.onViewAttached(this);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.leave_request_list;
    }

    @Override
    public void showLoader() {
        loader.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void setLeaves(ArrayList<LeaveRequest> leaves) {
        loader.setVisibility(android.view.View.GONE);
        // Old rows are removed first so that repeated calls do not stack lists. A null list, which
        // the presenter sends on error, and an empty one both end at the no-requests label.
        leaveRequestListLayout.removeAllViews();
        if (leaves == null || leaves.isEmpty()) {
            labelTextView.setVisibility(android.view.View.VISIBLE);
            labelTextView.setText(R.string.no_requests);
            return;
        }
        labelTextView.setVisibility(android.view.View.GONE);
        setLeaveRequestList(leaves);
    }

    private void setLeaveRequestList(ArrayList<LeaveRequest> leaves) {
        leaveList = new ArrayList<>();
        List<LeaveRequest> pendingList = new ArrayList<>(),
                upcomingList = new ArrayList<>();
        // Only PENDING and APPROVED requests are kept; any other state, such as DECLINE or TAKEN,
        // is dropped. For states 0,1,2,0, pending gets two requests and upcoming gets one.
        for (LeaveRequest leave : leaves) {
            if (leave.getState() == LeaveRequestStatus.PENDING) {
                pendingList.add(leave);
                continue;
            }
            if (leave.getState() == LeaveRequestStatus.APPROVED) {
                upcomingList.add(leave);
            }
        }
        // Pending rows are appended before upcoming ones, giving e.g. Pending title, p1, p2,
        // Upcoming title, a1. If every request has another state, leaveList stays empty while the
        // label stays hidden.
        setPendingList(pendingList);
        setUpcomingList(upcomingList);
        drawLeaveRequestList();
    }

    private void setPendingList(List<LeaveRequest> pendingList) {
        // A section with no requests adds no title row either.
        if (pendingList.size() > 0) {
            leaveList.add(new LeaveRequestLayout.Leave(LeaveRequestLayout.Leave.TITLE_TYPE, getString(R.string.pending), null, null));
            for (LeaveRequest request : pendingList)
                leaveList.add(new LeaveRequestLayout.Leave(LeaveRequestLayout.Leave.LEAVE_REQUEST_TYPE, null, null, request));
        }
    }

    private void setUpcomingList(List<LeaveRequest> upcomingList) {
        if (upcomingList.size() > 0) {
            leaveList.add(new LeaveRequestLayout.Leave(LeaveRequestLayout.Leave.TITLE_TYPE, getString(R.string.upcoming), null, null));
            for (LeaveRequest request : upcomingList)
                leaveList.add(new LeaveRequestLayout.Leave(LeaveRequestLayout.Leave.LEAVE_REQUEST_TYPE, null, null, request));
        }
    }

    private void drawLeaveRequestList() {
        // When mContext is null nothing is drawn, and the container stays empty after
        // removeAllViews.
        if (mContext != null) {
            LeaveRequestLayout leaveRequestLayout = new LeaveRequestLayout(mContext);
            leaveRequestLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            leaveRequestListLayout.addView(leaveRequestLayout);
            leaveRequestLayout.setLeaveRequestLayout(leaveList, true, true, false);
        }
    }
}
