/*
 * Sets a LandlordUnitsFragment's presenter field from a LandlordUnitsContract.Presenter provider.
 * The injector stores the provider, and each injectMembers call passes the provider's value to the
 * static injectPresenter.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordunits;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandlordUnitsFragment_MembersInjector implements MembersInjector<LandlordUnitsFragment> {
  private final Provider<LandlordUnitsContract.Presenter> presenterProvider;

  public LandlordUnitsFragment_MembersInjector(
      Provider<LandlordUnitsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LandlordUnitsFragment> create(
      Provider<LandlordUnitsContract.Presenter> presenterProvider) {
    return new LandlordUnitsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LandlordUnitsFragment instance) {
    // The provider is read once per injection. Whether fragments share one presenter follows from
    // its scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LandlordUnitsFragment instance,
      LandlordUnitsContract.Presenter presenter) {
    // A direct field assignment, so presenter must stay non-private and visible from this package.
    instance.presenter = presenter;
  }
}
