/*
 * Assigns the presenter field of a DiscussionTopicsFragment for Dagger. injectMembers requests a
 * presenter from the stored provider on each call and delegates to injectPresenter.
 * injectPresenter writes the field directly, so that field cannot be private.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.discussiontopics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussionTopicsFragment_MembersInjector implements MembersInjector<DiscussionTopicsFragment> {
  private final Provider<DiscussionTopicsContract.Presenter> presenterProvider;

  public DiscussionTopicsFragment_MembersInjector(
      Provider<DiscussionTopicsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiscussionTopicsFragment> create(
      Provider<DiscussionTopicsContract.Presenter> presenterProvider) {
    return new DiscussionTopicsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiscussionTopicsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DiscussionTopicsFragment instance,
      DiscussionTopicsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
