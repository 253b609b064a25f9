/*
 * Dagger factory for NewsRepository, built from an Android Context and a NewsDataSource. get()
 * resolves both Providers and forwards the results to newInstance. create() and newInstance() let
 * callers skip either the factory or the Providers.
 */
package mobi.ixtevan.raylibrary.features.news.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<NewsDataSource> newsDataSourceProvider;

  public NewsRepository_Factory(Provider<Context> contextProvider,
      Provider<NewsDataSource> newsDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.newsDataSourceProvider = newsDataSourceProvider;
  }

  @Override
  public NewsRepository get() {
    // The context Provider is called before the data source Provider because Java evaluates
    // arguments left to right. Each call returns a new repository.
    return newInstance(contextProvider.get(), newsDataSourceProvider.get());
  }

  public static NewsRepository_Factory create(Provider<Context> contextProvider,
      Provider<NewsDataSource> newsDataSourceProvider) {
    return new NewsRepository_Factory(contextProvider, newsDataSourceProvider);
  }

  /**
   * Parameter order follows the NewsRepository constructor: context, then data source.
   */
  public static NewsRepository newInstance(Context context, NewsDataSource newsDataSource) {
    return new NewsRepository(context, newsDataSource);
  }
}
