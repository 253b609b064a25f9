/*
 * Produces InvoiceDetailsViewModel instances for Dagger by combining an Android Context with the
 * invoices repository. The constructor only stores the two providers. Nothing is resolved until
 * get, which fetches both and hands them to newInstance.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.invoices.data.InvoicesRepository;

public final class InvoiceDetailsViewModel_Factory implements Factory<InvoiceDetailsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<InvoicesRepository> invoicesRepositoryProvider;

  public InvoiceDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
  }

  @Override
  public InvoiceDetailsViewModel get() {
    // Context is requested before the repository, and both providers are asked again on each call.
    return newInstance(contextProvider.get(), invoicesRepositoryProvider.get());
  }

  public static InvoiceDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider) {
    return new InvoiceDetailsViewModel_Factory(contextProvider, invoicesRepositoryProvider);
  }

  /**
   * Builds the view model from concrete values, without going through providers.
   */
  public static InvoiceDetailsViewModel newInstance(Context context,
      InvoicesRepository invoicesRepository) {
    return new InvoiceDetailsViewModel(context, invoicesRepository);
  }
}
