/*
 * Dagger members injector for PaymentDetailsFragment: it holds a provider for the presenter and
 * writes a value from it into the fragment's package-visible presenter field. injectMembers
 * fetches from the provider, and the static injectPresenter sets a given presenter directly.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentDetailsFragment_MembersInjector implements MembersInjector<PaymentDetailsFragment> {
  private final Provider<PaymentDetailsContract.Presenter> presenterProvider;

  public PaymentDetailsFragment_MembersInjector(
      Provider<PaymentDetailsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentDetailsFragment> create(
      Provider<PaymentDetailsContract.Presenter> presenterProvider) {
    return new PaymentDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentDetailsFragment instance) {
    // Takes a fresh value from the provider on each call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentDetailsFragment instance,
      PaymentDetailsContract.Presenter presenter) {
    // Direct field write, which needs the presenter field to stay package-visible in the same
    // package.
    instance.presenter = presenter;
  }
}
