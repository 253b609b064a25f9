/*
 * Dagger MembersInjector that sets the activity's two @Inject fields, FirebaseUtils and
 * AppDatabase, from the providers it was built with. injectMembers fetches one value from each
 * provider and passes it to a static setter. Those setters write the package-private fields
 * directly and can also be called on their own.
 */
package mobi.ixtevan.raylibrary.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.database.AppDatabase;
import mobi.ixtevan.raylibrary.utils.firebase.FirebaseUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RayBaseActivity_MembersInjector implements MembersInjector<RayBaseActivity> {
  private final Provider<FirebaseUtils> firebaseUtilsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RayBaseActivity_MembersInjector(Provider<FirebaseUtils> firebaseUtilsProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.firebaseUtilsProvider = firebaseUtilsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<RayBaseActivity> create(
      Provider<FirebaseUtils> firebaseUtilsProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new RayBaseActivity_MembersInjector(firebaseUtilsProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(RayBaseActivity instance) {
    // Each call gets a value from each provider; the provider decides whether that is a new
    // instance or a shared one.
    injectFirebaseUtils(instance, firebaseUtilsProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  // The static setters assign the field directly, which is only possible because this class is in
  // the activity's package.
  public static void injectFirebaseUtils(RayBaseActivity instance, FirebaseUtils firebaseUtils) {
    instance.firebaseUtils = firebaseUtils;
  }

  public static void injectAppDatabase(RayBaseActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
