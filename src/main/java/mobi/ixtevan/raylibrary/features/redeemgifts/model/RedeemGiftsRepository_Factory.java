/*
 * Creates RedeemGiftsRepository instances for dependency injection by taking a RedeemGiftsService
 * from its provider on each get and passing it to the repository's constructor through
 * newInstance.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.redeemgifts.api.RedeemGiftsService;

public final class RedeemGiftsRepository_Factory implements Factory<RedeemGiftsRepository> {
  private final Provider<RedeemGiftsService> serviceProvider;

  public RedeemGiftsRepository_Factory(Provider<RedeemGiftsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RedeemGiftsRepository get() {
    // The provider is called on every get, so each call builds a new repository around whatever
    // service the provider returns.
    return newInstance(serviceProvider.get());
  }

  public static RedeemGiftsRepository_Factory create(
      Provider<RedeemGiftsService> serviceProvider) {
    return new RedeemGiftsRepository_Factory(serviceProvider);
  }

  /**
   * Static, so a repository can be built straight from an existing service without a factory.
   */
  public static RedeemGiftsRepository newInstance(RedeemGiftsService service) {
    return new RedeemGiftsRepository(service);
  }
}
