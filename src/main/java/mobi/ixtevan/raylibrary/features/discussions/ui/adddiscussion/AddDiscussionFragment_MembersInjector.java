/*
 * Fills the presenter field of an AddDiscussionFragment for Dagger. injectMembers asks the stored
 * provider for a presenter on every call and hands it to injectPresenter, which can also be called
 * directly with a presenter already in hand.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.adddiscussion;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDiscussionFragment_MembersInjector implements MembersInjector<AddDiscussionFragment> {
  private final Provider<AddDiscussionContract.Presenter> presenterProvider;

  public AddDiscussionFragment_MembersInjector(Provider<AddDiscussionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddDiscussionFragment> create(
      Provider<AddDiscussionContract.Presenter> presenterProvider) {
    return new AddDiscussionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddDiscussionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddDiscussionFragment instance,
      AddDiscussionContract.Presenter presenter) {
    // This is a direct field write, so the fragment's presenter field cannot be private.
    instance.presenter = presenter;
  }
}
