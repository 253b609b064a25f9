/*
 * Produces the LeaseDao by taking an AppDatabase from its provider and passing it to
 * DatabaseModule.provideLeaseDao. Data flows from provider to module to the null check.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.database.AppDatabase;
import mobi.ixtevan.raylibrary.features.leasemanagement.database.dao.LeaseDao;

public final class DatabaseModule_ProvideLeaseDaoFactory implements Factory<LeaseDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideLeaseDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LeaseDao get() {
    // The database is resolved on each call, so the DAO comes from whatever database that provider
    // currently supplies.
    return provideLeaseDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideLeaseDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideLeaseDaoFactory(module, appDatabaseProvider);
  }

  public static LeaseDao provideLeaseDao(DatabaseModule instance, AppDatabase appDatabase) {
    // Throws if the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideLeaseDao(appDatabase));
  }
}
