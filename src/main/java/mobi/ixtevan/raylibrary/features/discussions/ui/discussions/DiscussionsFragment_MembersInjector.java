/*
 * Sets the presenter field of a DiscussionsFragment for Dagger. injectMembers pulls a presenter
 * from the stored provider each time it runs, and injectPresenter performs the assignment.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.discussions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussionsFragment_MembersInjector implements MembersInjector<DiscussionsFragment> {
  private final Provider<DiscussionsContract.Presenter> presenterProvider;

  public DiscussionsFragment_MembersInjector(
      Provider<DiscussionsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiscussionsFragment> create(
      Provider<DiscussionsContract.Presenter> presenterProvider) {
    return new DiscussionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiscussionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DiscussionsFragment instance,
      DiscussionsContract.Presenter presenter) {
    // This is a plain field assignment, so the fragment's presenter field must be visible from
    // this package.
    instance.presenter = presenter;
  }
}
