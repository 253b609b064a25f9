/*
 * Fills UnitBuildingFragment's public presenter field from a provider: create or the constructor
 * stores the provider, and each injectMembers call takes one presenter from it and assigns it
 * through injectPresenter.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UnitBuildingFragment_MembersInjector implements MembersInjector<UnitBuildingFragment> {
  private final Provider<UnitBuildingContract.Presenter> presenterProvider;

  public UnitBuildingFragment_MembersInjector(
      Provider<UnitBuildingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnitBuildingFragment> create(
      Provider<UnitBuildingContract.Presenter> presenterProvider) {
    return new UnitBuildingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UnitBuildingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Static, so a presenter can also be assigned directly without going through a provider.
  public static void injectPresenter(UnitBuildingFragment instance,
      UnitBuildingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
