/*
 * Builds SignLeasePresenterImpl instances from a repository provider and a CompositeDisposable
 * provider. get pulls one value from each provider and passes both to newInstance, so every call
 * produces a new presenter. create and the constructor only store the providers, and newInstance
 * can be called directly with ready values.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SignLeasePresenterImpl_Factory implements Factory<SignLeasePresenterImpl> {
  private final Provider<LeaseManagementRepository> leaseRepoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SignLeasePresenterImpl_Factory(Provider<LeaseManagementRepository> leaseRepoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.leaseRepoProvider = leaseRepoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SignLeasePresenterImpl get() {
    // Both providers are queried on every call; nothing is cached in this class.
    return newInstance(leaseRepoProvider.get(), disposableProvider.get());
  }

  public static SignLeasePresenterImpl_Factory create(
      Provider<LeaseManagementRepository> leaseRepoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SignLeasePresenterImpl_Factory(leaseRepoProvider, disposableProvider);
  }

  public static SignLeasePresenterImpl newInstance(LeaseManagementRepository leaseRepo,
      CompositeDisposable disposable) {
    return new SignLeasePresenterImpl(leaseRepo, disposable);
  }
}
