/*
 * Gives a ReportItemsFragment its ReportItemsContract.Presenter by writing the fragment's
 * presenter field from a provider.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.reportitems;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportItemsFragment_MembersInjector implements MembersInjector<ReportItemsFragment> {
  private final Provider<ReportItemsContract.Presenter> presenterProvider;

  public ReportItemsFragment_MembersInjector(
      Provider<ReportItemsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportItemsFragment> create(
      Provider<ReportItemsContract.Presenter> presenterProvider) {
    return new ReportItemsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportItemsFragment instance) {
    // A new provider lookup happens on each injectMembers call, so injecting two fragments reads
    // the provider twice.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static setter used when a presenter is already at hand; no provider is involved.
   */
  public static void injectPresenter(ReportItemsFragment instance,
      ReportItemsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
