/*
 * Builds FirebaseUtils by passing a FirebaseService to AppModule.provideFirebaseUtils. get()
 * resolves the service from its provider first, then calls the static helper, which rejects a null
 * result.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.utils.firebase.FirebaseUtils;
import mobi.ixtevan.raylibrary.utils.firebase.api.FirebaseService;

public final class AppModule_ProvideFirebaseUtilsFactory implements Factory<FirebaseUtils> {
  private final AppModule module;

  private final Provider<FirebaseService> firebaseServiceProvider;

  public AppModule_ProvideFirebaseUtilsFactory(AppModule module,
      Provider<FirebaseService> firebaseServiceProvider) {
    this.module = module;
    this.firebaseServiceProvider = firebaseServiceProvider;
  }

  @Override
  public FirebaseUtils get() {
    // The service is requested from its provider on every call. Whether that yields a shared or
    // new instance depends on how that provider is bound.
    return provideFirebaseUtils(module, firebaseServiceProvider.get());
  }

  public static AppModule_ProvideFirebaseUtilsFactory create(AppModule module,
      Provider<FirebaseService> firebaseServiceProvider) {
    return new AppModule_ProvideFirebaseUtilsFactory(module, firebaseServiceProvider);
  }

  public static FirebaseUtils provideFirebaseUtils(AppModule instance,
      FirebaseService firebaseService) {
    // Throws if the module returns null, so consumers never receive a null FirebaseUtils.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseUtils(firebaseService));
  }
}
