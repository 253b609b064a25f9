/*
 * Builds CompaniesViewModel instances for Dagger from two providers, one supplying a Context and
 * one supplying a CompaniesRepository. The static create method only wraps the providers in a new
 * factory. Each call to get asks both providers for a value and passes them to newInstance, which
 * calls the constructor directly.
 */
package mobi.ixtevan.raylibrary.features.companies.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.companies.data.CompaniesRepository;

public final class CompaniesViewModel_Factory implements Factory<CompaniesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CompaniesRepository> repositoryProvider;

  public CompaniesViewModel_Factory(Provider<Context> contextProvider,
      Provider<CompaniesRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompaniesViewModel get() {
    // The Context is requested before the repository, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static CompaniesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CompaniesRepository> repositoryProvider) {
    return new CompaniesViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static CompaniesViewModel newInstance(Context context, CompaniesRepository repository) {
    return new CompaniesViewModel(context, repository);
  }
}
