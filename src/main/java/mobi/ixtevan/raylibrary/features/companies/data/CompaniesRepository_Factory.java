/*
 * Builds CompaniesRepository from an Android Context, a CompaniesDataSource and a Gson instance,
 * each held as a provider. get resolves all three on each call and hands them to newInstance,
 * which calls the repository constructor. create makes the factory without reading any provider.
 */
package mobi.ixtevan.raylibrary.features.companies.data;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompaniesRepository_Factory implements Factory<CompaniesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CompaniesDataSource> dataSourceProvider;

  private final Provider<Gson> gsonProvider;

  public CompaniesRepository_Factory(Provider<Context> contextProvider,
      Provider<CompaniesDataSource> dataSourceProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CompaniesRepository get() {
    // Values are taken in constructor order: context, then data source, then Gson.
    return newInstance(contextProvider.get(), dataSourceProvider.get(), gsonProvider.get());
  }

  public static CompaniesRepository_Factory create(Provider<Context> contextProvider,
      Provider<CompaniesDataSource> dataSourceProvider, Provider<Gson> gsonProvider) {
    return new CompaniesRepository_Factory(contextProvider, dataSourceProvider, gsonProvider);
  }

  /**
   * Direct construction path for callers that already hold a context, a data source and a Gson
   * instance.
   */
  public static CompaniesRepository newInstance(Context context, CompaniesDataSource dataSource,
      Gson gson) {
    return new CompaniesRepository(context, dataSource, gson);
  }
}
