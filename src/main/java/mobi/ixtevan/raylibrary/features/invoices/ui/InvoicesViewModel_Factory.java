/*
 * Creates InvoicesViewModel objects for Dagger from an InvoicesRepository provider. create wraps
 * the provider, get resolves it, and newInstance passes the resolved repository straight to the
 * constructor.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.invoices.data.InvoicesRepository;

public final class InvoicesViewModel_Factory implements Factory<InvoicesViewModel> {
  private final Provider<InvoicesRepository> invoicesRepositoryProvider;

  public InvoicesViewModel_Factory(Provider<InvoicesRepository> invoicesRepositoryProvider) {
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
  }

  @Override
  public InvoicesViewModel get() {
    // Resolved on every call, so two get calls give two view models, which share one repository
    // only if its provider hands back the same one.
    return newInstance(invoicesRepositoryProvider.get());
  }

  public static InvoicesViewModel_Factory create(
      Provider<InvoicesRepository> invoicesRepositoryProvider) {
    return new InvoicesViewModel_Factory(invoicesRepositoryProvider);
  }

  public static InvoicesViewModel newInstance(InvoicesRepository invoicesRepository) {
    return new InvoicesViewModel(invoicesRepository);
  }
}
