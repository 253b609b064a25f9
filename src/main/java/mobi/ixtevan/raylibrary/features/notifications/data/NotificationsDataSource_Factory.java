/*
 * Builds NotificationsDataSource objects for Dagger. get pulls a NotificationsService from the
 * stored provider and passes it to newInstance, which runs the constructor. create only stores the
 * provider, so the service lookup happens on each get and never earlier.
 */
package mobi.ixtevan.raylibrary.features.notifications.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.notifications.api.NotificationsService;

public final class NotificationsDataSource_Factory implements Factory<NotificationsDataSource> {
  private final Provider<NotificationsService> serviceProvider;

  public NotificationsDataSource_Factory(Provider<NotificationsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationsDataSource get() {
    // This returns a fresh data source on every call, while the service instance it wraps depends
    // on how the service provider is bound.
    return newInstance(serviceProvider.get());
  }

  public static NotificationsDataSource_Factory create(
      Provider<NotificationsService> serviceProvider) {
    return new NotificationsDataSource_Factory(serviceProvider);
  }

  public static NotificationsDataSource newInstance(NotificationsService service) {
    return new NotificationsDataSource(service);
  }
}
