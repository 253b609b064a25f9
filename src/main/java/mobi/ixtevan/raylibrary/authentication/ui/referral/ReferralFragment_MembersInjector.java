/*
 * Fills the presenter field of a ReferralFragment. injectMembers takes a presenter from the
 * provider on each call and passes it to the static injectPresenter, which assigns the field
 * directly.
 */
package mobi.ixtevan.raylibrary.authentication.ui.referral;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.authentication.data.ReferralContract;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ReferralFragment_MembersInjector implements MembersInjector<ReferralFragment> {
  // Read once per injectMembers call; whether the presenter is shared depends on how the provider
  // is bound.
  private final Provider<ReferralContract.Presenter> presenterProvider;

  public ReferralFragment_MembersInjector(Provider<ReferralContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReferralFragment> create(
      Provider<ReferralContract.Presenter> presenterProvider) {
    return new ReferralFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReferralFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReferralFragment instance,
      ReferralContract.Presenter presenter) {
    // A plain field assignment, so the fragment's presenter field must not be private.
    instance.presenter = presenter;
  }
}
