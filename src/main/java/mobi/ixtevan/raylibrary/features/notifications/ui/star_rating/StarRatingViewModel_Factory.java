/*
 * Builds StarRatingViewModel objects for Dagger. get reads a NotificationsRepository from the
 * stored provider and passes it to newInstance, which calls the constructor. create and the public
 * constructor both only keep the provider, so no repository is resolved until get runs.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.star_rating;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.notifications.data.NotificationsRepository;

public final class StarRatingViewModel_Factory implements Factory<StarRatingViewModel> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public StarRatingViewModel_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public StarRatingViewModel get() {
    // Each call resolves the repository again and returns a new view model.
    return newInstance(notificationsRepositoryProvider.get());
  }

  public static StarRatingViewModel_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new StarRatingViewModel_Factory(notificationsRepositoryProvider);
  }

  /**
   * Takes the repository directly, for callers that do not need the provider.
   */
  public static StarRatingViewModel newInstance(NotificationsRepository notificationsRepository) {
    return new StarRatingViewModel(notificationsRepository);
  }
}
