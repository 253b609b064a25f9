/*
 * Supplies a RedeemGiftsService for injection. get() obtains a Retrofit from the stored provider,
 * and NetworkModule.provideRedeemGiftsService then turns it into the service. The static create
 * and provideRedeemGiftsService allow building the factory or running the provision directly.
 */
package mobi.ixtevan.raylibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.redeemgifts.api.RedeemGiftsService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRedeemGiftsServiceFactory implements Factory<RedeemGiftsService> {
  private final NetworkModule module;

  /**
   * Stored as a Provider, not a Retrofit, so obtaining the Retrofit waits until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRedeemGiftsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RedeemGiftsService get() {
    // No result is kept between calls: each invocation resolves Retrofit and calls the module
    // again.
    return provideRedeemGiftsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRedeemGiftsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRedeemGiftsServiceFactory(module, retrofitProvider);
  }

  public static RedeemGiftsService provideRedeemGiftsService(NetworkModule instance,
      Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException instead of handing null
    // onward.
    return Preconditions.checkNotNullFromProvides(instance.provideRedeemGiftsService(retrofit));
  }
}
