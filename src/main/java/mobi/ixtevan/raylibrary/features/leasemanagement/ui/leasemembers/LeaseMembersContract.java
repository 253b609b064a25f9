/*
 * Pairs the lease members screen with its presenter. The view reports the lease id and shows a
 * loading state, an error, or the members split into owner and regular lists. On top of the base
 * lifecycle, the presenter adds a member count and member deletion.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers;

import androidx.annotation.StringRes;

import java.util.List;

import mobi.ixtevan.raylibrary.base.BaseApiView;
import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMember;

public interface LeaseMembersContract {

    interface View extends BaseApiView {
        int getLeaseId();

        void setOwnersMembers(List<LeaseMember> ownersMembers);

        void setRegularMembers(List<LeaseMember> regularMembers);

        void setContentLoading();

        void setError(@StringRes int errorText);

        void setLoadingComplete();
    }

    interface Presenter extends BasePresenter<LeaseMembersContract.View> {
        int getTotalMembersCount();

        void deleteMember(LeaseMember leaseMember);
    }
}
