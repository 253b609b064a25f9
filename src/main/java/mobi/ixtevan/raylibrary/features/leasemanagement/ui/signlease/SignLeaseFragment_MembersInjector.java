/*
 * Fills SignLeaseFragment's presenter field from a provider: create or the constructor stores the
 * provider, and each injectMembers call asks it for a presenter and writes that presenter straight
 * into the fragment's package-visible field through injectPresenter.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SignLeaseFragment_MembersInjector implements MembersInjector<SignLeaseFragment> {
  private final Provider<SignLeaseContract.Presenter> presenterProvider;

  public SignLeaseFragment_MembersInjector(Provider<SignLeaseContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignLeaseFragment> create(
      Provider<SignLeaseContract.Presenter> presenterProvider) {
    return new SignLeaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignLeaseFragment instance) {
    // Each injection calls get() once; whether that returns a new presenter depends on how the
    // provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignLeaseFragment instance,
      SignLeaseContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
