/*
 * Builds LandlordUnitsPresenterImpl objects from a LeaseManagementRepository provider and a
 * CompositeDisposable provider. create keeps both providers. get draws one value from each and
 * forwards them to newInstance, which calls the constructor. newInstance also serves callers that
 * already hold both dependencies.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordunits;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

public final class LandlordUnitsPresenterImpl_Factory implements Factory<LandlordUnitsPresenterImpl> {
  private final Provider<LeaseManagementRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LandlordUnitsPresenterImpl_Factory(Provider<LeaseManagementRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LandlordUnitsPresenterImpl get() {
    // Repository is read before disposable, in the order newInstance expects.
    return newInstance(repoProvider.get(), disposableProvider.get());
  }

  public static LandlordUnitsPresenterImpl_Factory create(
      Provider<LeaseManagementRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LandlordUnitsPresenterImpl_Factory(repoProvider, disposableProvider);
  }

  public static LandlordUnitsPresenterImpl newInstance(LeaseManagementRepository repo,
      CompositeDisposable disposable) {
    return new LandlordUnitsPresenterImpl(repo, disposable);
  }
}
