/*
 * Dagger Factory that builds IDCardRepository instances from a provider of IDCardService.
 */
package mobi.ixtevan.raylibrary.features.idCard.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.idCard.api.IDCardService;

public final class IDCardRepository_Factory implements Factory<IDCardRepository> {
  private final Provider<IDCardService> idCardServiceProvider;

  public IDCardRepository_Factory(Provider<IDCardService> idCardServiceProvider) {
    this.idCardServiceProvider = idCardServiceProvider;
  }

  @Override
  public IDCardRepository get() {
    return newInstance(idCardServiceProvider.get());
  }

  /**
   * Static entry points: create wraps a provider in a factory, while newInstance builds a
   * repository straight from a service already at hand.
   */
  public static IDCardRepository_Factory create(Provider<IDCardService> idCardServiceProvider) {
    return new IDCardRepository_Factory(idCardServiceProvider);
  }

  public static IDCardRepository newInstance(IDCardService idCardService) {
    return new IDCardRepository(idCardService);
  }
}
