/*
 * Fills the presenter field of an AddEditCommentFragment with an AddEditCommentContract.Presenter
 * from a provider.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.addeditthreadcomment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditCommentFragment_MembersInjector implements MembersInjector<AddEditCommentFragment> {
  private final Provider<AddEditCommentContract.Presenter> presenterProvider;

  public AddEditCommentFragment_MembersInjector(
      Provider<AddEditCommentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddEditCommentFragment> create(
      Provider<AddEditCommentContract.Presenter> presenterProvider) {
    return new AddEditCommentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddEditCommentFragment instance) {
    // The provider is read on each injection rather than once at construction, so every fragment
    // gets whatever the provider yields at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static form that assigns a presenter the caller already holds, without using any provider.
   */
  public static void injectPresenter(AddEditCommentFragment instance,
      AddEditCommentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
