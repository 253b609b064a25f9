/*
 * Dagger factory for UnitBuildingPresenterImpl. Each get call pulls a Context from the provider
 * and builds a new presenter.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitBuildingPresenterImpl_Factory implements Factory<UnitBuildingPresenterImpl> {
  private final Provider<Context> contextProvider;

  public UnitBuildingPresenterImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UnitBuildingPresenterImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UnitBuildingPresenterImpl_Factory create(Provider<Context> contextProvider) {
    return new UnitBuildingPresenterImpl_Factory(contextProvider);
  }

  /**
   * Builds the presenter directly from a Context, for callers that hold no provider.
   */
  public static UnitBuildingPresenterImpl newInstance(Context context) {
    return new UnitBuildingPresenterImpl(context);
  }
}
