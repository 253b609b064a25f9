/*
 * Supplies ProofsOfPaymentViewModel instances to Dagger from an Android Context and the invoices
 * repository. The constructor only keeps the two providers, deferring every lookup. get then
 * resolves both and delegates to newInstance, the single place that calls the view model's
 * constructor.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.invoices.data.InvoicesRepository;

public final class ProofsOfPaymentViewModel_Factory implements Factory<ProofsOfPaymentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<InvoicesRepository> invoicesRepositoryProvider;

  public ProofsOfPaymentViewModel_Factory(Provider<Context> contextProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
  }

  @Override
  public ProofsOfPaymentViewModel get() {
    // Order matters only as call order: the Context provider runs first, then the repository
    // provider, on every invocation.
    return newInstance(contextProvider.get(), invoicesRepositoryProvider.get());
  }

  public static ProofsOfPaymentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider) {
    return new ProofsOfPaymentViewModel_Factory(contextProvider, invoicesRepositoryProvider);
  }

  /**
   * Lets callers with concrete values skip the providers entirely.
   */
  public static ProofsOfPaymentViewModel newInstance(Context context,
      InvoicesRepository invoicesRepository) {
    return new ProofsOfPaymentViewModel(context, invoicesRepository);
  }
}
