/*
 * Pairs a presenter and a view for a single lease. The presenter loads a lease by id and answers
 * whether required payments are paid and how many documents remain. The view displays lease
 * details, sections and a lease list, toggles the sign button, and shows loading and error states.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease;

import java.util.List;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsViewContent;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMinimal;

public interface LeaseContract {
    interface Presenter extends BasePresenter<View> {
        void getLease(int leaseId);

        boolean requiredPaymentsArePaid(Lease lease);

        int getNbOfRemainingDocuments(Lease lease);
    }

    interface View {
        void setLeaseInfo(Lease lease);

        void setLeaseSection(List<TitleWithActionsViewContent> sections);

        void updateLeaseList(List<LeaseMinimal> leases);

        void setSignBtnEnabled(boolean enabled);

        /**
         * Takes an int message id rather than text.
         */
        void showErrorMsg(int messageId);

        /**
         * The lease and content loading states are separate, while showLoadingComplete takes no
         * argument to say which one ended.
         */
        void showLeaseLoading();

        void showContentLoading();

        void showLoadingComplete();

        /**
         * Exposes a company id held by the view to whatever calls it.
         */
        int getCompanyId();
    }
}
