/*
 * Builds FollowershipRepository instances for Dagger: get() asks the held provider for a
 * FollowershipService on each call and passes it to newInstance, which constructs a new repository
 * every time. create and newInstance are static entry points for the component.
 */
package mobi.ixtevan.raylibrary.features.followership.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.followership.api.FollowershipService;

public final class FollowershipRepository_Factory implements Factory<FollowershipRepository> {
  private final Provider<FollowershipService> serviceProvider;

  public FollowershipRepository_Factory(Provider<FollowershipService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FollowershipRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static FollowershipRepository_Factory create(
      Provider<FollowershipService> serviceProvider) {
    return new FollowershipRepository_Factory(serviceProvider);
  }

  public static FollowershipRepository newInstance(FollowershipService service) {
    return new FollowershipRepository(service);
  }
}
