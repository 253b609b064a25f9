/*
 * Produces FirebaseService for the dependency graph; get() resolves a Retrofit, lets the module
 * create the service from it and refuses a null result.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.utils.firebase.api.FirebaseService;

import retrofit2.Retrofit;

/**
 * Dagger factory for FirebaseService, created from the shared Retrofit binding.
 */
public final class NetworkModule_ProvideFirebaseServiceFactory implements Factory<FirebaseService> {
  private final NetworkModule module;

  /**
   * Source of the Retrofit passed into provideFirebaseService; it is queried once per get() and
   * its value is not cached here.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFirebaseServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FirebaseService get() {
    return provideFirebaseService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFirebaseServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Just captures the module and provider; nothing is created until get().
    return new NetworkModule_ProvideFirebaseServiceFactory(module, retrofitProvider);
  }

  public static FirebaseService provideFirebaseService(NetworkModule instance, Retrofit retrofit) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseService(retrofit));
  }
}
