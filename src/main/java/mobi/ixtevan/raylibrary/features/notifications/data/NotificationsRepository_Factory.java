/*
 * Builds NotificationsRepository objects from a Context and a NotificationsDataSource. Both values
 * come from providers that are stored at construction and read only inside get. The static
 * newInstance takes the two values directly.
 */
package mobi.ixtevan.raylibrary.features.notifications.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationsDataSource> dataSourceProvider;

  public NotificationsRepository_Factory(Provider<Context> contextProvider,
      Provider<NotificationsDataSource> dataSourceProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NotificationsRepository get() {
    // The context provider is read before the data source provider, so a failure in the first
    // stops the second from being resolved; each call makes a new repository.
    return newInstance(contextProvider.get(), dataSourceProvider.get());
  }

  public static NotificationsRepository_Factory create(Provider<Context> contextProvider,
      Provider<NotificationsDataSource> dataSourceProvider) {
    return new NotificationsRepository_Factory(contextProvider, dataSourceProvider);
  }

  /**
   * The argument order, context then data source, follows the repository constructor this calls.
   */
  public static NotificationsRepository newInstance(Context context,
      NotificationsDataSource dataSource) {
    return new NotificationsRepository(context, dataSource);
  }
}
