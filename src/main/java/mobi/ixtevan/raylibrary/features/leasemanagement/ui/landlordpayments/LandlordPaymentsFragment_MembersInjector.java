/*
 * Sets a LandlordPaymentsFragment's presenter field from a LandlordPaymentsContract.Presenter
 * provider. The injector keeps the provider, and each injectMembers call fetches a value and
 * passes it to the static injectPresenter.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordpayments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandlordPaymentsFragment_MembersInjector implements MembersInjector<LandlordPaymentsFragment> {
  private final Provider<LandlordPaymentsContract.Presenter> presenterProvider;

  public LandlordPaymentsFragment_MembersInjector(
      Provider<LandlordPaymentsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LandlordPaymentsFragment> create(
      Provider<LandlordPaymentsContract.Presenter> presenterProvider) {
    return new LandlordPaymentsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LandlordPaymentsFragment instance) {
    // Asks the provider each time a fragment is injected. Sharing across fragments depends on how
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LandlordPaymentsFragment instance,
      LandlordPaymentsContract.Presenter presenter) {
    // Writes the field directly, so it must remain non-private and reachable from this package.
    instance.presenter = presenter;
  }
}
