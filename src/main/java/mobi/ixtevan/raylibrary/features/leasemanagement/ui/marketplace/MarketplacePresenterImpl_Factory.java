/*
 * Dagger factory for MarketplacePresenterImpl: it holds providers for the repository and the
 * CompositeDisposable and builds a new presenter from them each time get is called. create wraps
 * the two providers, and newInstance builds a presenter straight from ready values.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

public final class MarketplacePresenterImpl_Factory implements Factory<MarketplacePresenterImpl> {
  private final Provider<LeaseManagementRepository> leaseRepoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MarketplacePresenterImpl_Factory(Provider<LeaseManagementRepository> leaseRepoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.leaseRepoProvider = leaseRepoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MarketplacePresenterImpl get() {
    // Asks each provider for a value on every call, then builds a new presenter from them.
    return newInstance(leaseRepoProvider.get(), disposableProvider.get());
  }

  public static MarketplacePresenterImpl_Factory create(
      Provider<LeaseManagementRepository> leaseRepoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MarketplacePresenterImpl_Factory(leaseRepoProvider, disposableProvider);
  }

  /**
   * Skips the providers entirely and passes the given values to the constructor.
   */
  public static MarketplacePresenterImpl newInstance(LeaseManagementRepository leaseRepo,
      CompositeDisposable disposable) {
    return new MarketplacePresenterImpl(leaseRepo, disposable);
  }
}
