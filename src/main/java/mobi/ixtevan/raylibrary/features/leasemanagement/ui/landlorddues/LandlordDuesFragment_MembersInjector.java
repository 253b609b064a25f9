/*
 * Sets a LandlordDuesFragment's presenter field from a LandlordDuesContract.Presenter provider.
 * The injector holds the provider, and each injectMembers call passes its value to the static
 * injectPresenter.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlorddues;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandlordDuesFragment_MembersInjector implements MembersInjector<LandlordDuesFragment> {
  private final Provider<LandlordDuesContract.Presenter> presenterProvider;

  public LandlordDuesFragment_MembersInjector(
      Provider<LandlordDuesContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LandlordDuesFragment> create(
      Provider<LandlordDuesContract.Presenter> presenterProvider) {
    return new LandlordDuesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LandlordDuesFragment instance) {
    // The provider is queried on every injection. Whether the presenter is shared or fresh depends
    // on the provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LandlordDuesFragment instance,
      LandlordDuesContract.Presenter presenter) {
    // A direct field write, so presenter must stay non-private and visible from this package.
    instance.presenter = presenter;
  }
}
