/*
 * Creates a VisitorManagementService for Dagger from a Retrofit. get() resolves the Retrofit
 * through the stored provider and then calls NetworkModule.provideVisitorManagementService. The
 * static create and provideVisitorManagementService let callers build the factory or perform the
 * same null-checked provision with a Retrofit they already have.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitorManagementService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideVisitorManagementServiceFactory implements Factory<VisitorManagementService> {
  private final NetworkModule module;

  /**
   * Held as a Provider so that no Retrofit is resolved when the factory is created, only when
   * get() is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideVisitorManagementServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VisitorManagementService get() {
    // The factory caches nothing, so every call runs both the provider and the module method.
    return provideVisitorManagementService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideVisitorManagementServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideVisitorManagementServiceFactory(module, retrofitProvider);
  }

  public static VisitorManagementService provideVisitorManagementService(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitorManagementService(retrofit));
  }
}
