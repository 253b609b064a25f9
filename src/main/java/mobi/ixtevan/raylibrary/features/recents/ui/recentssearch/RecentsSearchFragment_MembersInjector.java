/*
 * Sets a RecentsSearchFragment's presenter from a provider. injectMembers asks the provider for a
 * presenter and hands it to the static injectPresenter, which assigns it on the fragment.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.recentssearch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentsSearchFragment_MembersInjector implements MembersInjector<RecentsSearchFragment> {
  /**
   * Typed to the concrete RecentsSearchPresenterImpl, not to a contract interface, so the fragment
   * field must accept that class.
   */
  private final Provider<RecentsSearchPresenterImpl> presenterProvider;

  public RecentsSearchFragment_MembersInjector(
      Provider<RecentsSearchPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecentsSearchFragment> create(
      Provider<RecentsSearchPresenterImpl> presenterProvider) {
    return new RecentsSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecentsSearchFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RecentsSearchFragment instance,
      RecentsSearchPresenterImpl presenter) {
    // Direct field assignment, so presenter must be reachable from this package and not private.
    instance.presenter = presenter;
  }
}
