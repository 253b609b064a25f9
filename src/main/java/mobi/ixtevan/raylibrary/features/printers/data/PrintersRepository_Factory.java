/*
 * Builds PrintersRepository objects by constructor injection alone, using a Context and a
 * PrintersDataSource, each taken from its stored provider. Unlike the power state repository
 * factory, no field injection step follows construction.
 */
package mobi.ixtevan.raylibrary.features.printers.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintersRepository_Factory implements Factory<PrintersRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<PrintersDataSource> printersDataSourceProvider;

  public PrintersRepository_Factory(Provider<Context> contextProvider,
      Provider<PrintersDataSource> printersDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.printersDataSourceProvider = printersDataSourceProvider;
  }

  @Override
  public PrintersRepository get() {
    // Both providers are queried once per call, context first, and a new repository is returned
    // each time.
    return newInstance(contextProvider.get(), printersDataSourceProvider.get());
  }

  public static PrintersRepository_Factory create(Provider<Context> contextProvider,
      Provider<PrintersDataSource> printersDataSourceProvider) {
    return new PrintersRepository_Factory(contextProvider, printersDataSourceProvider);
  }

  public static PrintersRepository newInstance(Context context,
      PrintersDataSource printersDataSource) {
    return new PrintersRepository(context, printersDataSource);
  }
}
