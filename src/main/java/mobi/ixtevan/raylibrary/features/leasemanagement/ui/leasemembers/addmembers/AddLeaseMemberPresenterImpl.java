/*
 * Presenter for the add-lease-member screen: it keeps the View given in onViewAttached, and on
 * addMember reads the lease id, email, names and role from it and sends them through
 * LeaseManagementRepository. A successful response is added to the shared LeaseManagementViewModel
 * before the view is told to finish, while a failure brings the form back. Each request is held in
 * the injected CompositeDisposable, which onViewStopped clears.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMember;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.LeaseManagementViewModel;

public class AddLeaseMemberPresenterImpl implements AddLeaseMemberContract.Presenter{

    private AddLeaseMemberContract.View view;

    private final LeaseManagementRepository leaseRepo;
    private final LeaseManagementViewModel viewModel;
    private final CompositeDisposable disposable;

    @Inject
    public AddLeaseMemberPresenterImpl(LeaseManagementRepository leaseRepo,
                                   LeaseManagementViewModel viewModel,
                                   CompositeDisposable disposable) {
        this.leaseRepo = leaseRepo;
        this.viewModel = viewModel;
        this.disposable = disposable;
    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewAttached(AddLeaseMemberContract.View view) {
        this.view = view;
    }

    /**
     * Clearing cancels pending requests but keeps the CompositeDisposable usable, so this presenter
     * can start new requests after the view stops.
     */
    @Override
    public void onViewStopped() {
        disposable.clear();
    }

    @Override
    public void addMember() {
        // Precondition: onViewAttached has already set view, since every value here is read from
        // it.
        view.setContentLoading();
        disposable.add(leaseRepo.addLeaseMember(view.getLeaseId(), view.getEmail(), view.getFirstName(), view.getLastName(), view.getRole())
                .subscribeWith(new SingleApiWrapper<LeaseMember>(view){
                    @Override
                    protected void onApiSuccess(LeaseMember addedMember) {
                        // The view model is updated first, so the new member is already there by
                        // the time onAddMemberSuccess runs.
                        viewModel.addLeaseMember(addedMember);
                        // Qualified with the outer class so the presenter's view field is used
                        // rather than any member of the same name inside SingleApiWrapper.
                        AddLeaseMemberPresenterImpl.this.view.onAddMemberSuccess();
                    }

                    @Override
                    protected void onApiError() {
                        // super.onApiError keeps the wrapper's own error handling, and then the
                        // form replaces the loader again.
                        super.onApiError();
                        AddLeaseMemberPresenterImpl.this.view.setLoadingComplete();
                    }
                }));
    }
}
