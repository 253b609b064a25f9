/*
 * Assigns a CoworkingService to the service field of an existing CoworkingRepository. It does this
 * either from a stored provider in injectMembers, or directly through the static injectService,
 * which CoworkingRepository_Factory also calls.
 */
package mobi.ixtevan.raylibrary.features.coworking.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.coworking.api.CoworkingService;

public final class CoworkingRepository_MembersInjector implements MembersInjector<CoworkingRepository> {
  private final Provider<CoworkingService> serviceProvider;

  public CoworkingRepository_MembersInjector(Provider<CoworkingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CoworkingRepository> create(
      Provider<CoworkingService> serviceProvider) {
    return new CoworkingRepository_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CoworkingRepository instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Stores the argument as given and replaces any earlier value of service.
   */
  public static void injectService(CoworkingRepository instance, CoworkingService service) {
    instance.service = service;
  }
}
