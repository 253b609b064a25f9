/*
 * Sets a RecentsFragment's presenter from a RecentsContract.Presenter provider. injectMembers
 * takes a presenter from the provider and passes it to the static injectPresenter, which writes it
 * onto the fragment.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.recents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentsFragment_MembersInjector implements MembersInjector<RecentsFragment> {
  private final Provider<RecentsContract.Presenter> presenterProvider;

  public RecentsFragment_MembersInjector(
      Provider<RecentsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecentsFragment> create(
      Provider<RecentsContract.Presenter> presenterProvider) {
    return new RecentsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecentsFragment instance) {
    // Calls the provider each time, so repeated injection may give a different presenter unless
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RecentsFragment instance,
      RecentsContract.Presenter presenter) {
    // Writes the field directly, so presenter cannot be private in RecentsFragment.
    instance.presenter = presenter;
  }
}
