/*
 * Dagger factory for ModerationRepository. get() takes a ModerationService from the stored
 * Provider and passes it to newInstance. create() wraps a Provider in a new factory, and
 * newInstance() builds a repository straight from a service.
 */
package mobi.ixtevan.raylibrary.features.moderation.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.moderation.api.ModerationService;

public final class ModerationRepository_Factory implements Factory<ModerationRepository> {
  private final Provider<ModerationService> serviceProvider;

  public ModerationRepository_Factory(Provider<ModerationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ModerationRepository get() {
    // Each call asks the Provider for a service and constructs a new repository, so this factory
    // caches nothing itself.
    return newInstance(serviceProvider.get());
  }

  public static ModerationRepository_Factory create(Provider<ModerationService> serviceProvider) {
    return new ModerationRepository_Factory(serviceProvider);
  }

  /**
   * Lets callers that already hold a service skip the Provider.
   */
  public static ModerationRepository newInstance(ModerationService service) {
    return new ModerationRepository(service);
  }
}
