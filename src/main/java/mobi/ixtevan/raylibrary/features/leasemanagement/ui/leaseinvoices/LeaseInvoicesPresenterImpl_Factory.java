/*
 * Builds LeaseInvoicesPresenterImpl objects for Dagger from a repository provider and a
 * CompositeDisposable provider. On each call, get() draws one value from each provider and
 * forwards them to newInstance, which runs the constructor. create wraps the two providers in a
 * new factory.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

public final class LeaseInvoicesPresenterImpl_Factory implements Factory<LeaseInvoicesPresenterImpl> {
  private final Provider<LeaseManagementRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LeaseInvoicesPresenterImpl_Factory(Provider<LeaseManagementRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LeaseInvoicesPresenterImpl get() {
    return newInstance(repoProvider.get(), disposableProvider.get());
  }

  public static LeaseInvoicesPresenterImpl_Factory create(
      Provider<LeaseManagementRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LeaseInvoicesPresenterImpl_Factory(repoProvider, disposableProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller can build the presenter without any
   * Dagger setup.
   */
  public static LeaseInvoicesPresenterImpl newInstance(LeaseManagementRepository repo,
      CompositeDisposable disposable) {
    return new LeaseInvoicesPresenterImpl(repo, disposable);
  }
}
