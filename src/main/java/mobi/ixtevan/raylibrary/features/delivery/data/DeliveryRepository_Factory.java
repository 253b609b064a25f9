/*
 * Creates DeliveryRepository objects for Dagger from two providers, an Android Context and a
 * DeliveryDataSource, and asks each provider for a value on every get() call. create() wraps the
 * providers, while newInstance() builds a repository directly from values already in hand.
 */
package mobi.ixtevan.raylibrary.features.delivery.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryRepository_Factory implements Factory<DeliveryRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DeliveryDataSource> deliveryDataSourceProvider;

  public DeliveryRepository_Factory(Provider<Context> contextProvider,
      Provider<DeliveryDataSource> deliveryDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.deliveryDataSourceProvider = deliveryDataSourceProvider;
  }

  @Override
  public DeliveryRepository get() {
    // Context is fetched before the data source to match the constructor's parameter order, and
    // each get() returns a new repository.
    return newInstance(contextProvider.get(), deliveryDataSourceProvider.get());
  }

  public static DeliveryRepository_Factory create(Provider<Context> contextProvider,
      Provider<DeliveryDataSource> deliveryDataSourceProvider) {
    return new DeliveryRepository_Factory(contextProvider, deliveryDataSourceProvider);
  }

  public static DeliveryRepository newInstance(Context context,
      DeliveryDataSource deliveryDataSource) {
    return new DeliveryRepository(context, deliveryDataSource);
  }
}
