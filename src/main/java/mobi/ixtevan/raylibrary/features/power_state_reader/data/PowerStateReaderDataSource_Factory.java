/*
 * Builds PowerStateReaderDataSource objects for Dagger by taking a PowerStateService from the held
 * provider and passing it to the constructor. get() goes through the static newInstance, so both
 * paths construct the same way.
 */
package mobi.ixtevan.raylibrary.features.power_state_reader.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.power_state_reader.api.PowerStateService;

public final class PowerStateReaderDataSource_Factory implements Factory<PowerStateReaderDataSource> {
  private final Provider<PowerStateService> serviceProvider;

  public PowerStateReaderDataSource_Factory(Provider<PowerStateService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PowerStateReaderDataSource get() {
    // Each call asks the provider again and returns a new data source. Whether the service is
    // shared depends on how its provider is scoped.
    return newInstance(serviceProvider.get());
  }

  public static PowerStateReaderDataSource_Factory create(Provider<PowerStateService> serviceProvider) {
    return new PowerStateReaderDataSource_Factory(serviceProvider);
  }

  public static PowerStateReaderDataSource newInstance(PowerStateService service) {
    return new PowerStateReaderDataSource(service);
  }
}
