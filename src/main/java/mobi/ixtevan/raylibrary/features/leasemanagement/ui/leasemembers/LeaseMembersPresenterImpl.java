/*
 * Loads and edits one lease's members. The repository fetches or deletes members, a shared view
 * model holds the list, and the view renders only what the view model emits. onViewStarted
 * subscribes to the view model's list and then requests fresh data. Each emitted list is split
 * into owners and regular members before it reaches the view. All subscriptions share one
 * CompositeDisposable, which onViewStopped clears.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.CompletableApiWrapper;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMember;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.LeaseManagementViewModel;

public class LeaseMembersPresenterImpl implements LeaseMembersContract.Presenter {

    private final LeaseManagementRepository leaseRepo;
    private final LeaseManagementViewModel viewModel;
    private final CompositeDisposable disposable;
    /**
     * Set only by onViewAttached and never cleared. Every other method dereferences it, so
     * onViewAttached must come first.
     */
    private LeaseMembersContract.View view;

    @Inject
    public LeaseMembersPresenterImpl(LeaseManagementRepository leaseRepo,
            LeaseManagementViewModel viewModel, CompositeDisposable disposable) {
        this.leaseRepo = leaseRepo;
        this.viewModel = viewModel;
        this.disposable = disposable;
    }

    @Override
    public void onViewAttached(LeaseMembersContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewStarted() {
        view.setContentLoading();
        // The repository result below is never rendered directly. It goes into the view model, and
        // the view shows only what this subscription receives.
        disposable.add(viewModel.getObservableList().subscribe(leaseMembers -> {
            // A null or empty emission shows the empty-members text in the error slot, so an empty
            // lease and a failed load share one layout but show different messages.
            if (leaseMembers != null && !leaseMembers.isEmpty()) {
                List<LeaseMember> ownersMember = new ArrayList<>();
                List<LeaseMember> regularMembers = new ArrayList<>();
                for (LeaseMember member : leaseMembers) {
                    // For members [A owner, B, C], owners gets [A] and regular gets [B, C], each
                    // keeping the emitted order.
                    if (member.isOwner()) {
                        ownersMember.add(member);
                    } else {
                        regularMembers.add(member);
                    }
                }
                view.setLoadingComplete();
                view.setOwnersMembers(ownersMember);
                view.setRegularMembers(regularMembers);
            } else {
                view.setError(R.string.text_empty_lease_members);
            }
        }, Throwable::printStackTrace));
        disposable.add(leaseRepo.getLeaseMembers(view.getLeaseId())
                .subscribeWith(new SingleApiWrapper<List<LeaseMember>>(view) {
                    @Override
                    protected void onApiSuccess(List<LeaseMember> response) {
                        viewModel.updateLeaseMembers(response);
                    }

                    @Override
                    protected void onApiError() {
                        super.onApiError();
                        LeaseMembersPresenterImpl.this.view.setError(R.string.error);
                    }
                }));
    }

    @Override
    public void onViewStopped() {
        // clear rather than dispose so the presenter can subscribe again when the view is recreated
        disposable.clear();
    }

    @Override
    public int getTotalMembersCount() {
        return viewModel.getLeaseMembersCount();
    }

    @Override
    public void deleteMember(LeaseMember leaseMember) {
        // A null member is ignored, and no loading state is shown.
        if (leaseMember == null) {
            return;
        }
        view.setContentLoading();
        disposable.add(leaseRepo.deleteLeaseMember(leaseMember)
                .subscribeWith(new CompletableApiWrapper(view) {
                    @Override
                    protected void onApiSuccess() {
                        // Success updates only the view model. The loader set above is hidden only
                        // when the list subscription calls setLoadingComplete or setError again.
                        viewModel.removeLeaseMember(leaseMember);
                    }

                    @Override
                    protected void onApiError() {
                        super.onApiError();
                        // On failure the loader is removed and the existing content is shown
                        // again, with the member still listed.
                        LeaseMembersPresenterImpl.this.view.setLoadingComplete();
                    }
                }));
    }
}
