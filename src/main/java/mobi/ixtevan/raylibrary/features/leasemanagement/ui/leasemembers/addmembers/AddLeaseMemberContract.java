/*
 * Defines the two sides of the add-lease-member screen: the View supplies the lease id, email,
 * names and role and shows loading or success, and the Presenter's addMember sends them off.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers;

import mobi.ixtevan.raylibrary.base.BaseApiView;
import mobi.ixtevan.raylibrary.base.BasePresenter;

public interface AddLeaseMemberContract {

    interface View extends BaseApiView {
        int getLeaseId();

        String getEmail();

        String getFirstName();

        String getLastName();

        int getRole();

        void setContentLoading();

        void onAddMemberSuccess();

        void setLoadingComplete();
    }

    interface Presenter extends BasePresenter<AddLeaseMemberContract.View> {

        void addMember();
    }
}
