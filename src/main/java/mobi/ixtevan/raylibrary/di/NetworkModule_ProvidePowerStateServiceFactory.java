/*
 * Hands out a PowerStateService created by NetworkModule.providePowerStateService from a Retrofit
 * supplied by an injected provider. get() resolves that Retrofit on each call and then delegates,
 * and the static method offers the same null-checked provision for callers that already hold a
 * Retrofit.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.power_state_reader.api.PowerStateService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePowerStateServiceFactory implements Factory<PowerStateService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePowerStateServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PowerStateService get() {
    // Each call asks the provider again and re-runs the module method, so this factory keeps no
    // instance of its own.
    return providePowerStateService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePowerStateServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePowerStateServiceFactory(module, retrofitProvider);
  }

  public static PowerStateService providePowerStateService(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.providePowerStateService(retrofit));
  }
}
