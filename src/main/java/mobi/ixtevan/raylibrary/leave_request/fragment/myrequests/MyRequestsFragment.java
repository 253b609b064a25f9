/*
 * Shows the user's own leave requests, grouped into a pending section and an upcoming section. The
 * presenter is created in onAttach and asked for data in GUI. Its answer arrives in
 * setLeaveRequests, which either shows the empty label or splits the requests by state into
 * leaveList. leaveList is the flat list of titles and rows that drawLeaveRequestList hands to a
 * single LeaveRequestLayout.
 */
package mobi.ixtevan.raylibrary.leave_request.fragment.myrequests;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

public class MyRequestsFragment extends RayBaseFragment implements MyRequestsContract.View {

    private MyRequestsContract.Presenter presenter;
    private RelativeLayout leaveRequestListLayout;
    /**
     * Rebuilt on every non-empty result. The set*List methods append to it in call order, so
     * pending entries always come before upcoming ones.
     */
    private List<LeaveRequestLayout.Leave> leaveList;
    private LoaderView loader;
    private FFTextView labelTextView;

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        leaveRequestListLayout = findViewById(R.id.layout_leave_request_list);
        labelTextView = findViewById(R.id.textView_label);
        loader = findViewById(R.id.loader);
        presenter.getUpcomingRequests();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = new MyRequestsPresenterImpl();
        presenter.onViewAttached(this);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.leave_request_list;
    }

    @Override
    public void showLoader(){
        // The loader is hidden again as the first step of setLeaveRequests, both on data and on
        // failure.
        loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLeaveRequests(ArrayList<LeaveRequest> leaves) {
        loader.setVisibility(View.GONE);
        // Each result replaces the previous drawing, so repeated loads do not stack layouts.
        leaveRequestListLayout.removeAllViews();
        if(leaves == null || leaves.isEmpty()){
            labelTextView.setVisibility(View.VISIBLE);
            labelTextView.setText(R.string.no_requests);
        }else{
            labelTextView.setVisibility(View.GONE);
            setLeaveRequestList(leaves);
        }
    }

    private void setLeaveRequestList(ArrayList<LeaveRequest> leaves) {
        leaveList = new ArrayList<>();
        List<LeaveRequest> pendingList = new ArrayList<>();
        List<LeaveRequest> upcomingList = new ArrayList<>();
        // state 0 is pending, state 1 is upcoming
        for (LeaveRequest leaveRequest : leaves) {
            // Requests in any state other than PENDING or APPROVED are dropped. If none remain,
            // leaveList ends up empty while the label stays hidden.
            if (leaveRequest.getState() == LeaveRequestStatus.PENDING)
                pendingList.add(leaveRequest);
            else if (leaveRequest.getState() == LeaveRequestStatus.APPROVED)
                upcomingList.add(leaveRequest);
        }

        // Example: [APPROVED a, PENDING b, PENDING c] gives leaveList [Pending title, b, c,
        // Upcoming title, a], which is five entries.
        setPendingList(pendingList);
        setUpcomingList(upcomingList);
        drawLeaveRequestList();
    }

    // Leave type 0 is a section label, type 2 a leave request row
    private void setPendingList(List<LeaveRequest> pendingList) {
        // A section title is added only when its list holds at least one request, so an empty
        // group gets no heading.
        if (pendingList.size() > 0) {
            leaveList.add(new LeaveRequestLayout.Leave(LeaveRequestLayout.Leave.TITLE_TYPE, getString(R.string.pending),
                    null, null));
            for (LeaveRequest leaveRequest : pendingList) {
                leaveList.add(new LeaveRequestLayout.Leave(LeaveRequestLayout.Leave.LEAVE_REQUEST_TYPE, null,
                        null, leaveRequest));
            }
        }
    }

    private void setUpcomingList(List<LeaveRequest> upcomingList) {
        if (upcomingList.size() > 0) {
            leaveList.add(new LeaveRequestLayout.Leave(LeaveRequestLayout.Leave.TITLE_TYPE, getString(R.string.upcoming),
                    null, null));
            for (LeaveRequest leaveRequest : upcomingList) {
                leaveList.add(new LeaveRequestLayout.Leave(LeaveRequestLayout.Leave.LEAVE_REQUEST_TYPE, null,
                        null, leaveRequest));
            }

        }
    }

    private void drawLeaveRequestList() {
        // A new layout is added to the cleared container before it is filled from leaveList.
        LeaveRequestLayout lrll = new LeaveRequestLayout(mContext);
        lrll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        leaveRequestListLayout.addView(lrll);
        lrll.setLeaveRequestLayout(leaveList, false, true, false);
    }


}
