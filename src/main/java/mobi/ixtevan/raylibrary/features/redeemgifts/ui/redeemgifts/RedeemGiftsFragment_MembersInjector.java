/*
 * Fills the presenter field of a RedeemGiftsFragment from a provider. create and the constructor
 * only store the provider. Each injectMembers call asks it for a presenter and passes the result
 * to injectPresenter, which assigns the field.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemgifts;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedeemGiftsFragment_MembersInjector implements MembersInjector<RedeemGiftsFragment> {
  // Source of the presenter. It is queried once per injectMembers call, never at construction.
  private final Provider<RedeemGiftsContract.Presenter> presenterProvider;

  public RedeemGiftsFragment_MembersInjector(
      Provider<RedeemGiftsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedeemGiftsFragment> create(
      Provider<RedeemGiftsContract.Presenter> presenterProvider) {
    return new RedeemGiftsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedeemGiftsFragment instance) {
    // Whether repeated injections share one presenter depends on how the provider is bound, not on
    // this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RedeemGiftsFragment instance,
      RedeemGiftsContract.Presenter presenter) {
    // Direct field assignment, so presenter must be non-private and visible from this package.
    instance.presenter = presenter;
  }
}
