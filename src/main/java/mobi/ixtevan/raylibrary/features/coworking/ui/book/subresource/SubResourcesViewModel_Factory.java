/*
 * Builds SubResourcesViewModel instances by pulling a CoworkingRepository from the held provider
 * and passing it to the view model's constructor.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository;

public final class SubResourcesViewModel_Factory implements Factory<SubResourcesViewModel> {
  private final Provider<CoworkingRepository> coworkingRepositoryProvider;

  public SubResourcesViewModel_Factory(
      Provider<CoworkingRepository> coworkingRepositoryProvider) {
    this.coworkingRepositoryProvider = coworkingRepositoryProvider;
  }

  @Override
  public SubResourcesViewModel get() {
    // The provider is asked on every call, so whether two view models share one repository depends
    // on how that binding is scoped.
    return newInstance(coworkingRepositoryProvider.get());
  }

  public static SubResourcesViewModel_Factory create(
      Provider<CoworkingRepository> coworkingRepositoryProvider) {
    return new SubResourcesViewModel_Factory(coworkingRepositoryProvider);
  }

  /**
   * A static path that skips the provider, for callers that already hold a repository.
   */
  public static SubResourcesViewModel newInstance(CoworkingRepository coworkingRepository) {
    return new SubResourcesViewModel(coworkingRepository);
  }
}
