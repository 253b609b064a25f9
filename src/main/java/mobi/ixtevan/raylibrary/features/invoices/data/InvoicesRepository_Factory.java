/*
 * Builds InvoicesRepository instances for Dagger by pairing an Android Context with an
 * InvoicesDataSource. Both providers are only stored at construction, so no lookup happens until
 * get runs. get then hands the resolved values to newInstance, which calls the constructor
 * directly.
 */
package mobi.ixtevan.raylibrary.features.invoices.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicesRepository_Factory implements Factory<InvoicesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<InvoicesDataSource> invoicesDataSourceProvider;

  public InvoicesRepository_Factory(Provider<Context> contextProvider,
      Provider<InvoicesDataSource> invoicesDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.invoicesDataSourceProvider = invoicesDataSourceProvider;
  }

  @Override
  public InvoicesRepository get() {
    // Context is resolved before the data source, and both providers are queried afresh on every
    // call, giving a new repository each time.
    return newInstance(contextProvider.get(), invoicesDataSourceProvider.get());
  }

  public static InvoicesRepository_Factory create(Provider<Context> contextProvider,
      Provider<InvoicesDataSource> invoicesDataSourceProvider) {
    return new InvoicesRepository_Factory(contextProvider, invoicesDataSourceProvider);
  }

  public static InvoicesRepository newInstance(Context context,
      InvoicesDataSource invoicesDataSource) {
    return new InvoicesRepository(context, invoicesDataSource);
  }
}
