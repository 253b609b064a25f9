/*
 * Sets the service field of a PowerStateReaderRepository from a stored CoworkingService provider.
 * injectMembers fetches a value and hands it to the static injectService, which the repository
 * factory also calls directly after construction.
 */
package mobi.ixtevan.raylibrary.features.power_state_reader.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.coworking.api.CoworkingService;

public final class PowerStateReaderRepository_MembersInjector implements MembersInjector<PowerStateReaderRepository> {
  private final Provider<CoworkingService> serviceProvider;

  public PowerStateReaderRepository_MembersInjector(
      Provider<CoworkingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PowerStateReaderRepository> create(
      Provider<CoworkingService> serviceProvider) {
    return new PowerStateReaderRepository_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(PowerStateReaderRepository instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(PowerStateReaderRepository instance, CoworkingService service) {
    // Assigns the field directly, so the field must be visible from this package. A null service
    // is stored as is.
    instance.service = service;
  }
}
