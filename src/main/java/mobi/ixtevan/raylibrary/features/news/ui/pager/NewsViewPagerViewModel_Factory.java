/*
 * Builds NewsViewPagerViewModel objects for Dagger. get asks the stored Provider for a
 * NewsRepository and hands it to newInstance, which calls the view model constructor. create only
 * wraps a provider and resolves nothing, so each repository lookup waits until get runs.
 */
package mobi.ixtevan.raylibrary.features.news.ui.pager;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.news.data.NewsRepository;

public final class NewsViewPagerViewModel_Factory implements Factory<NewsViewPagerViewModel> {
  /**
   * Held unresolved, so constructing this factory does not build a repository.
   */
  private final Provider<NewsRepository> newsViewPagerRepositoryProvider;

  public NewsViewPagerViewModel_Factory(
      Provider<NewsRepository> newsViewPagerRepositoryProvider) {
    this.newsViewPagerRepositoryProvider = newsViewPagerRepositoryProvider;
  }

  @Override
  public NewsViewPagerViewModel get() {
    // Each call builds a new view model and asks the provider again; whether the repository is
    // shared depends on how that provider is bound.
    return newInstance(newsViewPagerRepositoryProvider.get());
  }

  public static NewsViewPagerViewModel_Factory create(
      Provider<NewsRepository> newsViewPagerRepositoryProvider) {
    return new NewsViewPagerViewModel_Factory(newsViewPagerRepositoryProvider);
  }

  /**
   * Lets callers pass a repository they already hold and skip the provider.
   */
  public static NewsViewPagerViewModel newInstance(NewsRepository newsViewPagerRepository) {
    return new NewsViewPagerViewModel(newsViewPagerRepository);
  }
}
