/*
 * Loads the active domain's leave requests and hands them to the attached view.
 * getUpcomingRequests shows the loader and runs a silent Petition. On success it passes the
 * handler's leaves to setLeaves; on error it passes null so the view shows its empty state.
 * onViewAttached has to run first, because both the fetch and its callbacks use the stored view.
 */
package mobi.ixtevan.raylibrary.leave_request.fragment.teamrequests;

import java.util.ArrayList;

import mobi.ixtevan.http.Inquiry;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.UserRequestHandler;

public class TeamRequestsPresenterImpl implements TeamRequestsContract.Presenter {
    private TeamRequestsContract.View view;

    @Override
    public void onViewAttached(TeamRequestsContract.View view) {
        this.view = view;
    }

    @Override
    public void getUpcomingRequests() {
        view.showLoader();
        Petition.getUserRequests(
                DomainManager.getActiveDomainId(), new ArrayList<>(), null, true, false, null, null)
                .setPetitionListener(new PetitionListener(view.getActivity()) {
                    @Override
                    public void onSuccessful(Object object, boolean isFromCache) {
                        // The result is cast to UserRequestHandler. isFromCache is not checked, so
                        // a cached and a fresh result redraw the list the same way.
                        TeamRequestsPresenterImpl.this.view.setLeaves(((UserRequestHandler) object).getLeaves());
                    }

                    @Override
                    public void onRequestError(Inquiry<String> inquiry) {
                        super.onRequestError(inquiry);
                        // The base error handling runs first, then null is passed so that the view
                        // still hides its loader and shows the no-requests label.
                        TeamRequestsPresenterImpl.this.view.setLeaves(null);
                    }
                }).setSilent(true).run();
    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewStopped() {

    }
}
