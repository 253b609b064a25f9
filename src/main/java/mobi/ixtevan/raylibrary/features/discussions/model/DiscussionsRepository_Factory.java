/*
 * Creates DiscussionsRepository objects for Dagger, obtaining a DiscussionsService from the stored
 * provider on every get() call and passing it to the constructor through newInstance.
 */
package mobi.ixtevan.raylibrary.features.discussions.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.discussions.api.DiscussionsService;

public final class DiscussionsRepository_Factory implements Factory<DiscussionsRepository> {
  private final Provider<DiscussionsService> serviceProvider;

  public DiscussionsRepository_Factory(Provider<DiscussionsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DiscussionsRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static DiscussionsRepository_Factory create(Provider<DiscussionsService> serviceProvider) {
    return new DiscussionsRepository_Factory(serviceProvider);
  }

  /**
   * Builds directly from a service already in hand without touching the provider, and every call
   * yields a new repository.
   */
  public static DiscussionsRepository newInstance(DiscussionsService service) {
    return new DiscussionsRepository(service);
  }
}
