/*
 * Dagger factory for NewsDataSource. get() resolves a NewsService from the held Provider and
 * constructs the data source through newInstance. create() only wraps a Provider in a new factory.
 */
package mobi.ixtevan.raylibrary.features.news.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.news.api.NewsService;

public final class NewsDataSource_Factory implements Factory<NewsDataSource> {
  private final Provider<NewsService> serviceProvider;

  public NewsDataSource_Factory(Provider<NewsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NewsDataSource get() {
    // Builds a new data source on every call; nothing is cached here.
    return newInstance(serviceProvider.get());
  }

  public static NewsDataSource_Factory create(Provider<NewsService> serviceProvider) {
    return new NewsDataSource_Factory(serviceProvider);
  }

  public static NewsDataSource newInstance(NewsService service) {
    return new NewsDataSource(service);
  }
}
