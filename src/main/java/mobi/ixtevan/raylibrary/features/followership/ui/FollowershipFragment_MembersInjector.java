/*
 * Fills the presenter field of a FollowershipFragment. injectMembers fetches a presenter from the
 * provider and hands it to the static injectPresenter, which assigns the field directly. The field
 * is set after construction rather than through a constructor, so the fragment must be injected
 * before it reads presenter.
 */
package mobi.ixtevan.raylibrary.features.followership.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowershipFragment_MembersInjector implements MembersInjector<FollowershipFragment> {
  private final Provider<FollowershipContract.Presenter> presenterProvider;

  public FollowershipFragment_MembersInjector(
      Provider<FollowershipContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowershipFragment> create(
      Provider<FollowershipContract.Presenter> presenterProvider) {
    return new FollowershipFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowershipFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FollowershipFragment instance,
      FollowershipContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
