/*
 * Loads the user's leave requests for the active domain and passes them to the attached view.
 * onViewAttached must run before getUpcomingRequests, which uses the view at once for the loader
 * and for the listener's activity.
 */
package mobi.ixtevan.raylibrary.leave_request.fragment.myrequests;

import java.util.ArrayList;

import mobi.ixtevan.http.Inquiry;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.UserRequestHandler;

public class MyRequestsPresenterImpl implements MyRequestsContract.Presenter {

    private MyRequestsContract.View view;

    @Override
    public void onViewAttached(MyRequestsContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewStopped() {

    }

    @Override
    public void getUpcomingRequests() {
        view.showLoader();
        Petition.getUserRequests(DomainManager.getActiveDomainId(), new ArrayList<>(), null, false, false, null, null)
                .setPetitionListener(new PetitionListener(view.getActivity()) {

            @Override
            public void onSuccessful(Object object, boolean isRepeated) {
                // The result is cast to UserRequestHandler and its leaves are handed over
                // unfiltered; the view splits them by state.
                UserRequestHandler handler = (UserRequestHandler) object;
                view.setLeaveRequests(handler.getLeaves());
            }

            @Override
            public void onRequestError(Inquiry<String> response) {
                super.onRequestError(response);
                // Null makes the view hide the loader and show its no-requests label.
                view.setLeaveRequests(null);
            }
        }).setSilent(true).run();


    }
}
