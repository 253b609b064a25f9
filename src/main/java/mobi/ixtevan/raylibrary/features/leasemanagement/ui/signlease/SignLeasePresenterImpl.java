/*
 * Drives lease signing. signLease switches the attached view to its loader and sends the view's
 * lease id and signature to the repository. When a lease comes back, it is stored in the local
 * database before success is reported. An API error or a database failure switches the view back
 * to its content through showLoadingComplete. All subscriptions go into one shared
 * CompositeDisposable, which onViewStopped disposes.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

public class SignLeasePresenterImpl implements SignLeaseContract.Presenter {
    private final LeaseManagementRepository leaseRepo;
    private final CompositeDisposable disposable;
    /**
     * Set by onViewAttached; signLease dereferences it, so the view must be attached before
     * signing.
     */
    private SignLeaseContract.View view;

    @Inject
    public SignLeasePresenterImpl(LeaseManagementRepository leaseRepo,
                                  CompositeDisposable disposable) {
        this.leaseRepo = leaseRepo;
        this.disposable = disposable;
    }

    @Override
    public void onViewStarted() {
    }

    @Override
    public void onViewAttached(SignLeaseContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewStopped() {
        disposable.dispose();
    }

    @Override
    public void signLease() {
        view.setContentLoading();

        disposable.add(leaseRepo.signLease(view.getLeaseId(), view.getSignature())
                .subscribeWith(new SingleApiWrapper<Lease>(view) {
                    @Override
                    protected void onApiSuccess(Lease lease) {
                        if (lease != null) {

                            // The nested database write is added to the same container, so
                            // onViewStopped also cancels it; only its successful completion leads
                            // to onSignSuccess.
                            disposable.add(leaseRepo.updateLeaseInDB(lease)
                                    .subscribe(
                                            () -> view.onSignSuccess(),
                                            e -> view.showLoadingComplete()
                                    ));
                        }
                    }

                    @Override
                    protected void onApiError() {
                        view.showLoadingComplete();
                    }
                }));
    }
}
