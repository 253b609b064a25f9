/*
 * Pairs a view and a presenter for the team leave list: the presenter fetches requests and pushes
 * them to the view, which shows a loader while it waits.
 */
package mobi.ixtevan.raylibrary.leave_request.fragment.teamrequests;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.object.LeaveRequest;

public interface TeamRequestsContract {
    interface View {
        void showLoader();
        void setLeaves(ArrayList<LeaveRequest> leaves);
        FragmentActivity getActivity();
    }

    interface Presenter extends BasePresenter<View> {
        void getUpcomingRequests();
    }
}
