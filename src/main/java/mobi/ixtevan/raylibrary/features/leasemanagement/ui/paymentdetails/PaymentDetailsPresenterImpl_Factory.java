/*
 * Dagger factory for PaymentDetailsPresenterImpl: it holds providers for the repository and the
 * CompositeDisposable and builds a new presenter from them each time get is called. create wraps
 * the two providers, and newInstance builds a presenter straight from ready values.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

public final class PaymentDetailsPresenterImpl_Factory implements Factory<PaymentDetailsPresenterImpl> {
  private final Provider<LeaseManagementRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PaymentDetailsPresenterImpl_Factory(Provider<LeaseManagementRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PaymentDetailsPresenterImpl get() {
    // Asks each provider for a value on every call, then builds a new presenter from them.
    return newInstance(repoProvider.get(), disposableProvider.get());
  }

  public static PaymentDetailsPresenterImpl_Factory create(
      Provider<LeaseManagementRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PaymentDetailsPresenterImpl_Factory(repoProvider, disposableProvider);
  }

  /**
   * Skips the providers entirely and passes the given values to the constructor.
   */
  public static PaymentDetailsPresenterImpl newInstance(LeaseManagementRepository repo,
      CompositeDisposable disposable) {
    return new PaymentDetailsPresenterImpl(repo, disposable);
  }
}
