/*
 * Fills a PrintersFragment's inherited dependencies. A FirebaseUtils and an AppDatabase are each
 * set through BaseFragment_MembersInjector from their stored providers, and then the fragment's
 * toolbarConfig() is called. The providers are read once per injectMembers call, Firebase first.
 */
package mobi.ixtevan.raylibrary.features.printers.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.base_mvvm.BaseFragment_MembersInjector;
import mobi.ixtevan.raylibrary.database.AppDatabase;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.firebase.FirebaseUtils;

public final class PrintersFragment_MembersInjector implements MembersInjector<PrintersFragment> {
  private final Provider<FirebaseUtils> firebaseUtilsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PrintersFragment_MembersInjector(Provider<FirebaseUtils> firebaseUtilsProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.firebaseUtilsProvider = firebaseUtilsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<PrintersFragment> create(
      Provider<FirebaseUtils> firebaseUtilsProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new PrintersFragment_MembersInjector(firebaseUtilsProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(PrintersFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseUtils(instance, firebaseUtilsProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    // This only calls toolbarConfig() on the fragment; the returned ToolbarConfig is not kept
    // here, so any effect comes from the call itself.
    injectToolbarConfig(instance);
  }

  public static ToolbarConfig injectToolbarConfig(PrintersFragment instance) {
    // Returns whatever the fragment's toolbarConfig() produces and stores nothing itself.
    return instance.toolbarConfig();
  }
}
