/*
 * Builds DeliveryDetailsViewModel instances for Dagger; each get() asks the stored provider for a
 * DeliveryRepository and passes it to the constructor via newInstance, so each view model gets
 * whatever repository instance the provider's scope yields.
 */
package mobi.ixtevan.raylibrary.features.delivery.ui.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.delivery.data.DeliveryRepository;

public final class DeliveryDetailsViewModel_Factory implements Factory<DeliveryDetailsViewModel> {
  private final Provider<DeliveryRepository> deliveriesRepositoryProvider;

  public DeliveryDetailsViewModel_Factory(
      Provider<DeliveryRepository> deliveriesRepositoryProvider) {
    this.deliveriesRepositoryProvider = deliveriesRepositoryProvider;
  }

  @Override
  public DeliveryDetailsViewModel get() {
    return newInstance(deliveriesRepositoryProvider.get());
  }

  public static DeliveryDetailsViewModel_Factory create(
      Provider<DeliveryRepository> deliveriesRepositoryProvider) {
    // create() only wraps the provider; nothing is built until get() is called.
    return new DeliveryDetailsViewModel_Factory(deliveriesRepositoryProvider);
  }

  public static DeliveryDetailsViewModel newInstance(DeliveryRepository deliveriesRepository) {
    return new DeliveryDetailsViewModel(deliveriesRepository);
  }
}
