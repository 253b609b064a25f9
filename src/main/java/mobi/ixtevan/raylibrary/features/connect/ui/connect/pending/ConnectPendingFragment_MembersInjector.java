/*
 * Fills ConnectPendingFragment's presenter field with a ConnectPendingPresenterImpl taken from a
 * provider. Each time injectMembers runs, it asks the provider for a presenter and delegates to
 * injectPresenter. injectPresenter assigns the field directly, so the field must stay visible to
 * this package, and calling injectMembers again replaces any earlier presenter.
 */
package mobi.ixtevan.raylibrary.features.connect.ui.connect.pending;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectPendingFragment_MembersInjector implements MembersInjector<ConnectPendingFragment> {
  private final Provider<ConnectPendingPresenterImpl> presenterProvider;

  public ConnectPendingFragment_MembersInjector(
      Provider<ConnectPendingPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConnectPendingFragment> create(
      Provider<ConnectPendingPresenterImpl> presenterProvider) {
    return new ConnectPendingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConnectPendingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConnectPendingFragment instance,
      ConnectPendingPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
