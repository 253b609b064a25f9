/*
 * Builds NotificationsViewModel objects for Dagger from a Context and a NotificationsRepository.
 * The constructor stores two providers without calling them. get resolves both and passes the
 * results to the static newInstance, which calls the view model constructor. create is a static
 * entry point that does the same wrapping as the constructor.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.notifications.data.NotificationsRepository;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * Supplies the Context given to the view model; it is resolved again on every get.
   */
  private final Provider<Context> contextProvider;

  /**
   * Its repository may itself be built by NotificationsRepository_Factory, which needs its own
   * Context and data source.
   */
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public NotificationsViewModel_Factory(Provider<Context> contextProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // The context is resolved before the repository, and every call returns a new view model
    // rather than a cached one.
    return newInstance(contextProvider.get(), notificationsRepositoryProvider.get());
  }

  public static NotificationsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationsViewModel_Factory(contextProvider, notificationsRepositoryProvider);
  }

  /**
   * Use this to build the view model with values already in hand, without going through the
   * providers.
   */
  public static NotificationsViewModel newInstance(Context context,
      NotificationsRepository notificationsRepository) {
    return new NotificationsViewModel(context, notificationsRepository);
  }
}
