/*
 * Supplies the RecentsDao from an AppDatabase. get() resolves the database from its provider and
 * hands it to DatabaseModule.provideRecentsDao through the static helper.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.database.AppDatabase;
import mobi.ixtevan.raylibrary.features.recents.database.dao.RecentsDao;

public final class DatabaseModule_ProvideRecentsDaoFactory implements Factory<RecentsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideRecentsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RecentsDao get() {
    // Each call repeats the database lookup and the DAO creation. This factory keeps nothing
    // between calls.
    return provideRecentsDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideRecentsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideRecentsDaoFactory(module, appDatabaseProvider);
  }

  public static RecentsDao provideRecentsDao(DatabaseModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws rather than let a null DAO reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentsDao(appDatabase));
  }
}
