/*
 * Fills the presenter field of a LeaseMembersFragment. injectMembers takes a presenter from the
 * provider and passes it to the static injectPresenter, which assigns the field directly.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LeaseMembersFragment_MembersInjector implements MembersInjector<LeaseMembersFragment> {
  private final Provider<LeaseMembersContract.Presenter> presenterProvider;

  public LeaseMembersFragment_MembersInjector(
      Provider<LeaseMembersContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LeaseMembersFragment> create(
      Provider<LeaseMembersContract.Presenter> presenterProvider) {
    return new LeaseMembersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LeaseMembersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the field this method sets. The direct assignment only compiles while
   * presenter is not private, because this class sits in the fragment's package rather than in the
   * fragment.
   */
  @InjectedFieldSignature("mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.LeaseMembersFragment.presenter")
  public static void injectPresenter(LeaseMembersFragment instance,
      LeaseMembersContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
