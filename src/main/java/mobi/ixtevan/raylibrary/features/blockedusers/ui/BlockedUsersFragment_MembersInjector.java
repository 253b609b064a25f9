/*
 * Fills the presenter field of a BlockedUsersFragment. injectMembers resolves a
 * BlockedUsersPresenterImpl from the provider and hands it to the static injectPresenter, which
 * assigns it directly.
 */
package mobi.ixtevan.raylibrary.features.blockedusers.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedUsersFragment_MembersInjector implements MembersInjector<BlockedUsersFragment> {
  private final Provider<BlockedUsersPresenterImpl> presenterProvider;

  public BlockedUsersFragment_MembersInjector(
      Provider<BlockedUsersPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlockedUsersFragment> create(
      Provider<BlockedUsersPresenterImpl> presenterProvider) {
    return new BlockedUsersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlockedUsersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BlockedUsersFragment instance,
      BlockedUsersPresenterImpl presenter) {
    // This writes the field directly, so presenter cannot be private, and a second call replaces
    // any earlier presenter.
    instance.presenter = presenter;
  }
}
