/*
 * Builds DeliveryViewModel instances for Dagger, taking a DeliveryRepository from the held
 * provider on each get() and handing it to the constructor through newInstance.
 */
package mobi.ixtevan.raylibrary.features.delivery.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.delivery.data.DeliveryRepository;

public final class DeliveryViewModel_Factory implements Factory<DeliveryViewModel> {
  private final Provider<DeliveryRepository> deliveriesRepositoryProvider;

  public DeliveryViewModel_Factory(Provider<DeliveryRepository> deliveriesRepositoryProvider) {
    this.deliveriesRepositoryProvider = deliveriesRepositoryProvider;
  }

  @Override
  public DeliveryViewModel get() {
    return newInstance(deliveriesRepositoryProvider.get());
  }

  public static DeliveryViewModel_Factory create(
      Provider<DeliveryRepository> deliveriesRepositoryProvider) {
    return new DeliveryViewModel_Factory(deliveriesRepositoryProvider);
  }

  /**
   * Static path for when a repository is already in hand; it bypasses the provider and always
   * constructs a new view model.
   */
  public static DeliveryViewModel newInstance(DeliveryRepository deliveriesRepository) {
    return new DeliveryViewModel(deliveriesRepository);
  }
}
