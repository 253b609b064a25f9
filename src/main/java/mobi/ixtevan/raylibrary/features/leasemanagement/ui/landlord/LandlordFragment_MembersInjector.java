/*
 * Sets a LandlordFragment's presenter field from a LandlordContract.Presenter provider. The
 * injector holds the provider, and each injectMembers call hands its current value to the static
 * injectPresenter.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlord;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandlordFragment_MembersInjector implements MembersInjector<LandlordFragment> {
  private final Provider<LandlordContract.Presenter> presenterProvider;

  public LandlordFragment_MembersInjector(Provider<LandlordContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LandlordFragment> create(
      Provider<LandlordContract.Presenter> presenterProvider) {
    return new LandlordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LandlordFragment instance) {
    // get() is called on every injection, so whether two fragments share one presenter depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LandlordFragment instance,
      LandlordContract.Presenter presenter) {
    // The field is assigned directly, so it must stay non-private and visible from this package,
    // or this line stops compiling.
    instance.presenter = presenter;
  }
}
