/*
 * Builds LandlordPresenterImpl objects from a LeaseManagementRepository provider and a
 * CompositeDisposable provider. create keeps both providers. Each get call pulls one value from
 * each provider and passes them to newInstance, which calls the constructor. Callers that already
 * hold the two dependencies can call newInstance directly.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlord;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

public final class LandlordPresenterImpl_Factory implements Factory<LandlordPresenterImpl> {
  private final Provider<LeaseManagementRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LandlordPresenterImpl_Factory(Provider<LeaseManagementRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LandlordPresenterImpl get() {
    // Providers are read in constructor-argument order, repository first and then disposable,
    // matching newInstance's parameters.
    return newInstance(repoProvider.get(), disposableProvider.get());
  }

  public static LandlordPresenterImpl_Factory create(
      Provider<LeaseManagementRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LandlordPresenterImpl_Factory(repoProvider, disposableProvider);
  }

  public static LandlordPresenterImpl newInstance(LeaseManagementRepository repo,
      CompositeDisposable disposable) {
    return new LandlordPresenterImpl(repo, disposable);
  }
}
