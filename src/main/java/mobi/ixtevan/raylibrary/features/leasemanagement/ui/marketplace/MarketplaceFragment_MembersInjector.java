/*
 * Fills MarketplaceFragment's injected presenter field. injectMembers takes a presenter from the
 * provider on each call and passes it to the static injectPresenter. injectPresenter writes the
 * package-private field directly, which works because this class sits in the fragment's package.
 * The InjectedFieldSignature annotation names that target field.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketplaceFragment_MembersInjector implements MembersInjector<MarketplaceFragment> {
  private final Provider<MarketplaceContract.Presenter> presenterProvider;

  public MarketplaceFragment_MembersInjector(
      Provider<MarketplaceContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MarketplaceFragment> create(
      Provider<MarketplaceContract.Presenter> presenterProvider) {
    return new MarketplaceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MarketplaceFragment instance) {
    // The provider given to create decides whether each injection gets a new or a shared
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace.MarketplaceFragment.presenter")
  public static void injectPresenter(MarketplaceFragment instance,
      MarketplaceContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
