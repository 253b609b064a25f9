/*
 * Creates BookmarksViewModel objects, each built around a CoworkingRepository obtained from the
 * held provider at the time get() runs.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository;

public final class BookmarksViewModel_Factory implements Factory<BookmarksViewModel> {
  private final Provider<CoworkingRepository> coworkingRepositoryProvider;

  public BookmarksViewModel_Factory(
      Provider<CoworkingRepository> coworkingRepositoryProvider) {
    this.coworkingRepositoryProvider = coworkingRepositoryProvider;
  }

  @Override
  public BookmarksViewModel get() {
    // Repository lookup repeats per call, so sharing across view models follows the provider's
    // scoping.
    return newInstance(coworkingRepositoryProvider.get());
  }

  public static BookmarksViewModel_Factory create(
      Provider<CoworkingRepository> coworkingRepositoryProvider) {
    return new BookmarksViewModel_Factory(coworkingRepositoryProvider);
  }

  /**
   * A direct constructor path that needs no provider, for callers already holding a repository.
   */
  public static BookmarksViewModel newInstance(CoworkingRepository coworkingRepository) {
    return new BookmarksViewModel(coworkingRepository);
  }
}
