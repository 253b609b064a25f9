/*
 * Dagger members injector that fills an OtpFragment's presenter field from a provider of
 * OtpContract.Presenter.
 */
package mobi.ixtevan.raylibrary.authentication.ui.otp;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.authentication.data.OtpContract;

public final class OtpFragment_MembersInjector implements MembersInjector<OtpFragment> {
  private final Provider<OtpContract.Presenter> presenterProvider;

  public OtpFragment_MembersInjector(Provider<OtpContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtpFragment> create(
      Provider<OtpContract.Presenter> presenterProvider) {
    return new OtpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OtpFragment instance) {
    // A presenter is fetched per injection, so whether fragments share one depends on how the
    // provider's binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OtpFragment instance, OtpContract.Presenter presenter) {
    // Assigns the field directly, so presenter must stay non-private in OtpFragment.
    instance.presenter = presenter;
  }
}
