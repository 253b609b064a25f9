/*
 * Copies a FirebaseUtils and an AppDatabase from two providers into the matching fields of a
 * BaseFragment. injectMembers calls get on each provider once per injection, Firebase first and
 * then the database. The static inject methods each set one field, so they can be called without
 * an injector instance.
 */
package mobi.ixtevan.raylibrary.base_mvvm;

import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.database.AppDatabase;
import mobi.ixtevan.raylibrary.utils.firebase.FirebaseUtils;

public final class BaseFragment_MembersInjector<VM extends ViewModel> implements MembersInjector<BaseFragment<VM>> {
  private final Provider<FirebaseUtils> firebaseUtilsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public BaseFragment_MembersInjector(Provider<FirebaseUtils> firebaseUtilsProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.firebaseUtilsProvider = firebaseUtilsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static <VM extends ViewModel> MembersInjector<BaseFragment<VM>> create(
      Provider<FirebaseUtils> firebaseUtilsProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new BaseFragment_MembersInjector<VM>(firebaseUtilsProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VM> instance) {
    // Each provider is asked again on every injection, so a fragment gets whatever instance the
    // provider returns at that moment.
    injectFirebaseUtils(instance, firebaseUtilsProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static <VM extends ViewModel> void injectFirebaseUtils(BaseFragment<VM> instance,
      FirebaseUtils firebaseUtils) {
    instance.firebaseUtils = firebaseUtils;
  }

  public static <VM extends ViewModel> void injectAppDatabase(BaseFragment<VM> instance,
      AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
