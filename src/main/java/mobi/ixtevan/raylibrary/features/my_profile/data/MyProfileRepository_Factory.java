/*
 * Dagger factory for MyProfileRepository, which needs an Android Context and a
 * MyProfileDataSource. get() resolves both Providers and passes the results to newInstance.
 * create() and newInstance() let callers build the factory or the repository directly.
 */
package mobi.ixtevan.raylibrary.features.my_profile.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileRepository_Factory implements Factory<MyProfileRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<MyProfileDataSource> dataSourceProvider;

  public MyProfileRepository_Factory(Provider<Context> contextProvider,
      Provider<MyProfileDataSource> dataSourceProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MyProfileRepository get() {
    // Arguments are evaluated left to right, so the context Provider is queried before the data
    // source Provider. Each call yields a new repository.
    return newInstance(contextProvider.get(), dataSourceProvider.get());
  }

  public static MyProfileRepository_Factory create(Provider<Context> contextProvider,
      Provider<MyProfileDataSource> dataSourceProvider) {
    return new MyProfileRepository_Factory(contextProvider, dataSourceProvider);
  }

  /**
   * Argument order must match the MyProfileRepository constructor: context first, then data
   * source.
   */
  public static MyProfileRepository newInstance(Context context,
      MyProfileDataSource dataSource) {
    return new MyProfileRepository(context, dataSource);
  }
}
