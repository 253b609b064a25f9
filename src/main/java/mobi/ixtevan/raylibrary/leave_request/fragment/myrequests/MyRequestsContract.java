/*
 * Declares the view and presenter roles for the own-requests screen. Both nested interfaces are
 * package-private, so only types in this package can implement or use them.
 */
package mobi.ixtevan.raylibrary.leave_request.fragment.myrequests;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.object.LeaveRequest;

public class MyRequestsContract {

    interface View {

        public void showLoader();
        public FragmentActivity getActivity();
        public void setLeaveRequests(ArrayList<LeaveRequest> leaves);
        }

    interface Presenter extends BasePresenter<View>{
        public void getUpcomingRequests();
        }

    }
