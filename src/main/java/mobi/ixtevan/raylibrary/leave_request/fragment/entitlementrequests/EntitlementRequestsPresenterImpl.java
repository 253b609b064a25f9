/*
 * Fetches entitlements for the active domain and reports them to the attached view. onViewAttached
 * must run first, because getEntitlements uses the view right away to show the loader and to build
 * the listener.
 */
package mobi.ixtevan.raylibrary.leave_request.fragment.entitlementrequests;

import mobi.ixtevan.http.Inquiry;
import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.EntitlementHandler;

public class EntitlementRequestsPresenterImpl implements EntitlementRequestsContract.Presenter {
    private EntitlementRequestsContract.View view;

    @Override
    public void onViewAttached(EntitlementRequestsContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewStopped() {

    }

    @Override
    public void getEntitlements() {
        view.showLoader();
        Petition.getEntitlementLeaveRequest(App.mContext, DomainManager.getActiveDomainId(), null)
                .setPetitionListener(new PetitionListener(view.getActivity()) {
            @Override
            public void onSuccessful(Object object, boolean isRepeated) {
                EntitlementHandler handler =(EntitlementHandler) object;
                // The result is cast to EntitlementHandler and its list is passed on as is; the
                // view decides whether it is empty.
                view.setEntitlements(handler.getEntitlements());
            }

            @Override
            public void onRequestError(Inquiry<String> response) {
                super.onRequestError(response);
                // After the base error handling, null tells the view to show its no-entitlements
                // message.
                view.setEntitlements(null);
            }
        }).setSilent(true).run();
    }
}
