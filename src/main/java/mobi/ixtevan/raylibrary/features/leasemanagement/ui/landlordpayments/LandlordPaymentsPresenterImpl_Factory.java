/*
 * Builds LandlordPaymentsPresenterImpl objects from a LeaseManagementRepository provider and a
 * CompositeDisposable provider. create stores the two providers. get reads one value from each and
 * hands them to newInstance, which invokes the constructor. newInstance can also be called
 * directly when the dependencies are already at hand.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordpayments;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

public final class LandlordPaymentsPresenterImpl_Factory implements Factory<LandlordPaymentsPresenterImpl> {
  private final Provider<LeaseManagementRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LandlordPaymentsPresenterImpl_Factory(Provider<LeaseManagementRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LandlordPaymentsPresenterImpl get() {
    // Repository first, then disposable, matching the order of newInstance's parameters.
    return newInstance(repoProvider.get(), disposableProvider.get());
  }

  public static LandlordPaymentsPresenterImpl_Factory create(
      Provider<LeaseManagementRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LandlordPaymentsPresenterImpl_Factory(repoProvider, disposableProvider);
  }

  public static LandlordPaymentsPresenterImpl newInstance(LeaseManagementRepository repo,
      CompositeDisposable disposable) {
    return new LandlordPaymentsPresenterImpl(repo, disposable);
  }
}
