/*
 * Dagger factory that builds an AuthenticationRepository from a provided AuthenticationService.
 * get() pulls the service and hands it to newInstance, which holds the only constructor call.
 */
package mobi.ixtevan.raylibrary.authentication.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.authentication.api.AuthenticationService;

public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  private final Provider<AuthenticationService> serviceProvider;

  public AuthenticationRepository_Factory(Provider<AuthenticationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // Nothing is cached here, so every call asks the provider again and returns a new repository.
    return newInstance(serviceProvider.get());
  }

  public static AuthenticationRepository_Factory create(
      Provider<AuthenticationService> serviceProvider) {
    return new AuthenticationRepository_Factory(serviceProvider);
  }

  public static AuthenticationRepository newInstance(AuthenticationService service) {
    return new AuthenticationRepository(service);
  }
}
