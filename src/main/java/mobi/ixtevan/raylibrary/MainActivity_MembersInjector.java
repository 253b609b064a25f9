/*
 * Dagger members injector for MainActivity that fills both the fields it inherits from
 * RayBaseActivity and its own field. It holds three providers: the first FirebaseUtils and the
 * AppDatabase providers feed the base-class fields through RayBaseActivity_MembersInjector, and
 * the second FirebaseUtils provider feeds MainActivity's own firebaseUtils field. injectMembers
 * assigns the base-class fields first and the subclass field last. Each call queries every
 * provider once, so whether the two FirebaseUtils fields share an object depends on how the
 * providers are bound.
 */
package mobi.ixtevan.raylibrary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.base.RayBaseActivity_MembersInjector;
import mobi.ixtevan.raylibrary.database.AppDatabase;
import mobi.ixtevan.raylibrary.utils.firebase.FirebaseUtils;

@QualifierMetadata({"dagger.hilt.android.ViewModelLifecycle"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<FirebaseUtils> firebaseUtilsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  // Separate provider for MainActivity's own firebaseUtils field, as opposed to the base-class
  // field fed by firebaseUtilsProvider.
  private final Provider<FirebaseUtils> firebaseUtilsProvider2;

  public MainActivity_MembersInjector(Provider<FirebaseUtils> firebaseUtilsProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<FirebaseUtils> firebaseUtilsProvider2) {
    this.firebaseUtilsProvider = firebaseUtilsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.firebaseUtilsProvider2 = firebaseUtilsProvider2;
  }

  public static MembersInjector<MainActivity> create(
      Provider<FirebaseUtils> firebaseUtilsProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<FirebaseUtils> firebaseUtilsProvider2) {
    return new MainActivity_MembersInjector(firebaseUtilsProvider, appDatabaseProvider, firebaseUtilsProvider2);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set first through the static helpers in
    // RayBaseActivity_MembersInjector.
    RayBaseActivity_MembersInjector.injectFirebaseUtils(instance, firebaseUtilsProvider.get());
    RayBaseActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    // The subclass field is set last, from the second FirebaseUtils provider.
    injectFirebaseUtils(instance, firebaseUtilsProvider2.get());
  }

  @InjectedFieldSignature("mobi.ixtevan.raylibrary.MainActivity.firebaseUtils")
  public static void injectFirebaseUtils(MainActivity instance, FirebaseUtils firebaseUtils) {
    instance.firebaseUtils = firebaseUtils;
  }
}
