/*
 * Fills the presenter field of a LeaseInvoicesFragment. injectMembers takes a presenter from the
 * provider and hands it to the static injectPresenter, which writes the field directly.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LeaseInvoicesFragment_MembersInjector implements MembersInjector<LeaseInvoicesFragment> {
  private final Provider<LeaseInvoicesContract.Presenter> presenterProvider;

  public LeaseInvoicesFragment_MembersInjector(
      Provider<LeaseInvoicesContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LeaseInvoicesFragment> create(
      Provider<LeaseInvoicesContract.Presenter> presenterProvider) {
    return new LeaseInvoicesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LeaseInvoicesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the field this method sets. The direct assignment only compiles while
   * that field is not private, because this class lives in the same package rather than in the
   * fragment.
   */
  @InjectedFieldSignature("mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices.LeaseInvoicesFragment.presenter")
  public static void injectPresenter(LeaseInvoicesFragment instance,
      LeaseInvoicesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
