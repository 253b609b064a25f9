/*
 * Sets a MyRecentsFragment's presenter from a MyRecentsContract.Presenter provider, so the
 * fragment never builds its own presenter. injectMembers takes one presenter from the provider and
 * passes it to the static injectPresenter, which stores it on the fragment.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.myrecents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRecentsFragment_MembersInjector implements MembersInjector<MyRecentsFragment> {
  private final Provider<MyRecentsContract.Presenter> presenterProvider;

  public MyRecentsFragment_MembersInjector(
      Provider<MyRecentsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyRecentsFragment> create(
      Provider<MyRecentsContract.Presenter> presenterProvider) {
    return new MyRecentsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyRecentsFragment instance) {
    // Calls the provider on every injection, so injecting twice asks for two presenters; whether
    // they are the same object depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyRecentsFragment instance,
      MyRecentsContract.Presenter presenter) {
    // Assigns the field directly, so presenter must be non-private and visible within this
    // package.
    instance.presenter = presenter;
  }
}
