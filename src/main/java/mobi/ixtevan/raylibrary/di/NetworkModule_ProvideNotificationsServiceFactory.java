/*
 * Produces a NotificationsService through the NetworkModule. get() resolves a Retrofit from its
 * provider and hands it to provideNotificationsService. The static variant takes the Retrofit as a
 * plain argument, so the factory object is not needed when one is already at hand.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.notifications.api.NotificationsService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNotificationsServiceFactory implements Factory<NotificationsService> {
  private final NetworkModule module;

  /**
   * Stored as a Provider rather than a Retrofit so that resolving Retrofit is put off until get()
   * is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNotificationsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsService get() {
    // Nothing is cached: each call runs the module method again and returns whatever that method
    // builds.
    return provideNotificationsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNotificationsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNotificationsServiceFactory(module, retrofitProvider);
  }

  public static NotificationsService provideNotificationsService(NetworkModule instance,
      Retrofit retrofit) {
    // A null result from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsService(retrofit));
  }
}
