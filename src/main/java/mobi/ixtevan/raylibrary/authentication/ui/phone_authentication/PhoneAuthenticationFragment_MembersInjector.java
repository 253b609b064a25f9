/*
 * Fills the presenter field of a PhoneAuthenticationFragment. injectMembers asks the stored
 * provider for a presenter each time it runs and hands it to the static injectPresenter, which
 * writes the field directly.
 */
package mobi.ixtevan.raylibrary.authentication.ui.phone_authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.authentication.data.PhoneAuthenticationContract;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PhoneAuthenticationFragment_MembersInjector implements MembersInjector<PhoneAuthenticationFragment> {
  // Queried once per injectMembers call, so whether fragments share a presenter depends on how
  // this provider is bound.
  private final Provider<PhoneAuthenticationContract.Presenter> presenterProvider;

  public PhoneAuthenticationFragment_MembersInjector(
      Provider<PhoneAuthenticationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoneAuthenticationFragment> create(
      Provider<PhoneAuthenticationContract.Presenter> presenterProvider) {
    return new PhoneAuthenticationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhoneAuthenticationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhoneAuthenticationFragment instance,
      PhoneAuthenticationContract.Presenter presenter) {
    // A direct field write, so the fragment's presenter field has to stay visible to this package
    // and cannot be private.
    instance.presenter = presenter;
  }
}
