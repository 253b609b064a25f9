/*
 * Supplies InvoicesDataSource objects to Dagger; the InvoiceService provider is stored at
 * construction and consulted only when get runs.
 */
package mobi.ixtevan.raylibrary.features.invoices.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.invoices.api.InvoiceService;

public final class InvoicesDataSource_Factory implements Factory<InvoicesDataSource> {
  private final Provider<InvoiceService> serviceProvider;

  public InvoicesDataSource_Factory(Provider<InvoiceService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InvoicesDataSource get() {
    // Asks the provider again on every call, so each get builds a new data source, whether or not
    // the service is reused.
    return newInstance(serviceProvider.get());
  }

  public static InvoicesDataSource_Factory create(Provider<InvoiceService> serviceProvider) {
    return new InvoicesDataSource_Factory(serviceProvider);
  }

  public static InvoicesDataSource newInstance(InvoiceService service) {
    return new InvoicesDataSource(service);
  }
}
