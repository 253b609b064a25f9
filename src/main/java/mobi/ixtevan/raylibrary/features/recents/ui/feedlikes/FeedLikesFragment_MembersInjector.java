/*
 * Fills the presenter field of a FeedLikesFragment: injectMembers takes a presenter from the
 * provider and hands it to injectPresenter, which assigns the field directly, so that field cannot
 * be private.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.feedlikes;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the FeedLikesFragment presenter field from its provider.
 */
public final class FeedLikesFragment_MembersInjector implements MembersInjector<FeedLikesFragment> {
  private final Provider<FeedLikesContract.Presenter> presenterProvider;

  public FeedLikesFragment_MembersInjector(
      Provider<FeedLikesContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedLikesFragment> create(
      Provider<FeedLikesContract.Presenter> presenterProvider) {
    return new FeedLikesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedLikesFragment instance) {
    // Calls get() once per injection; whether that gives a new presenter depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FeedLikesFragment instance,
      FeedLikesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
