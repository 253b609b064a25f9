/*
 * Builds LeaseManagementRepository instances for dependency injection. Each call to get pulls a
 * service and a DAO from the two providers and passes them to newInstance, so every call yields a
 * new repository. create wraps existing providers, and newInstance lets callers that already hold
 * both dependencies skip the providers.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.leasemanagement.api.LeaseService;
import mobi.ixtevan.raylibrary.features.leasemanagement.database.dao.LeaseDao;

public final class LeaseManagementRepository_Factory implements Factory<LeaseManagementRepository> {
  private final Provider<LeaseService> leaseServiceProvider;

  private final Provider<LeaseDao> leaseDaoProvider;

  public LeaseManagementRepository_Factory(Provider<LeaseService> leaseServiceProvider,
      Provider<LeaseDao> leaseDaoProvider) {
    this.leaseServiceProvider = leaseServiceProvider;
    this.leaseDaoProvider = leaseDaoProvider;
  }

  @Override
  public LeaseManagementRepository get() {
    // This class caches no instance.
    return newInstance(leaseServiceProvider.get(), leaseDaoProvider.get());
  }

  public static LeaseManagementRepository_Factory create(
      Provider<LeaseService> leaseServiceProvider, Provider<LeaseDao> leaseDaoProvider) {
    return new LeaseManagementRepository_Factory(leaseServiceProvider, leaseDaoProvider);
  }

  public static LeaseManagementRepository newInstance(LeaseService leaseService, LeaseDao leaseDao) {
    return new LeaseManagementRepository(leaseService, leaseDao);
  }
}
