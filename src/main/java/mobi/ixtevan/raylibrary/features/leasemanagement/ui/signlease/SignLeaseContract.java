/*
 * Contract between the lease-signing screen and its presenter: the view supplies the lease id and
 * typed signature and switches between its loading and content states.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease;

import mobi.ixtevan.raylibrary.base.BaseApiView;
import mobi.ixtevan.raylibrary.base.BasePresenter;

public interface SignLeaseContract {
    interface View extends BaseApiView {
        int getLeaseId();
        String getSignature();
        void onSignSuccess();
        void setContentLoading();
        void showLoadingComplete();
    }

    interface Presenter extends BasePresenter<View> {
        void signLease();
    }
}
