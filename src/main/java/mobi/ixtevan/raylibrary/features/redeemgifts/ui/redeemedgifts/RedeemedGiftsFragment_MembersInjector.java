/*
 * Fills the presenter field of a RedeemedGiftsFragment from a provider. create and the constructor
 * only store the provider. Each injectMembers call asks it for a presenter and passes the result
 * to injectPresenter, which assigns the field.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemedgifts;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedeemedGiftsFragment_MembersInjector implements MembersInjector<RedeemedGiftsFragment> {
  // Source of the presenter. It is queried once per injectMembers call, never at construction.
  private final Provider<RedeemedGiftsContract.Presenter> presenterProvider;

  public RedeemedGiftsFragment_MembersInjector(
      Provider<RedeemedGiftsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedeemedGiftsFragment> create(
      Provider<RedeemedGiftsContract.Presenter> presenterProvider) {
    return new RedeemedGiftsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedeemedGiftsFragment instance) {
    // Whether repeated injections share one presenter depends on how the provider is bound, not on
    // this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RedeemedGiftsFragment instance,
      RedeemedGiftsContract.Presenter presenter) {
    // Direct field assignment, so presenter must be non-private and visible from this package.
    instance.presenter = presenter;
  }
}
