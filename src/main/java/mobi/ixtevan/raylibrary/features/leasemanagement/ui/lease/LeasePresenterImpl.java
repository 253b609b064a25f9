/*
 * Loads the lease list and single leases from the repository with RxJava and turns a lease into
 * section descriptions for the view. onViewStarted reads the stored list for either a company or
 * the user. When that list is empty, it asks the API and hands a non-empty response to the
 * repository. getLease requests a refresh, then subscribes to that lease and pushes its info,
 * sections and sign-button state to the view. The list subscriptions go into one
 * CompositeDisposable, and the API fetch and the lease subscription go into a second one, which
 * getLease clears.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.ActionViewContent;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsViewContent;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper;
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetLeaseResponse;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseDocument;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

public class LeasePresenterImpl implements LeaseContract.Presenter {

    /**
     * Action keys. LeaseFragment.onActionClicked matches them to decide which screen to open.
     */
    public static final String ACTION_OPEN_DOCUMENTS = "ACTION_OPEN_DOCUMENTS";
    public static final String ACTION_OPEN_ATTACHMENTS = "ACTION_OPEN_ATTACHMENTS";
    public static final String ACTION_OPEN_LEASE_MEMBERS = "ACTION_OPEN_LEASE_MEMBERS";
    public static final String ACTION_OPEN_TERMS = "ACTION_OPEN_TERMS";
    public static final String ACTION_OPEN_UNIT = "ACTION_OPEN_UNIT";

    /**
     * Used to resolve the string resources for section titles and labels.
     */
    private final Context context;
    private final LeaseManagementRepository leaseRepo;
    /**
     * Holds the lease list subscriptions.
     */
    private final CompositeDisposable disposable;
    /**
     * Holds the API fetch and the current single-lease subscription. getLease clears it on each
     * call.
     */
    private final CompositeDisposable leaseDisposables;
    /**
     * Null until onViewAttached, and every subscriber callback dereferences it.
     */
    private LeaseContract.View view;

    @Inject
    public LeasePresenterImpl(Context context,
                              LeaseManagementRepository leaseRepo,
                              CompositeDisposable disposable,
                              CompositeDisposable leaseDisposables) {
        this.context = context;
        this.leaseRepo = leaseRepo;
        this.disposable = disposable;
        this.leaseDisposables = leaseDisposables;
    }

    @Override
    public void onViewAttached(LeaseContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewStarted() {
        // Hides the content until the list arrives or an error is shown.
        view.showContentLoading();
        int companyId = view.getCompanyId();

        // -1 selects the user's own leases instead of one company's leases.
        if (companyId != -1) {
            disposable.add(leaseRepo.getCompanyLeases(companyId)
                    .subscribe(list -> {
                        // An empty local list triggers the API fetch. A non-empty one fills the
                        // spinner and reveals the content.
                        if (list.isEmpty())
                            fetchAllLeases();
                        else {
                            view.updateLeaseList(list);
                            view.showLoadingComplete();
                        }
                    }, e -> view.showErrorMsg(R.string.error_again)));
        } else {
            disposable.add(leaseRepo.getLeases()
                    .subscribe(list -> {
                        if (list.isEmpty())
                            fetchAllLeases();
                        else {
                            view.updateLeaseList(list);
                            view.showLoadingComplete();
                        }
                    }, e -> view.showErrorMsg(R.string.error_again)));
        }
    }

    private void fetchAllLeases() {
        view.showContentLoading();
        int companyId = view.getCompanyId();

        // Passes the companyId through unchanged, including -1.
        leaseDisposables.add(leaseRepo.getAllLeasesFromApi(companyId)
                .subscribeWith(new SingleApiWrapper<GetLeaseResponse>(null) {
                    @Override
                    protected void onApiSuccess(GetLeaseResponse response) {
                        // A non-empty response goes to the repository, and this branch makes no
                        // view call itself. An empty response shows the no-leases message.
                        if (!response.getLeases().isEmpty())
                            leaseRepo.handleUpdatedLeasesResponse(response);
                        else
                            view.showErrorMsg(R.string.you_have_no_leases);
                    }

                    @Override
                    protected void onApiError() {
                        view.showErrorMsg(R.string.error_again);
                    }
                }));
    }

    @Override
    public void onViewStopped() {
        // Called from the fragment's onDestroy and ends all of this presenter's subscriptions.
        disposable.dispose();
        leaseDisposables.dispose();
    }

    @Override
    public void getLease(int leaseId) {

        // Asks the repository to refresh this lease for the current company scope, then subscribes
        // to the stored lease below.
        leaseRepo.updateLeaseFromApi(leaseId, view.getCompanyId());
        // Clearing cancels the previous lease's subscription, so an older lease cannot overwrite
        // the one just selected. It also ends a fetchAllLeases call that is still running.
        leaseDisposables.clear();
        leaseDisposables.add(leaseRepo.getLease(leaseId).subscribe(lease -> {

            // A lease without a lessee is treated as a failed load.
            if (lease.getLessee() != null) {
                view.showLoadingComplete();
                view.setLeaseInfo(lease);
                view.setLeaseSection(getLeaseSections(lease));
                // Example: a signable, pending lease with two required documents, one approved,
                // gives 1 remaining, so the button stays disabled even if both payments have
                // status 2.
                view.setSignBtnEnabled(lease.isSignable() && lease.isPending() && getNbOfRemainingDocuments(lease) == 0 && requiredPaymentsArePaid(lease));
            } else
                view.showErrorMsg(R.string.error_again);
        }, e -> view.showErrorMsg(R.string.error_again)));
    }

    /**
     * There are different sections that might be viewed in a lease
     * Display the relevant ones in the given case
     *
     * @return list of lease sections
     */
    private List<TitleWithActionsViewContent> getLeaseSections(Lease lease) {
        // A pending lease orders its sections as contract, terms, unit, lessee. Any other lease
        // orders them as unit, lessee, contract, terms. Entries may be null, and the fragment
        // skips those.
        List<TitleWithActionsViewContent> sections = new ArrayList<>();

        if (lease != null)
            if (lease.isPending()) {
                sections.add(getContractInfoSection(lease));
                sections.add(getTermsSection(lease));
                sections.add(getUnitInfoSection(lease));
                if (lease.canViewLeaseDetails())
                    sections.add(getLesseeInfoSection(lease));

            } else {
                sections.add(getUnitInfoSection(lease));

                if (lease.canViewLeaseDetails())
                    sections.add(getLesseeInfoSection(lease));

                sections.add(getContractInfoSection(lease));
                sections.add(getTermsSection(lease));
            }

        return sections;
    }

    private TitleWithActionsViewContent getContractInfoSection(Lease lease) {
        TitleWithActionsViewContent content = new TitleWithActionsViewContent();
        content.setTitle(context.getString(R.string.contract_info));
        List<ActionViewContent> actions = new ArrayList<>();

        // The lessee row appears only when both the first and last names are non-empty.
        if (lease.getLessee() != null && !TextUtils.isEmpty(lease.getLessee().getFirstName()) && !TextUtils.isEmpty(lease.getLessee().getLastName()))
            actions.add(new ActionViewContent(context.getString(R.string.lessee), lease.getLessee().getFirstName() + " " + lease.getLessee().getLastName()));

        if (!TextUtils.isEmpty(lease.getLesseeSignature()))
            actions.add(new ActionViewContent(context.getString(R.string.signature), lease.getLesseeSignature()));

        // The date rows are always added, whatever the date values are.
        actions.add(new ActionViewContent(context.getString(R.string.start_date), lease.getLeaseStartDate()));
        actions.add(new ActionViewContent(context.getString(R.string.end_date), lease.getLeaseEndDate()));

        content.setActions(actions);

        return content;
    }

    private TitleWithActionsViewContent getUnitInfoSection(Lease lease) {
        // Without a unit, the section is omitted by returning null.
        if (lease.getUnit() == null)
            return null;

        TitleWithActionsViewContent content = new TitleWithActionsViewContent();
        content.setTitle(context.getString(R.string.unit_info));
        List<ActionViewContent> actions = new ArrayList<>();

        // The row is marked clickable and carries ACTION_OPEN_UNIT, which the fragment uses to
        // open the unit screen.
        actions.add(new ActionViewContent(context.getString(R.string.unit), lease.getUnit().getName(), true, ACTION_OPEN_UNIT));

        content.setActions(actions);
        return content;
    }

    private TitleWithActionsViewContent getTermsSection(Lease lease) {
        TitleWithActionsViewContent content = new TitleWithActionsViewContent();
        content.setTitle(context.getString(R.string.terms_and_conditions));
        List<ActionViewContent> actions = new ArrayList<>();

        // Each row appears only when its content exists. If neither exists, the whole section is
        // dropped.
        if (!TextUtils.isEmpty(lease.getTermsConditions()))
            actions.add(new ActionViewContent(context.getString(R.string.terms_and_conditions), true, ACTION_OPEN_TERMS));

        if (lease.getAttachments() != null && !lease.getAttachments().isEmpty())
            actions.add(new ActionViewContent(context.getString(R.string.contract_and_other_attachments), true, ACTION_OPEN_ATTACHMENTS));

        if (actions.isEmpty())
            return null;

        content.setActions(actions);
        return content;
    }

    private TitleWithActionsViewContent getLesseeInfoSection(Lease lease) {
        TitleWithActionsViewContent content = new TitleWithActionsViewContent();
        content.setTitle(context.getString(R.string.lessee_info));
        List<ActionViewContent> actions = new ArrayList<>();

        ActionViewContent documents = getDocumentsAction(lease);
        if (documents != null)
            actions.add(documents);

        // Lease members is offered only for the user's own leases (company -1), when the lease is
        // active and lesseeCanInvite is non-zero.
        if (view.getCompanyId() == -1 && lease.isActive() && lease.getLesseeCanInvite() != 0)
            actions.add(new ActionViewContent(context.getString(R.string.lease_members), null, true, ACTION_OPEN_LEASE_MEMBERS));


        if (actions.isEmpty())
            return null;

        content.setActions(actions);
        return content;
    }

    private ActionViewContent getDocumentsAction(Lease lease) {

        // With no documents at all, the action is left out, not shown with a zero count.
        if (lease.getLeaseDocuments() == null || lease.getLeaseDocuments().isEmpty())
            return null;

        int nbOfRemainingDocuments = getNbOfRemainingDocuments(lease);
        // The subtitle appears only for outstanding documents. For example, a count of 3 formats
        // v1_remaining with 3, while 0 gives no subtitle.
        ActionViewContent actionViewContent = new ActionViewContent(context.getString(R.string.documents), nbOfRemainingDocuments > 0 ? context.getString(R.string.v1_remaining, nbOfRemainingDocuments) : null, true, ACTION_OPEN_DOCUMENTS);

        if (nbOfRemainingDocuments > 0)
            actionViewContent.setContentTextColor(MaterialColors.getColor(App.mContext, R.attr.colorError, ContextCompat.getColor(App.mContext, R.color.color_neutral)));

        return actionViewContent;
    }

    @Override
    public int getNbOfRemainingDocuments(Lease lease) {
        // Counts required documents not yet approved, and only for pending leases. Any other
        // lease, or a null lease, gives 0.
        int remainingDocuments = 0;
        if (lease != null && lease.isPending() && lease.getLeaseDocuments() != null)
            for (LeaseDocument doc : lease.getLeaseDocuments())
                if (doc.isRequired() && !doc.isApproved())
                    remainingDocuments++;

        return remainingDocuments;
    }

    /**
     * A payment that is absent counts as paid. For example, a down payment with status 2 and no
     * security deposit gives true. The lease must not be null.
     */
    @Override
    public boolean requiredPaymentsArePaid(Lease lease) {
        // status 2 marks a paid invoice
        return (lease.getDownPayment() == null || lease.getDownPayment().getStatus() == 2) &&
                (lease.getSecurityDeposit() == null || lease.getSecurityDeposit().getStatus() == 2);
    }
}
