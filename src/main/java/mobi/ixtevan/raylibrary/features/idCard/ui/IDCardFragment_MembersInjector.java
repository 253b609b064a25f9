package mobi.ixtevan.raylibrary.features.idCard.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter field of IDCardFragment from a provider. Each call to injectMembers takes
 * one presenter from the provider and assigns it directly, which needs the field to be
 * non-private.
 */
public final class IDCardFragment_MembersInjector implements MembersInjector<IDCardFragment> {
  private final Provider<IDCardContract.Presenter> presenterProvider;

  public IDCardFragment_MembersInjector(Provider<IDCardContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IDCardFragment> create(
      Provider<IDCardContract.Presenter> presenterProvider) {
    return new IDCardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IDCardFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static form for a presenter already at hand; it writes the package-visible field without going
   * through the provider.
   */
  public static void injectPresenter(IDCardFragment instance,
      IDCardContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
