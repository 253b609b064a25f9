/*
 * Builds ConnectRepository instances for Dagger from a ConnectService provider. create only wraps
 * the provider. Each call to get asks the provider for a service and hands it to newInstance,
 * which calls the constructor directly and can also be used without a provider.
 */
package mobi.ixtevan.raylibrary.features.connect.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.connect.api.ConnectService;

public final class ConnectRepository_Factory implements Factory<ConnectRepository> {
  private final Provider<ConnectService> serviceProvider;

  public ConnectRepository_Factory(Provider<ConnectService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ConnectRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static ConnectRepository_Factory create(Provider<ConnectService> serviceProvider) {
    return new ConnectRepository_Factory(serviceProvider);
  }

  public static ConnectRepository newInstance(ConnectService service) {
    return new ConnectRepository(service);
  }
}
