/*
 * Dagger factory for NewsDetailsViewModel. get() takes a NewsRepository from the stored Provider
 * and passes it to newInstance. create() wraps a Provider in a new factory.
 */
package mobi.ixtevan.raylibrary.features.news.ui.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.news.data.NewsRepository;

public final class NewsDetailsViewModel_Factory implements Factory<NewsDetailsViewModel> {
  /**
   * Despite its name, this Provider yields a NewsRepository, the same type that
   * NewsRepository_Factory builds.
   */
  private final Provider<NewsRepository> newsDetailsRepositoryProvider;

  public NewsDetailsViewModel_Factory(Provider<NewsRepository> newsDetailsRepositoryProvider) {
    this.newsDetailsRepositoryProvider = newsDetailsRepositoryProvider;
  }

  @Override
  public NewsDetailsViewModel get() {
    // A new view model is constructed per call. Whether the repository is shared depends on the
    // Provider.
    return newInstance(newsDetailsRepositoryProvider.get());
  }

  public static NewsDetailsViewModel_Factory create(
      Provider<NewsRepository> newsDetailsRepositoryProvider) {
    return new NewsDetailsViewModel_Factory(newsDetailsRepositoryProvider);
  }

  public static NewsDetailsViewModel newInstance(NewsRepository newsDetailsRepository) {
    return new NewsDetailsViewModel(newsDetailsRepository);
  }
}
