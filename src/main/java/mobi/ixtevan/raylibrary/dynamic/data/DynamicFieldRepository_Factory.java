/*
 * Dagger factory for DynamicFieldRepository, holding one provider for the Android Context and one
 * for DynamicFieldDataSource. Each get() asks both providers, then newInstance passes the two
 * values to the constructor, so every call builds a new repository; create is the static way to
 * wrap a pair of providers.
 */
package mobi.ixtevan.raylibrary.dynamic.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicFieldRepository_Factory implements Factory<DynamicFieldRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DynamicFieldDataSource> dynamicFieldDataSourceProvider;

  public DynamicFieldRepository_Factory(Provider<Context> contextProvider,
      Provider<DynamicFieldDataSource> dynamicFieldDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.dynamicFieldDataSourceProvider = dynamicFieldDataSourceProvider;
  }

  @Override
  public DynamicFieldRepository get() {
    // Context is resolved before the data source, matching the constructor's argument order.
    return newInstance(contextProvider.get(), dynamicFieldDataSourceProvider.get());
  }

  public static DynamicFieldRepository_Factory create(Provider<Context> contextProvider,
      Provider<DynamicFieldDataSource> dynamicFieldDataSourceProvider) {
    return new DynamicFieldRepository_Factory(contextProvider, dynamicFieldDataSourceProvider);
  }

  public static DynamicFieldRepository newInstance(Context context,
      DynamicFieldDataSource dynamicFieldDataSource) {
    return new DynamicFieldRepository(context, dynamicFieldDataSource);
  }
}
