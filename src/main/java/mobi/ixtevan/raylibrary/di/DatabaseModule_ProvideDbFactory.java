/*
 * Opens the AppDatabase through DatabaseModule.provideDb, using the Application from its provider
 * as the context. Every get() calls the module again.
 */
package mobi.ixtevan.raylibrary.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.database.AppDatabase;

public final class DatabaseModule_ProvideDbFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> contextProvider;

  public DatabaseModule_ProvideDbFactory(DatabaseModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Any single-instance behaviour has to come from wrapping this factory, because it keeps no
    // reference.
    return provideDb(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDbFactory create(DatabaseModule module,
      Provider<Application> contextProvider) {
    return new DatabaseModule_ProvideDbFactory(module, contextProvider);
  }

  public static AppDatabase provideDb(DatabaseModule instance, Application context) {
    // A null database from the module is turned into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideDb(context));
  }
}
