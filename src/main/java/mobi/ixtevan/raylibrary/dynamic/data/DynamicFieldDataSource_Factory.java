/*
 * Dagger factory for DynamicFieldDataSource: create wraps a DynamicFieldService provider, and each
 * get() pulls a service from it and hands it to newInstance, which calls the constructor, so every
 * get() yields a new data source.
 */
package mobi.ixtevan.raylibrary.dynamic.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.dynamic.api.DynamicFieldService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicFieldDataSource_Factory implements Factory<DynamicFieldDataSource> {
  private final Provider<DynamicFieldService> dynamicFieldServiceProvider;

  public DynamicFieldDataSource_Factory(
      Provider<DynamicFieldService> dynamicFieldServiceProvider) {
    this.dynamicFieldServiceProvider = dynamicFieldServiceProvider;
  }

  @Override
  public DynamicFieldDataSource get() {
    // The provider is asked again on every call, so whether the service instance is shared depends
    // on that provider.
    return newInstance(dynamicFieldServiceProvider.get());
  }

  public static DynamicFieldDataSource_Factory create(
      Provider<DynamicFieldService> dynamicFieldServiceProvider) {
    return new DynamicFieldDataSource_Factory(dynamicFieldServiceProvider);
  }

  public static DynamicFieldDataSource newInstance(DynamicFieldService dynamicFieldService) {
    return new DynamicFieldDataSource(dynamicFieldService);
  }
}
