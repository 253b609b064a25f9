/*
 * Supplies LeaseManagementViewModel instances to Dagger. get builds a fresh view model on every
 * call, while create returns one shared factory kept in a nested holder class, which the JVM
 * initialises once, on first access.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui;

import dagger.internal.Factory;

public final class LeaseManagementViewModel_Factory implements Factory<LeaseManagementViewModel> {
  @Override
  public LeaseManagementViewModel get() {
    return newInstance();
  }

  public static LeaseManagementViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeaseManagementViewModel newInstance() {
    return new LeaseManagementViewModel();
  }

  private static final class InstanceHolder {
    private static final LeaseManagementViewModel_Factory INSTANCE = new LeaseManagementViewModel_Factory();
  }
}
