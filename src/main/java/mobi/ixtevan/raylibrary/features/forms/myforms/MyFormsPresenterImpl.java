/*
 * Turns view requests into Petition calls and sends each successful result back to the view. The
 * current tab's filter mode is kept here and set by onTabChanged. The view's feature, activity and
 * received flag are read at the time of each request, so changes made before the call apply to it.
 */
package mobi.ixtevan.raylibrary.features.forms.myforms;

import mobi.ixtevan.mockframework.MockFooPetition;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.Petition;

public class MyFormsPresenterImpl implements MyFormsContract.Presenter {
    private MyFormsContract.View view;
    private SubmissionsFilterMode filterMode = SubmissionsFilterMode.ALL;

    @Override
    public void onViewStarted() {
    }

    @Override
    public void onViewStopped() {

    }

    @Override
    public void onTabChanged(int position) {
        // Tab 0 and any position other than 1 or 2 fall back to ALL.
        if(position == 1) {
            filterMode = SubmissionsFilterMode.OPEN;
        } else if(position == 2) {
            filterMode = SubmissionsFilterMode.ARCHIVED;
        } else {
            filterMode = SubmissionsFilterMode.ALL;
        }
    }

    @Override
    public void onViewAttached(MyFormsContract.View view) {
        this.view = view;
    }

    @Override
    public void getSubmittedList(final String valueSearch, int currentPage, boolean isSilent) {
        // With no feature, nothing is sent and setForms is never called.
        if (view.getFeature() == null){
            return;
        }
        MockFooPetition petition = Petition.getSubmittedList(view.getActivity(), DomainManager.getActiveDomainId(), view.getFeature().getId(), view.getFeature().getName(), valueSearch, currentPage, view.isReceived(), filterMode);
        petition.setPetitionListener(new PetitionListener(view.getActivity()) {
            @Override
            public void onSuccessful(Object result, boolean isResultFromCache) {
                // valueSearch is captured per request, so setForms can tell a new search from a
                // page of the current one.
                view.setForms(result, valueSearch);
            }
        });
        // Silent mode is passed through from the caller; loadMoreItems uses it for later pages.
        petition.setSilent(isSilent);
        petition.setShouldCache(false, false);
        petition.run();
    }

    /**
     * Filter for the submissions request; each mode carries a fixed int value.
     */
    public enum SubmissionsFilterMode {
        ALL(1),
        OPEN(2),
        ARCHIVED(3);

        public final int value;

        SubmissionsFilterMode(int value) {
            this.value = value;
        }
    }

}
