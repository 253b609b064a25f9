/*
 * Builds ActionsSheetViewModel objects for Dagger from a NotificationsRepository. The repository
 * comes from a stored provider and is resolved only when get runs. get then passes it to
 * newInstance, which calls the constructor. This factory, StarRatingViewModel_Factory and
 * NotificationsViewModel_Factory all take a NotificationsRepository provider.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.action_notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.notifications.data.NotificationsRepository;

public final class ActionsSheetViewModel_Factory implements Factory<ActionsSheetViewModel> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public ActionsSheetViewModel_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public ActionsSheetViewModel get() {
    // Returns a new view model on every call; whether repeated calls share one repository depends
    // on the provider's binding.
    return newInstance(notificationsRepositoryProvider.get());
  }

  public static ActionsSheetViewModel_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new ActionsSheetViewModel_Factory(notificationsRepositoryProvider);
  }

  /**
   * A static constructor call for callers that already hold a repository and need no provider.
   */
  public static ActionsSheetViewModel newInstance(NotificationsRepository notificationsRepository) {
    return new ActionsSheetViewModel(notificationsRepository);
  }
}
