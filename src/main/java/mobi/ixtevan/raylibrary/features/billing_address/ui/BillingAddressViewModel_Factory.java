/*
 * Builds BillingAddressViewModel objects for Dagger by resolving a BillingAddressRepository from
 * the stored provider and passing it to the constructor. The map entry declared in
 * BillingAddressViewModel_HiltModules binds the view model that this factory produces.
 */
package mobi.ixtevan.raylibrary.features.billing_address.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.billing_address.data.BillingAddressRepository;

public final class BillingAddressViewModel_Factory implements Factory<BillingAddressViewModel> {
  private final Provider<BillingAddressRepository> repositoryProvider;

  public BillingAddressViewModel_Factory(Provider<BillingAddressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BillingAddressViewModel get() {
    // A new view model is built on every call, since nothing is memoized here.
    return newInstance(repositoryProvider.get());
  }

  public static BillingAddressViewModel_Factory create(
      Provider<BillingAddressRepository> repositoryProvider) {
    return new BillingAddressViewModel_Factory(repositoryProvider);
  }

  public static BillingAddressViewModel newInstance(BillingAddressRepository repository) {
    return new BillingAddressViewModel(repository);
  }
}
