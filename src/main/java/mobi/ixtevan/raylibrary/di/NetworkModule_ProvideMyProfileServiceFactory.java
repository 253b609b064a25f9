/*
 * Supplies MyProfileService to Dagger by handing the Retrofit from retrofitProvider to the
 * module's provideMyProfileService on every get(); the static helper lets a component make the
 * same call without a factory instance.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.my_profile.api.MyProfileService;

import retrofit2.Retrofit;

/**
 * Dagger factory for MyProfileService, created from the shared Retrofit binding.
 */
public final class NetworkModule_ProvideMyProfileServiceFactory implements Factory<MyProfileService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMyProfileServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyProfileService get() {
    return provideMyProfileService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMyProfileServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMyProfileServiceFactory(module, retrofitProvider);
  }

  public static MyProfileService provideMyProfileService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMyProfileService(retrofit));
  }
}
