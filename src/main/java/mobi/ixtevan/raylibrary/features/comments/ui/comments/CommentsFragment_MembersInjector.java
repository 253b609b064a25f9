/*
 * Sets a CommentsFragment's presenter field to a CommentsContract.Presenter taken from a provider.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.comments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsFragment_MembersInjector implements MembersInjector<CommentsFragment> {
  private final Provider<CommentsContract.Presenter> presenterProvider;

  public CommentsFragment_MembersInjector(
      Provider<CommentsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentsFragment> create(
      Provider<CommentsContract.Presenter> presenterProvider) {
    return new CommentsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentsFragment instance) {
    // The provider is resolved only here, at each injection, not when this injector is built.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns a presenter the caller already holds, without using the provider.
   */
  public static void injectPresenter(CommentsFragment instance, CommentsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
