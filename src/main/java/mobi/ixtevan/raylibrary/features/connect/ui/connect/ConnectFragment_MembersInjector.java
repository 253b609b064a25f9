/*
 * Fills ConnectFragment's presenter field with a ConnectPresenterImpl taken from a provider. Each
 * time injectMembers runs, it asks the provider for a presenter and delegates to injectPresenter.
 * injectPresenter assigns the field directly, so the field must stay visible to this package.
 */
package mobi.ixtevan.raylibrary.features.connect.ui.connect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectFragment_MembersInjector implements MembersInjector<ConnectFragment> {
  private final Provider<ConnectPresenterImpl> presenterProvider;

  public ConnectFragment_MembersInjector(Provider<ConnectPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConnectFragment> create(
      Provider<ConnectPresenterImpl> presenterProvider) {
    return new ConnectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConnectFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConnectFragment instance, ConnectPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
